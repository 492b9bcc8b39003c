/*
 * Contributes FAQViewModel to Hilt multibindings. BindsModule maps the class-name key to it as a
 * ViewModel, and KeyModule places that same name in a set of strings.
 */
package com.elsazo.kaksha.dashboard.ui.faq.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FAQViewModel_HiltModules {
  private FAQViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsazo.kaksha.dashboard.ui.faq.viewmodel.FAQViewModel")
    public abstract ViewModel binds(FAQViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to equal the StringKey value in BindsModule exactly, or the map and set entries will
      // not line up.
      return "com.elsazo.kaksha.dashboard.ui.faq.viewmodel.FAQViewModel";
    }
  }
}
