/*
 * Builds PaymentGatewaysRepo objects for Dagger: the factory keeps a provider of
 * PaymentGatewaysApiService, and get() fetches a service from it and passes it to newInstance,
 * which calls the repo constructor.
 */
package com.elsazo.kaksha.paymentgateways.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentGatewaysRepo_Factory implements Factory<PaymentGatewaysRepo> {
  private final Provider<PaymentGatewaysApiService> paymentGatewaysApiServiceProvider;

  public PaymentGatewaysRepo_Factory(
      Provider<PaymentGatewaysApiService> paymentGatewaysApiServiceProvider) {
    this.paymentGatewaysApiServiceProvider = paymentGatewaysApiServiceProvider;
  }

  @Override
  public PaymentGatewaysRepo get() {
    // A new repo is made on each call, and the API service is resolved only now, not when the
    // factory is created.
    return newInstance(paymentGatewaysApiServiceProvider.get());
  }

  public static PaymentGatewaysRepo_Factory create(
      Provider<PaymentGatewaysApiService> paymentGatewaysApiServiceProvider) {
    return new PaymentGatewaysRepo_Factory(paymentGatewaysApiServiceProvider);
  }

  /**
   * Static entry point that builds a repo straight from a service already in hand.
   */
  public static PaymentGatewaysRepo newInstance(
      PaymentGatewaysApiService paymentGatewaysApiService) {
    return new PaymentGatewaysRepo(paymentGatewaysApiService);
  }
}
