/*
 * Supplies DashboardRepo to Dagger. get() requests a DashboardApiService from the stored provider
 * and passes it to newInstance. As a result, every get() call constructs a separate DashboardRepo
 * around whatever service the provider returns.
 */
package com.elsazo.kaksha.dashboard.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardRepo_Factory implements Factory<DashboardRepo> {
  private final Provider<DashboardApiService> dashboardApiServiceProvider;

  public DashboardRepo_Factory(Provider<DashboardApiService> dashboardApiServiceProvider) {
    this.dashboardApiServiceProvider = dashboardApiServiceProvider;
  }

  @Override
  public DashboardRepo get() {
    return newInstance(dashboardApiServiceProvider.get());
  }

  /**
   * create only wraps the provider. Lookup of the api service waits until get().
   */
  public static DashboardRepo_Factory create(
      Provider<DashboardApiService> dashboardApiServiceProvider) {
    return new DashboardRepo_Factory(dashboardApiServiceProvider);
  }

  public static DashboardRepo newInstance(DashboardApiService dashboardApiService) {
    return new DashboardRepo(dashboardApiService);
  }
}
