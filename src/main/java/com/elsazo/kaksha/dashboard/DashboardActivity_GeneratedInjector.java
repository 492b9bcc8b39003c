/*
 * Declares the method a component implements to inject DashboardActivity's members.
 */
package com.elsazo.kaksha.dashboard;

public interface DashboardActivity_GeneratedInjector {
  void injectDashboardActivity(DashboardActivity dashboardActivity);
}
