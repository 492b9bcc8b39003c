/*
 * Builds OtpVerifyRepo for Dagger. The static create keeps a provider of OtpVerifyApiService.
 * Every get call requests a service from that provider and passes it to newInstance, which calls
 * the OtpVerifyRepo constructor.
 */
package com.elsazo.kaksha.auth.ui.otpVerification.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpVerifyRepo_Factory implements Factory<OtpVerifyRepo> {
  private final Provider<OtpVerifyApiService> otpVerifyApiServiceProvider;

  public OtpVerifyRepo_Factory(Provider<OtpVerifyApiService> otpVerifyApiServiceProvider) {
    this.otpVerifyApiServiceProvider = otpVerifyApiServiceProvider;
  }

  @Override
  public OtpVerifyRepo get() {
    // Returns a new repo on each call. Whether two repos share one service is decided by the
    // provider given to create.
    return newInstance(otpVerifyApiServiceProvider.get());
  }

  public static OtpVerifyRepo_Factory create(
      Provider<OtpVerifyApiService> otpVerifyApiServiceProvider) {
    return new OtpVerifyRepo_Factory(otpVerifyApiServiceProvider);
  }

  public static OtpVerifyRepo newInstance(OtpVerifyApiService otpVerifyApiService) {
    return new OtpVerifyRepo(otpVerifyApiService);
  }
}
