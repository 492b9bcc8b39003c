/*
 * Builds an EvBookDetailViewModel for Dagger by taking an EvBookDetailRepo from the held provider
 * on every get call and passing it to the constructor, so each call returns a new view model.
 */
package com.elsazo.kaksha.evBookDetail;

import com.elsazo.kaksha.evBookDetail.data.remote.EvBookDetailRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvBookDetailViewModel_Factory implements Factory<EvBookDetailViewModel> {
  /**
   * The provider is only asked for a repo at get time, so creating the factory fetches nothing.
   */
  private final Provider<EvBookDetailRepo> repoProvider;

  public EvBookDetailViewModel_Factory(Provider<EvBookDetailRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public EvBookDetailViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static EvBookDetailViewModel_Factory create(Provider<EvBookDetailRepo> repoProvider) {
    return new EvBookDetailViewModel_Factory(repoProvider);
  }

  public static EvBookDetailViewModel newInstance(EvBookDetailRepo repo) {
    return new EvBookDetailViewModel(repo);
  }
}
