/*
 * Supplies SeriesListingApiService to Dagger. get() asks the Retrofit provider for an instance on
 * each call and passes it to NetworkModule.createSeriesListingApiService by way of the static
 * helper. create() just stores the module and the provider.
 */
package com.elsazo.kaksha.network.di;

import com.elsazo.kaksha.serieslist.data.remote.SeriesListingApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreateSeriesListingApiServiceFactory implements Factory<SeriesListingApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreateSeriesListingApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SeriesListingApiService get() {
    return createSeriesListingApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_CreateSeriesListingApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreateSeriesListingApiServiceFactory(module, retrofitProvider);
  }

  public static SeriesListingApiService createSeriesListingApiService(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the module into an immediate NullPointerException
    // instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.createSeriesListingApiService(retrofit));
  }
}
