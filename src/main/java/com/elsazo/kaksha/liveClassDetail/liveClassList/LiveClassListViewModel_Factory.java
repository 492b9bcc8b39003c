/*
 * Builds a LiveClassListViewModel for Dagger by taking a LiveClassListRepo from the held provider
 * on every get call and handing it to the constructor, so each call yields a new view model.
 */
package com.elsazo.kaksha.liveClassDetail.liveClassList;

import com.elsazo.kaksha.liveClassDetail.liveClassList.data.remote.LiveClassListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveClassListViewModel_Factory implements Factory<LiveClassListViewModel> {
  /**
   * The provider is only asked for a repo inside get, not when the factory is created.
   */
  private final Provider<LiveClassListRepo> repoProvider;

  public LiveClassListViewModel_Factory(Provider<LiveClassListRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LiveClassListViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static LiveClassListViewModel_Factory create(Provider<LiveClassListRepo> repoProvider) {
    return new LiveClassListViewModel_Factory(repoProvider);
  }

  /**
   * get uses this static method, and callers that already hold a repo can call it directly.
   */
  public static LiveClassListViewModel newInstance(LiveClassListRepo repo) {
    return new LiveClassListViewModel(repo);
  }
}
