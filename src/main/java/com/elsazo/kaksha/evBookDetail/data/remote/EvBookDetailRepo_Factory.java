/*
 * Builds an EvBookDetailRepo for Dagger. Each get call asks the held provider for an
 * EvBookDetailApiService and passes it to the repo's constructor, so a new repo comes back every
 * time.
 */
package com.elsazo.kaksha.evBookDetail.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvBookDetailRepo_Factory implements Factory<EvBookDetailRepo> {
  /**
   * Read only inside get, so the service is not obtained when the factory is built.
   */
  private final Provider<EvBookDetailApiService> evBookDetailApiServiceProvider;

  public EvBookDetailRepo_Factory(
      Provider<EvBookDetailApiService> evBookDetailApiServiceProvider) {
    this.evBookDetailApiServiceProvider = evBookDetailApiServiceProvider;
  }

  @Override
  public EvBookDetailRepo get() {
    return newInstance(evBookDetailApiServiceProvider.get());
  }

  public static EvBookDetailRepo_Factory create(
      Provider<EvBookDetailApiService> evBookDetailApiServiceProvider) {
    return new EvBookDetailRepo_Factory(evBookDetailApiServiceProvider);
  }

  /**
   * get calls this static method, and code that already has a service can call it directly.
   */
  public static EvBookDetailRepo newInstance(EvBookDetailApiService evBookDetailApiService) {
    return new EvBookDetailRepo(evBookDetailApiService);
  }
}
