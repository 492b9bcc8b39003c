/*
 * Builds ResetPasswordModel for Dagger. The static create keeps a ResetPasswordRepo provider. Each
 * get call draws a repo from it and passes it to newInstance, which calls the ResetPasswordModel
 * constructor.
 */
package com.elsazo.kaksha.auth.ui.resetPassword;

import com.elsazo.kaksha.auth.ui.resetPassword.data.remote.ResetPasswordRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordModel_Factory implements Factory<ResetPasswordModel> {
  private final Provider<ResetPasswordRepo> repoProvider;

  public ResetPasswordModel_Factory(Provider<ResetPasswordRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ResetPasswordModel get() {
    // A new model is made per call, and the repo is requested from the provider at that moment.
    return newInstance(repoProvider.get());
  }

  public static ResetPasswordModel_Factory create(Provider<ResetPasswordRepo> repoProvider) {
    return new ResetPasswordModel_Factory(repoProvider);
  }

  public static ResetPasswordModel newInstance(ResetPasswordRepo repo) {
    return new ResetPasswordModel(repo);
  }
}
