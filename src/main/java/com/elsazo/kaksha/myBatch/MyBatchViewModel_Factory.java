/*
 * Produces MyBatchViewModel instances, each built with a MyBatchRepo taken from the stored
 * provider when get runs, so each call returns a new view model. The newInstance method builds one
 * from an existing repository without any provider.
 */
package com.elsazo.kaksha.myBatch;

import com.elsazo.kaksha.myBatch.data.remote.MyBatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBatchViewModel_Factory implements Factory<MyBatchViewModel> {
  private final Provider<MyBatchRepo> repoProvider;

  public MyBatchViewModel_Factory(Provider<MyBatchRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MyBatchViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static MyBatchViewModel_Factory create(Provider<MyBatchRepo> repoProvider) {
    return new MyBatchViewModel_Factory(repoProvider);
  }

  public static MyBatchViewModel newInstance(MyBatchRepo repo) {
    return new MyBatchViewModel(repo);
  }
}
