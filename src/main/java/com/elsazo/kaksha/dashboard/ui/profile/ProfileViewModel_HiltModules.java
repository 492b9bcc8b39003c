/*
 * Registers ProfileViewModel under its fully qualified class name through two Dagger modules:
 * KeyModule adds the name to a string set, and BindsModule binds the view model into a ViewModel
 * map under the same name.
 */
package com.elsazo.kaksha.dashboard.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to equal the StringKey value in BindsModule exactly, or the set and map entries would
      // not match.
      return "com.elsazo.kaksha.dashboard.ui.profile.ProfileViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsazo.kaksha.dashboard.ui.profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel viewModel);
  }
}
