/*
 * Produces the FAQApiService by giving the provider's Retrofit to createFAQApiService on the held
 * NetworkModule. create() just wraps the module and provider in a new factory. Each get() fetches
 * Retrofit anew and hands off to the static helper, which does the work.
 */
package com.elsazo.kaksha.network.di;

import com.elsazo.kaksha.dashboard.ui.faq.data.remote.FAQApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreateFAQApiServiceFactory implements Factory<FAQApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreateFAQApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FAQApiService get() {
    return createFAQApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_CreateFAQApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreateFAQApiServiceFactory(module, retrofitProvider);
  }

  public static FAQApiService createFAQApiService(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws when the module yields null, so the returned service is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.createFAQApiService(retrofit));
  }
}
