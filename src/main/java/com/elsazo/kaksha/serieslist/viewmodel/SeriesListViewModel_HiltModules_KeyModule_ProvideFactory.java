/*
 * Supplies the SeriesListViewModel class name as a Factory<String>. Each get() goes through
 * provide(), which checks that KeyModule's result is non-null, and create() returns the one
 * instance that InstanceHolder builds when first loaded.
 */
package com.elsazo.kaksha.serieslist.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeriesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SeriesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SeriesListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SeriesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeriesListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
