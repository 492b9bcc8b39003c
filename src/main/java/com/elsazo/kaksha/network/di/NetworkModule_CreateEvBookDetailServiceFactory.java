/*
 * Produces the EvBookDetailApiService by calling NetworkModule.createEvBookDetailService with the
 * Retrofit from the stored provider. The constructor only records both inputs. get() asks the
 * provider again on every call and routes through the static helper, which callers may also use
 * with their own module and Retrofit.
 */
package com.elsazo.kaksha.network.di;

import com.elsazo.kaksha.evBookDetail.data.remote.EvBookDetailApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreateEvBookDetailServiceFactory implements Factory<EvBookDetailApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreateEvBookDetailServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EvBookDetailApiService get() {
    return createEvBookDetailService(module, retrofitProvider.get());
  }

  public static NetworkModule_CreateEvBookDetailServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreateEvBookDetailServiceFactory(module, retrofitProvider);
  }

  public static EvBookDetailApiService createEvBookDetailService(NetworkModule instance,
      Retrofit retrofit) {
    // A null from the module becomes an exception here instead of reaching whoever requested the
    // service.
    return Preconditions.checkNotNullFromProvides(instance.createEvBookDetailService(retrofit));
  }
}
