/*
 * Builds PrivacyPolicyViewModel objects for Dagger. get fetches a PrivacyPolicyRepo from the held
 * provider and hands it to newInstance, which calls the view model constructor, so every call
 * yields a fresh view model.
 */
package com.elsazo.kaksha.dashboard.ui.privacypolicy.viewmodel;

import com.elsazo.kaksha.dashboard.ui.privacypolicy.data.remote.PrivacyPolicyRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyViewModel_Factory implements Factory<PrivacyPolicyViewModel> {
  private final Provider<PrivacyPolicyRepo> privacyPolicyRepoProvider;

  public PrivacyPolicyViewModel_Factory(Provider<PrivacyPolicyRepo> privacyPolicyRepoProvider) {
    this.privacyPolicyRepoProvider = privacyPolicyRepoProvider;
  }

  @Override
  public PrivacyPolicyViewModel get() {
    return newInstance(privacyPolicyRepoProvider.get());
  }

  /**
   * create only wraps the given provider and fetches nothing from it yet; the repo is requested
   * later, once per get.
   */
  public static PrivacyPolicyViewModel_Factory create(
      Provider<PrivacyPolicyRepo> privacyPolicyRepoProvider) {
    return new PrivacyPolicyViewModel_Factory(privacyPolicyRepoProvider);
  }

  /**
   * Takes an already built repo and skips the provider, so callers that hold a repo can build the
   * view model directly.
   */
  public static PrivacyPolicyViewModel newInstance(PrivacyPolicyRepo privacyPolicyRepo) {
    return new PrivacyPolicyViewModel(privacyPolicyRepo);
  }
}
