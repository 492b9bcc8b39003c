/*
 * Supplies ReferralApiService to Dagger. get() requests a Retrofit from the provider on every call
 * and forwards it through the static createReferralApiService to the module method of that name.
 * create() just pairs the module with the provider.
 */
package com.elsazo.kaksha.network.di;

import com.elsazo.kaksha.dashboard.ui.referalshare.data.remote.ReferralApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreateReferralApiServiceFactory implements Factory<ReferralApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreateReferralApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReferralApiService get() {
    return createReferralApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_CreateReferralApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreateReferralApiServiceFactory(module, retrofitProvider);
  }

  public static ReferralApiService createReferralApiService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module stops here with a NullPointerException, so nothing receives null.
    return Preconditions.checkNotNullFromProvides(instance.createReferralApiService(retrofit));
  }
}
