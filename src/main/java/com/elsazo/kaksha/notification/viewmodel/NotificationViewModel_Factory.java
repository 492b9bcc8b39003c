/*
 * Builds NotificationViewModel objects for Dagger by pairing a held NotificationRepo provider with
 * the constructor: get() resolves the repo through the provider and hands it to newInstance.
 */
package com.elsazo.kaksha.notification.viewmodel;

import com.elsazo.kaksha.notification.data.remote.NotificationRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<NotificationRepo> notificationRepoProvider;

  public NotificationViewModel_Factory(Provider<NotificationRepo> notificationRepoProvider) {
    this.notificationRepoProvider = notificationRepoProvider;
  }

  @Override
  public NotificationViewModel get() {
    // The repo is looked up lazily on each call, so two get() calls give two separate view models.
    return newInstance(notificationRepoProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<NotificationRepo> notificationRepoProvider) {
    return new NotificationViewModel_Factory(notificationRepoProvider);
  }

  /**
   * Static, so a caller that already has a repo can build the view model without a provider.
   */
  public static NotificationViewModel newInstance(NotificationRepo notificationRepo) {
    return new NotificationViewModel(notificationRepo);
  }
}
