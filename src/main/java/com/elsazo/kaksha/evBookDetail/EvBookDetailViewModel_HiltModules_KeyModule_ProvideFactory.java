/*
 * Supplies the EvBookDetailViewModel key string to Dagger from one shared factory instance. get
 * and the static provide both return KeyModule's string after a non-null check.
 */
package com.elsazo.kaksha.evBookDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvBookDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EvBookDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(EvBookDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialisation builds INSTANCE once, when create is first called, and every later call
   * returns that object.
   */
  private static final class InstanceHolder {
    private static final EvBookDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EvBookDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
