/*
 * Supplies the DynamicLinkViewModel key string to Dagger from one shared factory instance. Both
 * get and the static provide return KeyModule's string after a non-null check.
 */
package com.elsazo.kaksha.dynamicLink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DynamicLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DynamicLinkViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built by class initialisation the first time create is called, and the same object
   * is returned after that.
   */
  private static final class InstanceHolder {
    private static final DynamicLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DynamicLinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
