/*
 * Registers DoubtFragmentViewModel with Hilt's view model multibindings. BindsModule puts it into
 * a ViewModel map under its class-name string. KeyModule adds that same string to a set of keys.
 */
package com.elsazo.kaksha.dashboard.ui.doubts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DoubtFragmentViewModel_HiltModules {
  private DoubtFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsazo.kaksha.dashboard.ui.doubts.DoubtFragmentViewModel")
    public abstract ViewModel binds(DoubtFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey in BindsModule exactly, or the set entry and the map
      // entry will not correspond.
      return "com.elsazo.kaksha.dashboard.ui.doubts.DoubtFragmentViewModel";
    }
  }
}
