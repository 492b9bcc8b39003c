/*
 * Produces the HomePosterApiService by calling createHomeCatService on the stored NetworkModule
 * with a Retrofit taken from the provider. create() only pairs the two inputs. Every get()
 * resolves Retrofit again and delegates to the static helper, so whether results are shared rests
 * with the module.
 */
package com.elsazo.kaksha.network.di;

import com.elsazo.kaksha.dashboard.ui.homePoster.data.remote.HomePosterApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreateHomeCatServiceFactory implements Factory<HomePosterApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreateHomeCatServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomePosterApiService get() {
    return createHomeCatService(module, retrofitProvider.get());
  }

  public static NetworkModule_CreateHomeCatServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreateHomeCatServiceFactory(module, retrofitProvider);
  }

  public static HomePosterApiService createHomeCatService(NetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides converts a null result from the module into an exception instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.createHomeCatService(retrofit));
  }
}
