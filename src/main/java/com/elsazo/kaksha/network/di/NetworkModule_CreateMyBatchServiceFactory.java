/*
 * Supplies MyBatchApiService to Dagger. get() asks the Retrofit provider for an instance on each
 * call and passes it to the static createMyBatchService, which forwards to the module method of
 * the same name. create() only pairs the module with the provider.
 */
package com.elsazo.kaksha.network.di;

import com.elsazo.kaksha.myBatch.data.remote.MyBatchApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreateMyBatchServiceFactory implements Factory<MyBatchApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreateMyBatchServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyBatchApiService get() {
    return createMyBatchService(module, retrofitProvider.get());
  }

  public static NetworkModule_CreateMyBatchServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreateMyBatchServiceFactory(module, retrofitProvider);
  }

  public static MyBatchApiService createMyBatchService(NetworkModule instance, Retrofit retrofit) {
    // If the module method returns null, a NullPointerException is thrown here instead of null
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.createMyBatchService(retrofit));
  }
}
