/*
 * Registers MyTestSeriesViewModel with Dagger in two ways. BindsModule binds it into a ViewModel
 * map under its full class name, and KeyModule adds that same name to a set of strings.
 */
package com.elsazo.kaksha.mytestseries.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyTestSeriesViewModel_HiltModules {
  private MyTestSeriesViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.elsazo.kaksha.mytestseries.viewmodel.MyTestSeriesViewModel")
    public abstract ViewModel binds(MyTestSeriesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // This text is identical to the @StringKey on BindsModule.binds, so the set entry and the
      // map key name the same class.
      return "com.elsazo.kaksha.mytestseries.viewmodel.MyTestSeriesViewModel";
    }
  }
}
