/*
 * Produces the ForgotPasswordApiService through NetworkModule.createForgotPasswordService,
 * supplying the Retrofit that the stored provider returns. The module and provider are fixed when
 * the factory is built. get() repeats the provider lookup on each call and forwards to the static
 * helper, leaving any caching to the module.
 */
package com.elsazo.kaksha.network.di;

import com.elsazo.kaksha.auth.ui.forgotPassword.data.remote.ForgotPasswordApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreateForgotPasswordServiceFactory implements Factory<ForgotPasswordApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreateForgotPasswordServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ForgotPasswordApiService get() {
    return createForgotPasswordService(module, retrofitProvider.get());
  }

  public static NetworkModule_CreateForgotPasswordServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreateForgotPasswordServiceFactory(module, retrofitProvider);
  }

  public static ForgotPasswordApiService createForgotPasswordService(NetworkModule instance,
      Retrofit retrofit) {
    // If the module method returns null, this check throws, so code that depends on the service
    // never receives a null reference.
    return Preconditions.checkNotNullFromProvides(instance.createForgotPasswordService(retrofit));
  }
}
