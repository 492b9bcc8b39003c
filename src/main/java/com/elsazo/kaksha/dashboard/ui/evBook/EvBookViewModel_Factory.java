/*
 * Produces EvBookViewModel instances for Dagger. Each get call resolves an EvBookRepo from the
 * provider and constructs a new view model around it.
 */
package com.elsazo.kaksha.dashboard.ui.evBook;

import com.elsazo.kaksha.dashboard.ui.evBook.data.remote.EvBookRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvBookViewModel_Factory implements Factory<EvBookViewModel> {
  private final Provider<EvBookRepo> repoProvider;

  public EvBookViewModel_Factory(Provider<EvBookRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public EvBookViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static EvBookViewModel_Factory create(Provider<EvBookRepo> repoProvider) {
    return new EvBookViewModel_Factory(repoProvider);
  }

  /**
   * Skips the provider, since the caller supplies the repo directly. Each call returns a new view
   * model.
   */
  public static EvBookViewModel newInstance(EvBookRepo repo) {
    return new EvBookViewModel(repo);
  }
}
