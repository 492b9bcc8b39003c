/*
 * Supplies WebPlayerApiService to Dagger through the module method createPlayerCommentListService.
 * get() takes a Retrofit from the provider on each call and delegates to the static helper of the
 * same name. create() just pairs the module with the provider.
 */
package com.elsazo.kaksha.network.di;

import com.elsazo.kaksha.players.webPlayer.data.remote.WebPlayerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreatePlayerCommentListServiceFactory implements Factory<WebPlayerApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreatePlayerCommentListServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebPlayerApiService get() {
    return createPlayerCommentListService(module, retrofitProvider.get());
  }

  public static NetworkModule_CreatePlayerCommentListServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreatePlayerCommentListServiceFactory(module, retrofitProvider);
  }

  public static WebPlayerApiService createPlayerCommentListService(NetworkModule instance, Retrofit retrofit) {
    // A null service from the module causes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.createPlayerCommentListService(retrofit));
  }
}
