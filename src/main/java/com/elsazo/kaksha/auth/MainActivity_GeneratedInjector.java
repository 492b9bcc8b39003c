/*
 * Declares the one method through which MainActivity receives its injected dependencies.
 */
package com.elsazo.kaksha.auth;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
