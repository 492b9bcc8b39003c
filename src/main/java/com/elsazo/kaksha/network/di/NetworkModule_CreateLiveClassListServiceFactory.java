/*
 * Produces the LiveClassListApiService through NetworkModule.createLiveClassListService, using the
 * Retrofit from the stored provider. create() just builds a factory around the module and
 * provider. get() performs a new provider lookup each time and forwards to the static helper,
 * keeping the module call and its null check in one place.
 */
package com.elsazo.kaksha.network.di;

import com.elsazo.kaksha.liveClassDetail.liveClassList.data.remote.LiveClassListApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreateLiveClassListServiceFactory implements Factory<LiveClassListApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreateLiveClassListServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LiveClassListApiService get() {
    return createLiveClassListService(module, retrofitProvider.get());
  }

  public static NetworkModule_CreateLiveClassListServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreateLiveClassListServiceFactory(module, retrofitProvider);
  }

  public static LiveClassListApiService createLiveClassListService(NetworkModule instance,
      Retrofit retrofit) {
    // The module's result passes through checkNotNullFromProvides, which throws if it is null
    // rather than handing it on.
    return Preconditions.checkNotNullFromProvides(instance.createLiveClassListService(retrofit));
  }
}
