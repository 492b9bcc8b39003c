/*
 * Supplies QuesAnsApiService to Dagger. get() fetches a Retrofit from the provider each time and
 * delegates to NetworkModule.createQuesAnsApiService through the static helper. create() only
 * pairs the module with the provider.
 */
package com.elsazo.kaksha.network.di;

import com.elsazo.kaksha.quizquesans.data.remote.QuesAnsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreateQuesAnsApiServiceFactory implements Factory<QuesAnsApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreateQuesAnsApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuesAnsApiService get() {
    return createQuesAnsApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_CreateQuesAnsApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreateQuesAnsApiServiceFactory(module, retrofitProvider);
  }

  public static QuesAnsApiService createQuesAnsApiService(NetworkModule instance, Retrofit retrofit) {
    // A null service from the module fails here with a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.createQuesAnsApiService(retrofit));
  }
}
