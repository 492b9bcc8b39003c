/*
 * Supplies MyTestSeriesViewModel objects. get() takes a MyTestSeriesRepo from the stored provider
 * and passes it to newInstance, which calls the view model constructor. create() only wraps a
 * provider in a new factory.
 */
package com.elsazo.kaksha.mytestseries.viewmodel;

import com.elsazo.kaksha.mytestseries.data.remote.MyTestSeriesRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTestSeriesViewModel_Factory implements Factory<MyTestSeriesViewModel> {
  private final Provider<MyTestSeriesRepo> myTestSeriesRepoProvider;

  public MyTestSeriesViewModel_Factory(Provider<MyTestSeriesRepo> myTestSeriesRepoProvider) {
    this.myTestSeriesRepoProvider = myTestSeriesRepoProvider;
  }

  @Override
  public MyTestSeriesViewModel get() {
    // Every call yields a new view model, because the repo provider is queried each time and the
    // result is never kept.
    return newInstance(myTestSeriesRepoProvider.get());
  }

  public static MyTestSeriesViewModel_Factory create(
      Provider<MyTestSeriesRepo> myTestSeriesRepoProvider) {
    return new MyTestSeriesViewModel_Factory(myTestSeriesRepoProvider);
  }

  public static MyTestSeriesViewModel newInstance(MyTestSeriesRepo myTestSeriesRepo) {
    return new MyTestSeriesViewModel(myTestSeriesRepo);
  }
}
