/*
 * Registers ReferralViewModel with Hilt in two parts. BindsModule puts the instance into a
 * ViewModel map under the class's fully qualified name, and KeyModule adds that same name to a
 * string set. Keep both literals identical.
 */
package com.elsazo.kaksha.dashboard.ui.referalshare.data.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReferralViewModel_HiltModules {
  /**
   * Private so that the outer class only groups the two modules and cannot be instantiated.
   */
  private ReferralViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsazo.kaksha.dashboard.ui.referalshare.data.viewmodel.ReferralViewModel")
    public abstract ViewModel binds(ReferralViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsazo.kaksha.dashboard.ui.referalshare.data.viewmodel.ReferralViewModel";
    }
  }
}
