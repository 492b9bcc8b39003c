/*
 * Registers DashboardViewModel with Hilt's ViewModel lookup. BindsModule enters the view model
 * into a String-keyed ViewModel map, and KeyModule adds the identical key string into a String
 * set.
 */
package com.elsazo.kaksha.dashboard.data.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DashboardViewModel_HiltModules {
  private DashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the fully qualified name under the data.viewmodel package. It must equal the
     * string KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.elsazo.kaksha.dashboard.data.viewmodel.DashboardViewModel")
    public abstract ViewModel binds(DashboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsazo.kaksha.dashboard.data.viewmodel.DashboardViewModel";
    }
  }
}
