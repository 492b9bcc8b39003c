/*
 * Produces the DashboardApiService by handing the provider's Retrofit to createDashboardApiService
 * on the held NetworkModule. create() just builds a factory around the two inputs. Each get()
 * resolves Retrofit afresh and calls the static helper, so nothing is cached at this level.
 */
package com.elsazo.kaksha.network.di;

import com.elsazo.kaksha.dashboard.data.remote.DashboardApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreateDashboardApiServiceFactory implements Factory<DashboardApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreateDashboardApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DashboardApiService get() {
    return createDashboardApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_CreateDashboardApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreateDashboardApiServiceFactory(module, retrofitProvider);
  }

  public static DashboardApiService createDashboardApiService(NetworkModule instance,
      Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.createDashboardApiService(retrofit));
  }
}
