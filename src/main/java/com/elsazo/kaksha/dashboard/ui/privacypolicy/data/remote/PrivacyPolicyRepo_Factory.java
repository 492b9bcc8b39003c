/*
 * Builds PrivacyPolicyRepo objects for Dagger. get pulls a PrivacyPolicyApiService from the stored
 * provider and passes it to newInstance, which calls the repo constructor, so each get returns a
 * new repo.
 */
package com.elsazo.kaksha.dashboard.ui.privacypolicy.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyRepo_Factory implements Factory<PrivacyPolicyRepo> {
  private final Provider<PrivacyPolicyApiService> privacyPolicyApiServiceProvider;

  public PrivacyPolicyRepo_Factory(
      Provider<PrivacyPolicyApiService> privacyPolicyApiServiceProvider) {
    this.privacyPolicyApiServiceProvider = privacyPolicyApiServiceProvider;
  }

  @Override
  public PrivacyPolicyRepo get() {
    // The provider is asked again on every call, so whether the service object is shared depends
    // on how that provider is scoped.
    return newInstance(privacyPolicyApiServiceProvider.get());
  }

  public static PrivacyPolicyRepo_Factory create(
      Provider<PrivacyPolicyApiService> privacyPolicyApiServiceProvider) {
    return new PrivacyPolicyRepo_Factory(privacyPolicyApiServiceProvider);
  }

  public static PrivacyPolicyRepo newInstance(PrivacyPolicyApiService privacyPolicyApiService) {
    return new PrivacyPolicyRepo(privacyPolicyApiService);
  }
}
