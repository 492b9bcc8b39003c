/*
 * Supplies OtpVerifyApiService to Dagger. get() obtains a Retrofit from the provider on each call
 * and passes it to the static createOtpVerifyService, which calls the module method of the same
 * name. create() just pairs the module with the provider.
 */
package com.elsazo.kaksha.network.di;

import com.elsazo.kaksha.auth.ui.otpVerification.data.remote.OtpVerifyApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreateOtpVerifyServiceFactory implements Factory<OtpVerifyApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreateOtpVerifyServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OtpVerifyApiService get() {
    return createOtpVerifyService(module, retrofitProvider.get());
  }

  public static NetworkModule_CreateOtpVerifyServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreateOtpVerifyServiceFactory(module, retrofitProvider);
  }

  public static OtpVerifyApiService createOtpVerifyService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module raises a NullPointerException here rather than reaching an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.createOtpVerifyService(retrofit));
  }
}
