/*
 * Registers ForgotPasswordViewModel with Dagger twice, under one class-name string: BindsModule
 * adds it to a map of ViewModel keyed by that string, and KeyModule adds the same string to a set.
 */
package com.elsazo.kaksha.auth.ui.forgotPassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgotPasswordViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, since the outer class only groups the two
   * modules.
   */
  private ForgotPasswordViewModel_HiltModules() {  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {  }

    @Binds
    @IntoMap
    @StringKey("com.elsazo.kaksha.auth.ui.forgotPassword.ForgotPasswordViewModel")
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {  }

    @Provides
    @IntoSet
    public static String provide() {
      // This text must stay equal to the @StringKey above, so that the set entry and the map key
      // name the same class.
      return "com.elsazo.kaksha.auth.ui.forgotPassword.ForgotPasswordViewModel";
    }
  }
}
