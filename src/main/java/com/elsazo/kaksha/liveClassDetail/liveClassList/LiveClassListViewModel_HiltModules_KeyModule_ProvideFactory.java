/*
 * Supplies the LiveClassListViewModel key string to Dagger from one shared factory instance. get
 * and the static provide both return KeyModule's string after a non-null check.
 */
package com.elsazo.kaksha.liveClassDetail.liveClassList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveClassListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveClassListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(LiveClassListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built by class initialisation on the first create call, and the same object is
   * returned on every call after that.
   */
  private static final class InstanceHolder {
    private static final LiveClassListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveClassListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
