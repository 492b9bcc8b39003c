/*
 * Creates BuyNowRepo objects on demand for Dagger. get() obtains a BuyNowApiService from the held
 * provider at call time and passes it to newInstance, which constructs a new repo.
 */
package com.elsazo.kaksha.batchBuy.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyNowRepo_Factory implements Factory<BuyNowRepo> {
  private final Provider<BuyNowApiService> buyNowApiServiceProvider;

  public BuyNowRepo_Factory(Provider<BuyNowApiService> buyNowApiServiceProvider) {
    this.buyNowApiServiceProvider = buyNowApiServiceProvider;
  }

  @Override
  public BuyNowRepo get() {
    return newInstance(buyNowApiServiceProvider.get());
  }

  /**
   * create only stores the provider. No api service is requested until get().
   */
  public static BuyNowRepo_Factory create(Provider<BuyNowApiService> buyNowApiServiceProvider) {
    return new BuyNowRepo_Factory(buyNowApiServiceProvider);
  }

  public static BuyNowRepo newInstance(BuyNowApiService buyNowApiService) {
    return new BuyNowRepo(buyNowApiService);
  }
}
