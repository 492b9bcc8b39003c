/*
 * Exposes KeyModule.provide as a Factory of String and reuses one instance held in InstanceHolder.
 * Each call returns the view model key after checking that it is not null, so a null from provide
 * fails at provision time.
 */
package com.elsazo.kaksha.liveClassDetail.notesList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NotesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
