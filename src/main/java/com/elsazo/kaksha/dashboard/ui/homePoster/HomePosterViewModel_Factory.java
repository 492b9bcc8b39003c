/*
 * Builds HomePosterViewModel objects for Dagger: get() asks the stored provider for a
 * HomePosterRepo and passes it to newInstance, which calls the constructor.
 */
package com.elsazo.kaksha.dashboard.ui.homePoster;

import com.elsazo.kaksha.dashboard.ui.homePoster.data.remote.HomePosterRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePosterViewModel_Factory implements Factory<HomePosterViewModel> {
  /**
   * Stored as a provider rather than a repo, so the repo is resolved at each get() call and not
   * when the factory is built.
   */
  private final Provider<HomePosterRepo> repoProvider;

  public HomePosterViewModel_Factory(Provider<HomePosterRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public HomePosterViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static HomePosterViewModel_Factory create(Provider<HomePosterRepo> repoProvider) {
    return new HomePosterViewModel_Factory(repoProvider);
  }

  public static HomePosterViewModel newInstance(HomePosterRepo repo) {
    return new HomePosterViewModel(repo);
  }
}
