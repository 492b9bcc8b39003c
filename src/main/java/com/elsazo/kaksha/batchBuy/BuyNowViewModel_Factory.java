/*
 * Produces BuyNowViewModel objects for Dagger. get() pulls a BuyNowRepo from the stored provider
 * and passes it to newInstance, so each get() yields a new view model instance.
 */
package com.elsazo.kaksha.batchBuy;

import com.elsazo.kaksha.batchBuy.data.remote.BuyNowRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyNowViewModel_Factory implements Factory<BuyNowViewModel> {
  private final Provider<BuyNowRepo> repoProvider;

  public BuyNowViewModel_Factory(Provider<BuyNowRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BuyNowViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static BuyNowViewModel_Factory create(Provider<BuyNowRepo> repoProvider) {
    return new BuyNowViewModel_Factory(repoProvider);
  }

  /**
   * newInstance lets callers that already hold a BuyNowRepo construct the view model without a
   * provider.
   */
  public static BuyNowViewModel newInstance(BuyNowRepo repo) {
    return new BuyNowViewModel(repo);
  }
}
