/*
 * Supplies OrderApiService to Dagger. get() asks the Retrofit provider for an instance every time
 * and forwards it to NetworkModule.createOrderApiService through the static helper. create() only
 * wires the module to the provider.
 */
package com.elsazo.kaksha.network.di;

import com.elsazo.kaksha.dashboard.ui.myorder.data.remote.OrderApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreateOrderApiServiceFactory implements Factory<OrderApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreateOrderApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApiService get() {
    return createOrderApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_CreateOrderApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreateOrderApiServiceFactory(module, retrofitProvider);
  }

  public static OrderApiService createOrderApiService(NetworkModule instance, Retrofit retrofit) {
    // If the module returns null, this throws a NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.createOrderApiService(retrofit));
  }
}
