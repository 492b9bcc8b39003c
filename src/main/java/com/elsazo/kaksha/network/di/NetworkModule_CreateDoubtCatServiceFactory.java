/*
 * Produces the DoubtFragmentApiService by calling createDoubtCatService on the stored
 * NetworkModule with a Retrofit obtained from the provider. Construction only records the two
 * inputs. Every get() repeats the provider lookup and forwards to the static helper, which holds
 * the actual call.
 */
package com.elsazo.kaksha.network.di;

import com.elsazo.kaksha.dashboard.ui.doubts.data.remote.DoubtFragmentApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreateDoubtCatServiceFactory implements Factory<DoubtFragmentApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreateDoubtCatServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DoubtFragmentApiService get() {
    return createDoubtCatService(module, retrofitProvider.get());
  }

  public static NetworkModule_CreateDoubtCatServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreateDoubtCatServiceFactory(module, retrofitProvider);
  }

  public static DoubtFragmentApiService createDoubtCatService(NetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides turns a null return from the module into an exception, so consumers
    // always get a service object.
    return Preconditions.checkNotNullFromProvides(instance.createDoubtCatService(retrofit));
  }
}
