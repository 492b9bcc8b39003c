/*
 * Builds a DoubtFragmentViewModel for Dagger. Each get call asks the stored provider for a
 * DoubtFragmentRepo and wraps it in a new view model, so every call returns a separate object.
 */
package com.elsazo.kaksha.dashboard.ui.doubts;

import com.elsazo.kaksha.dashboard.ui.doubts.data.remote.DoubtFragmentRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoubtFragmentViewModel_Factory implements Factory<DoubtFragmentViewModel> {
  /**
   * Held as a provider, so the repo is looked up only when get runs and not when the factory is
   * built.
   */
  private final Provider<DoubtFragmentRepo> repoProvider;

  public DoubtFragmentViewModel_Factory(Provider<DoubtFragmentRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DoubtFragmentViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static DoubtFragmentViewModel_Factory create(Provider<DoubtFragmentRepo> repoProvider) {
    return new DoubtFragmentViewModel_Factory(repoProvider);
  }

  public static DoubtFragmentViewModel newInstance(DoubtFragmentRepo repo) {
    return new DoubtFragmentViewModel(repo);
  }
}
