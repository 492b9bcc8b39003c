/*
 * Builds LiveClassListRepo objects for Dagger. Each get call takes a LiveClassListApiService from
 * the stored provider and wraps it in a new repository. The create and newInstance methods let
 * callers start from either a provider or a service.
 */
package com.elsazo.kaksha.liveClassDetail.liveClassList.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveClassListRepo_Factory implements Factory<LiveClassListRepo> {
  private final Provider<LiveClassListApiService> liveClassListApiServiceProvider;

  public LiveClassListRepo_Factory(
      Provider<LiveClassListApiService> liveClassListApiServiceProvider) {
    this.liveClassListApiServiceProvider = liveClassListApiServiceProvider;
  }

  @Override
  public LiveClassListRepo get() {
    // The provider is asked again on every call, so whether repositories share one service depends
    // on that provider's scope.
    return newInstance(liveClassListApiServiceProvider.get());
  }

  public static LiveClassListRepo_Factory create(
      Provider<LiveClassListApiService> liveClassListApiServiceProvider) {
    return new LiveClassListRepo_Factory(liveClassListApiServiceProvider);
  }

  public static LiveClassListRepo newInstance(LiveClassListApiService liveClassListApiService) {
    return new LiveClassListRepo(liveClassListApiService);
  }
}
