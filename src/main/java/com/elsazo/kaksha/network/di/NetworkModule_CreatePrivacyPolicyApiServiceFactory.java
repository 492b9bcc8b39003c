/*
 * Supplies PrivacyPolicyApiService to Dagger. get() asks the Retrofit provider for an instance on
 * every call and passes it to the static createPrivacyPolicyApiService, which forwards to the
 * same-named NetworkModule method. create() only wires the two inputs together.
 */
package com.elsazo.kaksha.network.di;

import com.elsazo.kaksha.dashboard.ui.privacypolicy.data.remote.PrivacyPolicyApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreatePrivacyPolicyApiServiceFactory implements Factory<PrivacyPolicyApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreatePrivacyPolicyApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrivacyPolicyApiService get() {
    return createPrivacyPolicyApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_CreatePrivacyPolicyApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreatePrivacyPolicyApiServiceFactory(module, retrofitProvider);
  }

  public static PrivacyPolicyApiService createPrivacyPolicyApiService(NetworkModule instance, Retrofit retrofit) {
    // If the module returns null, a NullPointerException is thrown here so that null never reaches
    // the consumer.
    return Preconditions.checkNotNullFromProvides(instance.createPrivacyPolicyApiService(retrofit));
  }
}
