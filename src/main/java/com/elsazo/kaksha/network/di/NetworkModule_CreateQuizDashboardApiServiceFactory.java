/*
 * Supplies QuizDashboardApiService to Dagger. get() asks the Retrofit provider for an instance on
 * every call and hands it to the static createQuizDashboardApiService, which calls the same-named
 * module method. create() just wires the module to the provider.
 */
package com.elsazo.kaksha.network.di;

import com.elsazo.kaksha.dashboard.ui.quizdashboard.data.remote.QuizDashboardApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreateQuizDashboardApiServiceFactory implements Factory<QuizDashboardApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreateQuizDashboardApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuizDashboardApiService get() {
    return createQuizDashboardApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_CreateQuizDashboardApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreateQuizDashboardApiServiceFactory(module, retrofitProvider);
  }

  public static QuizDashboardApiService createQuizDashboardApiService(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException, so the
    // injection site never sees null.
    return Preconditions.checkNotNullFromProvides(instance.createQuizDashboardApiService(retrofit));
  }
}
