/*
 * Supplies MyEvBooksViewModel instances, building each around the MyEvBooksRepo that the stored
 * provider returns when get runs. How long the repository lives therefore follows that provider's
 * scope. The create method wraps a provider, and newInstance builds from a repository directly.
 */
package com.elsazo.kaksha.myEvBooks;

import com.elsazo.kaksha.myEvBooks.data.remote.MyEvBooksRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyEvBooksViewModel_Factory implements Factory<MyEvBooksViewModel> {
  private final Provider<MyEvBooksRepo> repoProvider;

  public MyEvBooksViewModel_Factory(Provider<MyEvBooksRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MyEvBooksViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static MyEvBooksViewModel_Factory create(Provider<MyEvBooksRepo> repoProvider) {
    return new MyEvBooksViewModel_Factory(repoProvider);
  }

  public static MyEvBooksViewModel newInstance(MyEvBooksRepo repo) {
    return new MyEvBooksViewModel(repo);
  }
}
