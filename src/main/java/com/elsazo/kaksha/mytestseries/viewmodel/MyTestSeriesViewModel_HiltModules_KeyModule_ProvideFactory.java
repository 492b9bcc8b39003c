/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. get() and the static provide() both
 * return the view model's class-name key, and create() hands out one shared factory.
 */
package com.elsazo.kaksha.mytestseries.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTestSeriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyTestSeriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MyTestSeriesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers building the shared factory until create() first touches it.
     */
    private static final MyTestSeriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyTestSeriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
