/*
 * Supplies the WebPlayerViewModel name string as a Dagger Factory; having no state, it shares one
 * instance through create().
 */
package com.elsazo.kaksha.players.webPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WebPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's check throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(WebPlayerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final WebPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
