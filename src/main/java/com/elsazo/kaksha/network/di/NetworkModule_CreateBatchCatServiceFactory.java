/*
 * Produces the LiveClassApiService by calling createBatchCatService on the held NetworkModule with
 * a Retrofit taken from the provider. create() only pairs a module with a provider. Each get()
 * fetches Retrofit again and delegates to the static helper, so the module decides whether results
 * are shared.
 */
package com.elsazo.kaksha.network.di;

import com.elsazo.kaksha.dashboard.ui.liveClass.data.remote.LiveClassApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreateBatchCatServiceFactory implements Factory<LiveClassApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreateBatchCatServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LiveClassApiService get() {
    return createBatchCatService(module, retrofitProvider.get());
  }

  public static NetworkModule_CreateBatchCatServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreateBatchCatServiceFactory(module, retrofitProvider);
  }

  public static LiveClassApiService createBatchCatService(NetworkModule instance,
      Retrofit retrofit) {
    // A null from the module method raises an exception here, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.createBatchCatService(retrofit));
  }
}
