/*
 * Registers ResetPasswordModel with Dagger twice: BindsModule inserts it into a ViewModel map
 * keyed by its class-name string, and KeyModule puts that same string into a set of strings.
 */
package com.elsazo.kaksha.auth.ui.resetPassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPasswordModel_HiltModules {
  private ResetPasswordModel_HiltModules() {  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {  }

    @Binds
    @IntoMap
    @StringKey("com.elsazo.kaksha.auth.ui.resetPassword.ResetPasswordModel")
    public abstract ViewModel binds(ResetPasswordModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {  }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this equal to the @StringKey text above; otherwise the set and the map would disagree
      // on the key.
      return "com.elsazo.kaksha.auth.ui.resetPassword.ResetPasswordModel";
    }
  }
}
