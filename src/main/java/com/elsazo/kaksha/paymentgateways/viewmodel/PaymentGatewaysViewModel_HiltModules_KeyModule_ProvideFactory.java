/*
 * Supplies the PaymentGatewaysViewModel name string as a Dagger Factory; the factory has no state,
 * so create() hands out one shared instance kept in a holder class.
 */
package com.elsazo.kaksha.paymentgateways.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentGatewaysViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentGatewaysViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's null check throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PaymentGatewaysViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final PaymentGatewaysViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentGatewaysViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
