/*
 * Exposes KeyModule's class-name string as a Dagger Factory; provide() calls the module method and
 * throws if that method returns null.
 */
package com.elsazo.kaksha.dashboard.ui.homePoster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePosterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomePosterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomePosterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance is created only when create() first touches this holder; JVM class
   * initialization runs once, so every caller gets the same stateless factory.
   */
  private static final class InstanceHolder {
    private static final HomePosterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomePosterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
