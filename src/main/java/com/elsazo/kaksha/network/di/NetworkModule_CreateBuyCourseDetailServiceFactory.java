/*
 * Produces the BuyNowApiService through NetworkModule.createBuyCourseDetailService, feeding it the
 * Retrofit from the stored provider. The module and provider are fixed at construction. get() asks
 * the provider on each call and routes through the static helper, which callers can also use
 * directly.
 */
package com.elsazo.kaksha.network.di;

import com.elsazo.kaksha.batchBuy.data.remote.BuyNowApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreateBuyCourseDetailServiceFactory implements Factory<BuyNowApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreateBuyCourseDetailServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuyNowApiService get() {
    return createBuyCourseDetailService(module, retrofitProvider.get());
  }

  public static NetworkModule_CreateBuyCourseDetailServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreateBuyCourseDetailServiceFactory(module, retrofitProvider);
  }

  public static BuyNowApiService createBuyCourseDetailService(NetworkModule instance,
      Retrofit retrofit) {
    // The result passes through checkNotNullFromProvides, which throws rather than letting a null
    // service reach the caller.
    return Preconditions.checkNotNullFromProvides(instance.createBuyCourseDetailService(retrofit));
  }
}
