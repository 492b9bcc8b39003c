/*
 * Supplies NotificationApiService to Dagger. get() pulls a Retrofit from the provider on each call
 * and routes it through the static createNotificationApiService to the module's method of that
 * name. create() builds the factory from the module and the provider.
 */
package com.elsazo.kaksha.network.di;

import com.elsazo.kaksha.notification.data.remote.NotificationApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreateNotificationApiServiceFactory implements Factory<NotificationApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreateNotificationApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApiService get() {
    return createNotificationApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_CreateNotificationApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreateNotificationApiServiceFactory(module, retrofitProvider);
  }

  public static NotificationApiService createNotificationApiService(NetworkModule instance, Retrofit retrofit) {
    // A null service from the module is rejected with a NullPointerException before it can be
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.createNotificationApiService(retrofit));
  }
}
