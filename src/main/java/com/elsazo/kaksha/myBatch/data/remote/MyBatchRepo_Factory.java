/*
 * Builds MyBatchRepo objects for Dagger, each made from the MyBatchApiService that the stored
 * provider returns at the time get is called. The create method wraps a provider in a new factory,
 * and newInstance builds a repository directly from a service already obtained.
 */
package com.elsazo.kaksha.myBatch.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBatchRepo_Factory implements Factory<MyBatchRepo> {
  private final Provider<MyBatchApiService> myBatchApiServiceProvider;

  public MyBatchRepo_Factory(Provider<MyBatchApiService> myBatchApiServiceProvider) {
    this.myBatchApiServiceProvider = myBatchApiServiceProvider;
  }

  @Override
  public MyBatchRepo get() {
    return newInstance(myBatchApiServiceProvider.get());
  }

  public static MyBatchRepo_Factory create(Provider<MyBatchApiService> myBatchApiServiceProvider) {
    return new MyBatchRepo_Factory(myBatchApiServiceProvider);
  }

  public static MyBatchRepo newInstance(MyBatchApiService myBatchApiService) {
    return new MyBatchRepo(myBatchApiService);
  }
}
