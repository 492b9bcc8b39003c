/*
 * Supplies ReferralViewModel objects to Dagger: get() pulls a ReferralRepo from the held provider
 * and passes it to newInstance, which calls the view-model constructor. Nothing is cached here, so
 * every get() returns a new view model.
 */
package com.elsazo.kaksha.dashboard.ui.referalshare.data.viewmodel;

import com.elsazo.kaksha.dashboard.ui.referalshare.data.remote.ReferralRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralViewModel_Factory implements Factory<ReferralViewModel> {
  private final Provider<ReferralRepo> referralRepoProvider;

  public ReferralViewModel_Factory(Provider<ReferralRepo> referralRepoProvider) {
    this.referralRepoProvider = referralRepoProvider;
  }

  @Override
  public ReferralViewModel get() {
    // The repository comes from the provider on each call, so its sharing follows that provider's
    // scoping and not this factory.
    return newInstance(referralRepoProvider.get());
  }

  public static ReferralViewModel_Factory create(Provider<ReferralRepo> referralRepoProvider) {
    return new ReferralViewModel_Factory(referralRepoProvider);
  }

  public static ReferralViewModel newInstance(ReferralRepo referralRepo) {
    return new ReferralViewModel(referralRepo);
  }
}
