/*
 * Declares the one method a Dagger component uses to inject a MyOrderFrag's dependencies.
 */
package com.elsazo.kaksha.dashboard.ui.myorder;

public interface MyOrderFrag_GeneratedInjector {
  void injectMyOrderFrag(MyOrderFrag myOrderFrag);
}
