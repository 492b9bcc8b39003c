/*
 * Registers SeriesListViewModel for injection. BindsModule places the instance in a ViewModel map
 * under its fully qualified class name, and KeyModule adds that identical name to a set of
 * strings, so the map key and the set entry match.
 */
package com.elsazo.kaksha.serieslist.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SeriesListViewModel_HiltModules {
  private SeriesListViewModel_HiltModules() {  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {  }

    @Binds
    @IntoMap
    @StringKey("com.elsazo.kaksha.serieslist.viewmodel.SeriesListViewModel")
    public abstract ViewModel binds(SeriesListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {  }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsazo.kaksha.serieslist.viewmodel.SeriesListViewModel";
    }
  }
}
