/*
 * Supplies MyTestSeriesApiService to Dagger. get() reads a Retrofit from the provider each time it
 * is called and hands it to createMyTestSeriesApiService on the stored NetworkModule. create() is
 * a plain constructor wrapper that pairs the module with the provider.
 */
package com.elsazo.kaksha.network.di;

import com.elsazo.kaksha.mytestseries.data.remote.MyTestSeriesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreateMyTestSeriesApiServiceFactory implements Factory<MyTestSeriesApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreateMyTestSeriesApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyTestSeriesApiService get() {
    return createMyTestSeriesApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_CreateMyTestSeriesApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreateMyTestSeriesApiServiceFactory(module, retrofitProvider);
  }

  public static MyTestSeriesApiService createMyTestSeriesApiService(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null service from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createMyTestSeriesApiService(retrofit));
  }
}
