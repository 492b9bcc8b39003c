/*
 * Registers NotificationViewModel with Hilt's ViewModel handling through two Dagger modules: one
 * binds it into a map of ViewModel keyed by its class name, the other adds that same name to a set
 * of strings.
 */
package com.elsazo.kaksha.notification.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationViewModel_HiltModules {
  private NotificationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsazo.kaksha.notification.viewmodel.NotificationViewModel")
    public abstract ViewModel binds(NotificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the map key above, so both bindings name the one view model.
      return "com.elsazo.kaksha.notification.viewmodel.NotificationViewModel";}
  }
}
