/*
 * Builds PaymentGatewaysViewModel objects for Dagger: the factory holds a PaymentGatewaysRepo
 * provider, and get() resolves a repo through it and passes it to newInstance, which runs the view
 * model constructor.
 */
package com.elsazo.kaksha.paymentgateways.viewmodel;

import com.elsazo.kaksha.paymentgateways.data.remote.PaymentGatewaysRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentGatewaysViewModel_Factory implements Factory<PaymentGatewaysViewModel> {
  private final Provider<PaymentGatewaysRepo> paymentGatewaysRepoProvider;

  public PaymentGatewaysViewModel_Factory(
      Provider<PaymentGatewaysRepo> paymentGatewaysRepoProvider) {
    this.paymentGatewaysRepoProvider = paymentGatewaysRepoProvider;
  }

  @Override
  public PaymentGatewaysViewModel get() {
    // Each call returns a fresh view model, with the repo looked up at that moment.
    return newInstance(paymentGatewaysRepoProvider.get());
  }

  public static PaymentGatewaysViewModel_Factory create(
      Provider<PaymentGatewaysRepo> paymentGatewaysRepoProvider) {
    return new PaymentGatewaysViewModel_Factory(paymentGatewaysRepoProvider);
  }

  /**
   * Static, so code that already holds a repo can skip the provider and build the view model
   * directly.
   */
  public static PaymentGatewaysViewModel newInstance(PaymentGatewaysRepo paymentGatewaysRepo) {
    return new PaymentGatewaysViewModel(paymentGatewaysRepo);
  }
}
