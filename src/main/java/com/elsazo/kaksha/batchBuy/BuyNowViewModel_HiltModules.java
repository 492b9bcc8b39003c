/*
 * Wires BuyNowViewModel into Hilt's ViewModel lookup. BindsModule maps the class-name key to the
 * view model binding, and KeyModule adds the same key string to a String set.
 */
package com.elsazo.kaksha.batchBuy;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BuyNowViewModel_HiltModules {
  private BuyNowViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must stay character-for-character equal to KeyModule.provide's return value; both
     * are the fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.elsazo.kaksha.batchBuy.BuyNowViewModel")
    public abstract ViewModel binds(BuyNowViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsazo.kaksha.batchBuy.BuyNowViewModel";
    }
  }
}
