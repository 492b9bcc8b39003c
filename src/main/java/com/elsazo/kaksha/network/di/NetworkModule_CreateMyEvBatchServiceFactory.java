/*
 * Supplies MyEvBooksApiService to Dagger through the module method createMyEvBatchService. get()
 * takes a Retrofit from its provider on every call and delegates to the static helper. Callers
 * that already hold a module and a Retrofit can call that helper directly.
 */
package com.elsazo.kaksha.network.di;

import com.elsazo.kaksha.myEvBooks.data.remote.MyEvBooksApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreateMyEvBatchServiceFactory implements Factory<MyEvBooksApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreateMyEvBatchServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyEvBooksApiService get() {
    return createMyEvBatchService(module, retrofitProvider.get());
  }

  public static NetworkModule_CreateMyEvBatchServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreateMyEvBatchServiceFactory(module, retrofitProvider);
  }

  public static MyEvBooksApiService createMyEvBatchService(NetworkModule instance, Retrofit retrofit) {
    // A null result from the module fails here with a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.createMyEvBatchService(retrofit));
  }
}
