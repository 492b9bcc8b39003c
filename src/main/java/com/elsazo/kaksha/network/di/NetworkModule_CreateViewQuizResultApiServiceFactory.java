/*
 * Supplies a ViewQuizResultApiService by pulling a Retrofit from its provider and passing it to
 * the NetworkModule's createViewQuizResultApiService method; the static
 * createViewQuizResultApiService method does the same when the caller already holds a Retrofit.
 */
package com.elsazo.kaksha.network.di;

import com.elsazo.kaksha.viewquizresult.data.remote.ViewQuizResultApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreateViewQuizResultApiServiceFactory implements Factory<ViewQuizResultApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreateViewQuizResultApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ViewQuizResultApiService get() {
    // Each call asks the provider for a Retrofit again; whether that is the same instance every
    // time depends on how the provider is bound.
    return createViewQuizResultApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_CreateViewQuizResultApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreateViewQuizResultApiServiceFactory(module, retrofitProvider);
  }

  public static ViewQuizResultApiService createViewQuizResultApiService(NetworkModule instance,
      Retrofit retrofit) {
    // A null from the module becomes an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.createViewQuizResultApiService(retrofit));
  }
}
