/*
 * Produces DashboardViewModel objects for Dagger. get() resolves a DashboardRepo through the
 * stored provider and forwards it to newInstance, which calls the constructor. Each call therefore
 * yields a new view model built on whatever repo the provider supplies.
 */
package com.elsazo.kaksha.dashboard.data.viewmodel;

import com.elsazo.kaksha.dashboard.data.remote.DashboardRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<DashboardRepo> dashboardRepoProvider;

  public DashboardViewModel_Factory(Provider<DashboardRepo> dashboardRepoProvider) {
    this.dashboardRepoProvider = dashboardRepoProvider;
  }

  @Override
  public DashboardViewModel get() {
    return newInstance(dashboardRepoProvider.get());
  }

  public static DashboardViewModel_Factory create(Provider<DashboardRepo> dashboardRepoProvider) {
    return new DashboardViewModel_Factory(dashboardRepoProvider);
  }

  /**
   * newInstance takes an already resolved repo, so it can build the view model without going
   * through a provider.
   */
  public static DashboardViewModel newInstance(DashboardRepo dashboardRepo) {
    return new DashboardViewModel(dashboardRepo);
  }
}
