/*
 * Declares one method through which a Dagger component injects PayUmoneyNew.
 */
package com.elsazo.kaksha.paymentgateways;

public interface PayUmoneyNew_GeneratedInjector {
  void injectPayUmoneyNew(PayUmoneyNew payUmoneyNew);
}
