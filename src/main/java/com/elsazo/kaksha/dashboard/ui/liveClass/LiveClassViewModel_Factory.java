/*
 * Builds LiveClassViewModel objects for Dagger: get() resolves a LiveClassRepo from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.elsazo.kaksha.dashboard.ui.liveClass;

import com.elsazo.kaksha.dashboard.ui.liveClass.data.remote.LiveClassRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveClassViewModel_Factory implements Factory<LiveClassViewModel> {
  /**
   * Kept as a provider, so the repo is obtained on each get() call rather than when the factory is
   * built.
   */
  private final Provider<LiveClassRepo> repoProvider;

  public LiveClassViewModel_Factory(Provider<LiveClassRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LiveClassViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static LiveClassViewModel_Factory create(Provider<LiveClassRepo> repoProvider) {
    return new LiveClassViewModel_Factory(repoProvider);
  }

  public static LiveClassViewModel newInstance(LiveClassRepo repo) {
    return new LiveClassViewModel(repo);
  }
}
