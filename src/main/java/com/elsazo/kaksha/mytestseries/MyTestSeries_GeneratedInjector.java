/*
 * Declares the method through which a MyTestSeries object receives its injected members.
 */
package com.elsazo.kaksha.mytestseries;

public interface MyTestSeries_GeneratedInjector {
  void injectMyTestSeries(MyTestSeries myTestSeries);
}
