/*
 * Supplies ResetPasswordApiService to Dagger. get() obtains a Retrofit from its provider each time
 * it runs and hands it to the static createResetPasswordService, which calls the same-named
 * NetworkModule method. create() only wires the module to the provider.
 */
package com.elsazo.kaksha.network.di;

import com.elsazo.kaksha.auth.ui.resetPassword.data.remote.ResetPasswordApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreateResetPasswordServiceFactory implements Factory<ResetPasswordApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreateResetPasswordServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResetPasswordApiService get() {
    return createResetPasswordService(module, retrofitProvider.get());
  }

  public static NetworkModule_CreateResetPasswordServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreateResetPasswordServiceFactory(module, retrofitProvider);
  }

  public static ResetPasswordApiService createResetPasswordService(NetworkModule instance, Retrofit retrofit) {
    // A null service from the module is rejected with a NullPointerException before it can be
    // injected anywhere.
    return Preconditions.checkNotNullFromProvides(instance.createResetPasswordService(retrofit));
  }
}
