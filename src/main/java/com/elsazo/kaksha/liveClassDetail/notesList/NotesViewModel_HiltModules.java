/*
 * Registers NotesViewModel with Hilt in two halves. BindsModule puts the view model into a map of
 * ViewModel bindings keyed by its class name, and KeyModule adds that same name to a set of
 * strings. The key string is written twice, and both copies must be changed together.
 */
package com.elsazo.kaksha.liveClassDetail.notesList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotesViewModel_HiltModules {
  private NotesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsazo.kaksha.liveClassDetail.notesList.NotesViewModel")
    public abstract ViewModel binds(NotesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsazo.kaksha.liveClassDetail.notesList.NotesViewModel";
    }
  }
}
