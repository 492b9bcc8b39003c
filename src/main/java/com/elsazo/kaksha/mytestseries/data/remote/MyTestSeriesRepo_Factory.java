/*
 * Builds MyTestSeriesRepo objects for Dagger. get() fetches a MyTestSeriesApiService from the
 * stored provider and hands it to newInstance, which invokes the repository constructor.
 */
package com.elsazo.kaksha.mytestseries.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTestSeriesRepo_Factory implements Factory<MyTestSeriesRepo> {
  private final Provider<MyTestSeriesApiService> myTestSeriesApiServiceProvider;

  public MyTestSeriesRepo_Factory(Provider<MyTestSeriesApiService> myTestSeriesApiServiceProvider) {
    this.myTestSeriesApiServiceProvider = myTestSeriesApiServiceProvider;
  }

  @Override
  public MyTestSeriesRepo get() {
    // Nothing is cached, so each call builds a new repository around whatever service the provider
    // returns at that moment.
    return newInstance(myTestSeriesApiServiceProvider.get());
  }

  public static MyTestSeriesRepo_Factory create(
      Provider<MyTestSeriesApiService> myTestSeriesApiServiceProvider) {
    return new MyTestSeriesRepo_Factory(myTestSeriesApiServiceProvider);
  }

  public static MyTestSeriesRepo newInstance(MyTestSeriesApiService myTestSeriesApiService) {
    return new MyTestSeriesRepo(myTestSeriesApiService);
  }
}
