/*
 * Builds NotificationRepo objects for Dagger: the factory keeps a provider of
 * NotificationApiService, and get() asks that provider for a service and passes it to newInstance,
 * which calls the repo constructor.
 */
package com.elsazo.kaksha.notification.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepo_Factory implements Factory<NotificationRepo> {
  private final Provider<NotificationApiService> notificationApiServiceProvider;

  public NotificationRepo_Factory(
      Provider<NotificationApiService> notificationApiServiceProvider) {
    this.notificationApiServiceProvider = notificationApiServiceProvider;
  }

  @Override
  public NotificationRepo get() {
    // Every call makes a new repo, and the service is fetched from the provider at that moment,
    // not when the factory is built.
    return newInstance(notificationApiServiceProvider.get());
  }

  public static NotificationRepo_Factory create(
      Provider<NotificationApiService> notificationApiServiceProvider) {
    return new NotificationRepo_Factory(notificationApiServiceProvider);
  }

  public static NotificationRepo newInstance(NotificationApiService notificationApiService) {
    return new NotificationRepo(notificationApiService);
  }
}
