/*
 * Produces the EvBookApiService by passing the provider's Retrofit to createEvBatchCatService on
 * the held NetworkModule. create() only combines a module and a provider. Each get() performs a
 * fresh provider lookup and calls the static helper, so any reuse of the service is up to the
 * module.
 */
package com.elsazo.kaksha.network.di;

import com.elsazo.kaksha.dashboard.ui.evBook.data.remote.EvBookApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreateEvBatchCatServiceFactory implements Factory<EvBookApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreateEvBatchCatServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EvBookApiService get() {
    return createEvBatchCatService(module, retrofitProvider.get());
  }

  public static NetworkModule_CreateEvBatchCatServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreateEvBatchCatServiceFactory(module, retrofitProvider);
  }

  public static EvBookApiService createEvBatchCatService(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so no null service leaves this
    // method.
    return Preconditions.checkNotNullFromProvides(instance.createEvBatchCatService(retrofit));
  }
}
