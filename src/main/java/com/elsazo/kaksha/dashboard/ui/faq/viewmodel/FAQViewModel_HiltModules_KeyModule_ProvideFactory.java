/*
 * Dagger factory that returns the FAQViewModel key string from KeyModule. The factory keeps no
 * state, so create hands back one shared instance built lazily by the holder class.
 */
package com.elsazo.kaksha.dashboard.ui.faq.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FAQViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FAQViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method raises an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(FAQViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FAQViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FAQViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
