/*
 * Supplies OrderRepo objects to Dagger: get() pulls an OrderApiService from the provider on every
 * call and passes it to newInstance, which runs the constructor.
 */
package com.elsazo.kaksha.dashboard.ui.myorder.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRepo_Factory implements Factory<OrderRepo> {
  private final Provider<OrderApiService> orderApiServiceProvider;

  public OrderRepo_Factory(Provider<OrderApiService> orderApiServiceProvider) {
    this.orderApiServiceProvider = orderApiServiceProvider;
  }

  @Override
  public OrderRepo get() {
    return newInstance(orderApiServiceProvider.get());
  }

  /**
   * Only stores the provider; the service is resolved later, inside get().
   */
  public static OrderRepo_Factory create(Provider<OrderApiService> orderApiServiceProvider) {
    return new OrderRepo_Factory(orderApiServiceProvider);
  }

  public static OrderRepo newInstance(OrderApiService orderApiService) {
    return new OrderRepo(orderApiService);
  }
}
