/*
 * Creates a DoubtFragmentRepo from an injected DoubtFragmentApiService provider. Each get call
 * asks the provider for a service and returns a new repo built around it through newInstance.
 */
package com.elsazo.kaksha.dashboard.ui.doubts.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoubtFragmentRepo_Factory implements Factory<DoubtFragmentRepo> {
  /**
   * Whether get receives a shared or a fresh service depends on the provider passed to the
   * constructor.
   */
  private final Provider<DoubtFragmentApiService> doubtFragmentApiServiceProvider;

  public DoubtFragmentRepo_Factory(
      Provider<DoubtFragmentApiService> doubtFragmentApiServiceProvider) {
    this.doubtFragmentApiServiceProvider = doubtFragmentApiServiceProvider;
  }

  @Override
  public DoubtFragmentRepo get() {
    return newInstance(doubtFragmentApiServiceProvider.get());
  }

  public static DoubtFragmentRepo_Factory create(
      Provider<DoubtFragmentApiService> doubtFragmentApiServiceProvider) {
    return new DoubtFragmentRepo_Factory(doubtFragmentApiServiceProvider);
  }

  public static DoubtFragmentRepo newInstance(
      DoubtFragmentApiService doubtFragmentApiService) {
    return new DoubtFragmentRepo(doubtFragmentApiService);
  }
}
