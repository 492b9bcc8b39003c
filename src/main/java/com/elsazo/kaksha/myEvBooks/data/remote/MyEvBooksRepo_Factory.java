/*
 * Builds MyEvBooksRepo objects for Dagger. get() pulls a MyEvBooksApiService from the stored
 * provider and passes it to newInstance, which calls the repository constructor directly.
 */
package com.elsazo.kaksha.myEvBooks.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyEvBooksRepo_Factory implements Factory<MyEvBooksRepo> {
  private final Provider<MyEvBooksApiService> myEvBooksApiServiceProvider;

  public MyEvBooksRepo_Factory(Provider<MyEvBooksApiService> myEvBooksApiServiceProvider) {
    this.myEvBooksApiServiceProvider = myEvBooksApiServiceProvider;
  }

  @Override
  public MyEvBooksRepo get() {
    // The provider is asked again on every call, so no repository is cached here and each call
    // returns a new object.
    return newInstance(myEvBooksApiServiceProvider.get());
  }

  public static MyEvBooksRepo_Factory create(
      Provider<MyEvBooksApiService> myEvBooksApiServiceProvider) {
    return new MyEvBooksRepo_Factory(myEvBooksApiServiceProvider);
  }

  public static MyEvBooksRepo newInstance(MyEvBooksApiService myEvBooksApiService) {
    return new MyEvBooksRepo(myEvBooksApiService);
  }
}
