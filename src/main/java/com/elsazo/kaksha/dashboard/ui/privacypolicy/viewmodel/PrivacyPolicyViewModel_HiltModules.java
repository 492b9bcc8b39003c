/*
 * Registers PrivacyPolicyViewModel through two Dagger modules that must use the same key string:
 * KeyModule adds the class name to a string set, and BindsModule puts the view model into a
 * ViewModel map under that name.
 */
package com.elsazo.kaksha.dashboard.ui.privacypolicy.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrivacyPolicyViewModel_HiltModules {
  private PrivacyPolicyViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds below exactly, or the set entry and the map entry would
      // name different keys.
      return "com.elsazo.kaksha.dashboard.ui.privacypolicy.viewmodel.PrivacyPolicyViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no construction logic; Dagger supplies the view model from its own binding and
     * stores it in the map under the key.
     */
    @Binds
    @IntoMap
    @StringKey("com.elsazo.kaksha.dashboard.ui.privacypolicy.viewmodel.PrivacyPolicyViewModel")
    public abstract ViewModel binds(PrivacyPolicyViewModel viewModel);
  }
}
