/*
 * Supplies LiveClassRepo objects to Dagger: each get() fetches a LiveClassApiService from the
 * provider and gives it to newInstance, which invokes the repo constructor.
 */
package com.elsazo.kaksha.dashboard.ui.liveClass.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveClassRepo_Factory implements Factory<LiveClassRepo> {
  private final Provider<LiveClassApiService> liveClassApiServiceProvider;

  public LiveClassRepo_Factory(Provider<LiveClassApiService> liveClassApiServiceProvider) {
    this.liveClassApiServiceProvider = liveClassApiServiceProvider;
  }

  @Override
  public LiveClassRepo get() {
    return newInstance(liveClassApiServiceProvider.get());
  }

  /**
   * Just stores the provider; no service is requested until get() is called.
   */
  public static LiveClassRepo_Factory create(
      Provider<LiveClassApiService> liveClassApiServiceProvider) {
    return new LiveClassRepo_Factory(liveClassApiServiceProvider);
  }

  /**
   * Builds a repo from a service the caller already has, skipping the provider entirely.
   */
  public static LiveClassRepo newInstance(LiveClassApiService liveClassApiService) {
    return new LiveClassRepo(liveClassApiService);
  }
}
