/*
 * Builds WebPlayerViewModel objects for Dagger: get() resolves a WebPlayerRepo from the held
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.elsazo.kaksha.players.webPlayer;

import com.elsazo.kaksha.players.webPlayer.data.remote.WebPlayerRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebPlayerViewModel_Factory implements Factory<WebPlayerViewModel> {
  private final Provider<WebPlayerRepo> repoProvider;

  public WebPlayerViewModel_Factory(Provider<WebPlayerRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public WebPlayerViewModel get() {
    // A new view model comes from each call, with the repo resolved at that moment.
    return newInstance(repoProvider.get());
  }

  public static WebPlayerViewModel_Factory create(Provider<WebPlayerRepo> repoProvider) {
    return new WebPlayerViewModel_Factory(repoProvider);
  }

  public static WebPlayerViewModel newInstance(WebPlayerRepo repo) {
    return new WebPlayerViewModel(repo);
  }
}
