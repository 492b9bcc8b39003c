/*
 * Supplies ProfileApiService to Dagger. get() reads a Retrofit from its provider per call and
 * passes it through the static createProfileApiService to the module method of that name. create()
 * just stores the module and the provider.
 */
package com.elsazo.kaksha.network.di;

import com.elsazo.kaksha.dashboard.ui.profile.data.remote.ProfileApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreateProfileApiServiceFactory implements Factory<ProfileApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreateProfileApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileApiService get() {
    return createProfileApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_CreateProfileApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreateProfileApiServiceFactory(module, retrofitProvider);
  }

  public static ProfileApiService createProfileApiService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.createProfileApiService(retrofit));
  }
}
