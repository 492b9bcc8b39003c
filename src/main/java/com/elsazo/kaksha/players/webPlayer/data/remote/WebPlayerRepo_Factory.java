/*
 * Builds WebPlayerRepo objects for Dagger: the factory holds a WebPlayerApiService provider, and
 * get() fetches a service from it and passes it to newInstance, which calls the repo constructor.
 */
package com.elsazo.kaksha.players.webPlayer.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebPlayerRepo_Factory implements Factory<WebPlayerRepo> {
  private final Provider<WebPlayerApiService> webPlayerApiServiceProvider;

  public WebPlayerRepo_Factory(Provider<WebPlayerApiService> webPlayerApiServiceProvider) {
    this.webPlayerApiServiceProvider = webPlayerApiServiceProvider;
  }

  @Override
  public WebPlayerRepo get() {
    // Each call gives a fresh repo, and the service is resolved only now, not when the factory is
    // built.
    return newInstance(webPlayerApiServiceProvider.get());
  }

  public static WebPlayerRepo_Factory create(
      Provider<WebPlayerApiService> webPlayerApiServiceProvider) {
    return new WebPlayerRepo_Factory(webPlayerApiServiceProvider);
  }

  public static WebPlayerRepo newInstance(WebPlayerApiService webPlayerApiService) {
    return new WebPlayerRepo(webPlayerApiService);
  }
}
