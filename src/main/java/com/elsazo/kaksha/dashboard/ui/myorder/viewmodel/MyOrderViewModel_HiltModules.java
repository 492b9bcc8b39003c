/*
 * Registers MyOrderViewModel with Hilt's ViewModel lookup through two Dagger modules: BindsModule
 * puts the instance into a map keyed by its fully qualified class name, and KeyModule adds the
 * same name to a string set.
 */
package com.elsazo.kaksha.dashboard.ui.myorder.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyOrderViewModel_HiltModules {
  private MyOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string KeyModule.provide returns must stay identical; both name this
     * ViewModel class.
     */
    @Binds
    @IntoMap
    @StringKey("com.elsazo.kaksha.dashboard.ui.myorder.viewmodel.MyOrderViewModel")
    public abstract ViewModel binds(MyOrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsazo.kaksha.dashboard.ui.myorder.viewmodel.MyOrderViewModel";
    }
  }
}
