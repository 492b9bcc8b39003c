/*
 * Produces the DynamicLinkApiService through NetworkModule.createDynamicLinkDetailService, using
 * the Retrofit that the stored provider returns. The module and provider are set once in the
 * constructor. get() looks up Retrofit each time and delegates to the static helper, which keeps
 * the null check in one place.
 */
package com.elsazo.kaksha.network.di;

import com.elsazo.kaksha.dynamicLink.data.remote.DynamicLinkApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreateDynamicLinkDetailServiceFactory implements Factory<DynamicLinkApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreateDynamicLinkDetailServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicLinkApiService get() {
    return createDynamicLinkDetailService(module, retrofitProvider.get());
  }

  public static NetworkModule_CreateDynamicLinkDetailServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreateDynamicLinkDetailServiceFactory(module, retrofitProvider);
  }

  public static DynamicLinkApiService createDynamicLinkDetailService(NetworkModule instance,
      Retrofit retrofit) {
    // A null service from the module is rejected here with an exception rather than handed on to
    // the code that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.createDynamicLinkDetailService(retrofit));
  }
}
