/*
 * Registers LoginViewModel with Dagger twice: BindsModule puts it into a ViewModel map keyed by
 * its class-name string, and KeyModule adds that same string to a set of strings.
 */
package com.elsazo.kaksha.auth.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {  }

    @Binds
    @IntoMap
    @StringKey("com.elsazo.kaksha.auth.ui.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {  }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey text on binds exactly, or the set and the map name different
      // keys.
      return "com.elsazo.kaksha.auth.ui.login.LoginViewModel";
    }
  }
}
