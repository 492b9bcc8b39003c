/*
 * Supplies PaymentGatewaysApiService to Dagger. get() requests a Retrofit from the provider on
 * every call and hands it to createPaymentGatewaysApiService on the stored NetworkModule by way of
 * the static helper. create() only stores the module and the provider.
 */
package com.elsazo.kaksha.network.di;

import com.elsazo.kaksha.paymentgateways.data.remote.PaymentGatewaysApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreatePaymentGatewaysApiServiceFactory implements Factory<PaymentGatewaysApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreatePaymentGatewaysApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentGatewaysApiService get() {
    return createPaymentGatewaysApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_CreatePaymentGatewaysApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreatePaymentGatewaysApiServiceFactory(module, retrofitProvider);
  }

  public static PaymentGatewaysApiService createPaymentGatewaysApiService(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides makes a null from the module fail fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createPaymentGatewaysApiService(retrofit));
  }
}
