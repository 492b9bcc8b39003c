/*
 * Registers LiveClassListViewModel with Hilt's view model lookup. BindsModule places the instance
 * in a map under its fully qualified class name, and KeyModule contributes that same name to a set
 * of keys.
 */
package com.elsazo.kaksha.liveClassDetail.liveClassList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveClassListViewModel_HiltModules {
  private LiveClassListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key equals the string KeyModule.provide returns, so the two must change together if
     * the class moves or is renamed.
     */
    @Binds
    @IntoMap
    @StringKey("com.elsazo.kaksha.liveClassDetail.liveClassList.LiveClassListViewModel")
    public abstract ViewModel binds(LiveClassListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsazo.kaksha.liveClassDetail.liveClassList.LiveClassListViewModel";
    }
  }
}
