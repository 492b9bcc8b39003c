/*
 * Registers DynamicLinkViewModel with Hilt's view model lookup. BindsModule puts the instance into
 * a map keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * keys.
 */
package com.elsazo.kaksha.dynamicLink;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DynamicLinkViewModel_HiltModules {
  private DynamicLinkViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string here equals what KeyModule.provide returns, so a change to one needs the same
     * change to the other.
     */
    @Binds
    @IntoMap
    @StringKey("com.elsazo.kaksha.dynamicLink.DynamicLinkViewModel")
    public abstract ViewModel binds(DynamicLinkViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsazo.kaksha.dynamicLink.DynamicLinkViewModel";
    }
  }
}
