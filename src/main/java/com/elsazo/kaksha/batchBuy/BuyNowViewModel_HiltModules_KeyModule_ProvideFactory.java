/*
 * Exposes BuyNowViewModel's key string as a Dagger Factory<String>. Both get() and the static
 * provide() route to KeyModule.provide, wrapped in a null check.
 */
package com.elsazo.kaksha.batchBuy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyNowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BuyNowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so create() hands back the single shared instance instead of
    // allocating.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(BuyNowViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built on first use of create(), through class initialization of this holder.
   */
  private static final class InstanceHolder {
    private static final BuyNowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyNowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
