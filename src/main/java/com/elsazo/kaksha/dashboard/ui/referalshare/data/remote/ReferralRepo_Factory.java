/*
 * Supplies ReferralRepo objects to Dagger: get() asks the held provider for a ReferralApiService
 * and hands it to newInstance, which calls the repository constructor. The factory keeps no cache,
 * so each get() builds a new repository.
 */
package com.elsazo.kaksha.dashboard.ui.referalshare.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralRepo_Factory implements Factory<ReferralRepo> {
  private final Provider<ReferralApiService> referralApiServiceProvider;

  public ReferralRepo_Factory(Provider<ReferralApiService> referralApiServiceProvider) {
    this.referralApiServiceProvider = referralApiServiceProvider;
  }

  @Override
  public ReferralRepo get() {
    // The provider is queried on every call, so whether the service is shared depends on how that
    // provider is scoped.
    return newInstance(referralApiServiceProvider.get());
  }

  public static ReferralRepo_Factory create(
      Provider<ReferralApiService> referralApiServiceProvider) {
    return new ReferralRepo_Factory(referralApiServiceProvider);
  }

  public static ReferralRepo newInstance(ReferralApiService referralApiService) {
    return new ReferralRepo(referralApiService);
  }
}
