/*
 * Supplies HomePosterRepo objects to Dagger: each get() pulls a HomePosterApiService from the
 * provider and hands it to newInstance, which runs the repo constructor.
 */
package com.elsazo.kaksha.dashboard.ui.homePoster.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePosterRepo_Factory implements Factory<HomePosterRepo> {
  private final Provider<HomePosterApiService> homePosterApiServiceProvider;

  public HomePosterRepo_Factory(
      Provider<HomePosterApiService> homePosterApiServiceProvider) {
    this.homePosterApiServiceProvider = homePosterApiServiceProvider;
  }

  @Override
  public HomePosterRepo get() {
    return newInstance(homePosterApiServiceProvider.get());
  }

  /**
   * Only wraps the provider; the service is not requested until get() runs.
   */
  public static HomePosterRepo_Factory create(
      Provider<HomePosterApiService> homePosterApiServiceProvider) {
    return new HomePosterRepo_Factory(homePosterApiServiceProvider);
  }

  /**
   * Builds a repo directly from a service the caller already holds, without going through any
   * provider.
   */
  public static HomePosterRepo newInstance(HomePosterApiService homePosterApiService) {
    return new HomePosterRepo(homePosterApiService);
  }
}
