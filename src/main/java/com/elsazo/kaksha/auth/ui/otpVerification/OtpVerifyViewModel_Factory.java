/*
 * Builds OtpVerifyViewModel for Dagger. The static create stores a provider of OtpVerifyRepo. Each
 * get call obtains a repo from it and passes the repo to newInstance, which calls the view model's
 * constructor.
 */
package com.elsazo.kaksha.auth.ui.otpVerification;

import com.elsazo.kaksha.auth.ui.otpVerification.data.remote.OtpVerifyRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpVerifyViewModel_Factory implements Factory<OtpVerifyViewModel> {
  private final Provider<OtpVerifyRepo> repoProvider;

  public OtpVerifyViewModel_Factory(Provider<OtpVerifyRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public OtpVerifyViewModel get() {
    // The repo is fetched at call time, not at construction, so each new view model gets whatever
    // the provider yields then.
    return newInstance(repoProvider.get());
  }

  public static OtpVerifyViewModel_Factory create(Provider<OtpVerifyRepo> repoProvider) {
    return new OtpVerifyViewModel_Factory(repoProvider);
  }

  public static OtpVerifyViewModel newInstance(OtpVerifyRepo repo) {
    return new OtpVerifyViewModel(repo);
  }
}
