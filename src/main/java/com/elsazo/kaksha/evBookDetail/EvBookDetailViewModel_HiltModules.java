/*
 * Registers EvBookDetailViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into a map under its fully qualified class name, and KeyModule adds the same name to a set of
 * keys.
 */
package com.elsazo.kaksha.evBookDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EvBookDetailViewModel_HiltModules {
  private EvBookDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key matches KeyModule.provide's return value exactly, so any rename has to update
     * both strings.
     */
    @Binds
    @IntoMap
    @StringKey("com.elsazo.kaksha.evBookDetail.EvBookDetailViewModel")
    public abstract ViewModel binds(EvBookDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsazo.kaksha.evBookDetail.EvBookDetailViewModel";
    }
  }
}
