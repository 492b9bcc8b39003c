/*
 * Builds a DynamicLinkViewModel for Dagger by taking a DynamicLinkRepo from the held provider on
 * every get call and passing it to the constructor, so each call returns a new view model.
 */
package com.elsazo.kaksha.dynamicLink;

import com.elsazo.kaksha.dynamicLink.data.remote.DynamicLinkRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicLinkViewModel_Factory implements Factory<DynamicLinkViewModel> {
  /**
   * The provider is only asked for a repo at get time, not when the factory is built.
   */
  private final Provider<DynamicLinkRepo> repoProvider;

  public DynamicLinkViewModel_Factory(Provider<DynamicLinkRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DynamicLinkViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static DynamicLinkViewModel_Factory create(Provider<DynamicLinkRepo> repoProvider) {
    return new DynamicLinkViewModel_Factory(repoProvider);
  }

  public static DynamicLinkViewModel newInstance(DynamicLinkRepo repo) {
    return new DynamicLinkViewModel(repo);
  }
}
