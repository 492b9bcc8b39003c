/*
 * Dagger factory for EvBookRepo. get takes an EvBookApiService from the stored provider and passes
 * it to newInstance, which calls the repo constructor, so each get yields a new repo.
 */
package com.elsazo.kaksha.dashboard.ui.evBook.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvBookRepo_Factory implements Factory<EvBookRepo> {
  private final Provider<EvBookApiService> evBookApiServiceProvider;

  public EvBookRepo_Factory(Provider<EvBookApiService> evBookApiServiceProvider) {
    this.evBookApiServiceProvider = evBookApiServiceProvider;
  }

  @Override
  public EvBookRepo get() {
    return newInstance(evBookApiServiceProvider.get());
  }

  /**
   * Only wraps the provider; no service is fetched until get runs.
   */
  public static EvBookRepo_Factory create(
      Provider<EvBookApiService> evBookApiServiceProvider) {
    return new EvBookRepo_Factory(evBookApiServiceProvider);
  }

  public static EvBookRepo newInstance(EvBookApiService evBookApiService) {
    return new EvBookRepo(evBookApiService);
  }
}
