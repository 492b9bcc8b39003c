/*
 * Declares one members-injection method that fills in MyApp's injected fields.
 */
package com.elsazo.kaksha.app;

public interface MyApp_GeneratedInjector {
  void injectMyApp(MyApp myApp);
}
