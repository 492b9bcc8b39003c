/*
 * Supplies SignUpApiService to Dagger. get() fetches a Retrofit from the provider per call and
 * delegates to the static createSignUpService, which forwards to the module method of the same
 * name. create() only pairs the two inputs.
 */
package com.elsazo.kaksha.network.di;

import com.elsazo.kaksha.auth.ui.signup.data.remote.SignUpApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreateSignUpServiceFactory implements Factory<SignUpApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreateSignUpServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignUpApiService get() {
    return createSignUpService(module, retrofitProvider.get());
  }

  public static NetworkModule_CreateSignUpServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreateSignUpServiceFactory(module, retrofitProvider);
  }

  public static SignUpApiService createSignUpService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module throws a NullPointerException here rather than reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.createSignUpService(retrofit));
  }
}
