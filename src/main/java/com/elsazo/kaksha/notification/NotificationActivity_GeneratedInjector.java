/*
 * Declares one method through which a Dagger component injects NotificationActivity.
 */
package com.elsazo.kaksha.notification;

public interface NotificationActivity_GeneratedInjector {
  void injectNotificationActivity(NotificationActivity notificationActivity);
}
