/*
 * Builds MyOrderViewModel objects for Dagger: get() resolves an OrderRepo from the stored provider
 * and hands it to newInstance, which calls the constructor.
 */
package com.elsazo.kaksha.dashboard.ui.myorder.viewmodel;

import com.elsazo.kaksha.dashboard.ui.myorder.data.remote.OrderRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderViewModel_Factory implements Factory<MyOrderViewModel> {
  /**
   * Kept as a provider, so the repo is fetched on each get() call and not when the factory is
   * created.
   */
  private final Provider<OrderRepo> orderRepoProvider;

  public MyOrderViewModel_Factory(Provider<OrderRepo> orderRepoProvider) {
    this.orderRepoProvider = orderRepoProvider;
  }

  @Override
  public MyOrderViewModel get() {
    return newInstance(orderRepoProvider.get());
  }

  public static MyOrderViewModel_Factory create(Provider<OrderRepo> orderRepoProvider) {
    return new MyOrderViewModel_Factory(orderRepoProvider);
  }

  public static MyOrderViewModel newInstance(OrderRepo orderRepo) {
    return new MyOrderViewModel(orderRepo);
  }
}
