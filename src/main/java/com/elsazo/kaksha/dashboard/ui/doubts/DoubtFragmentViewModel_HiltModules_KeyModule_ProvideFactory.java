/*
 * Exposes KeyModule.provide as a Dagger factory for the key string. The factory keeps no state, so
 * one shared instance, created by a lazily loaded holder class, serves every request.
 */
package com.elsazo.kaksha.dashboard.ui.doubts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DoubtFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DoubtFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(DoubtFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DoubtFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DoubtFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
