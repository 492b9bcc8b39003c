/*
 * Registers SignUpViewModel with Hilt through two Dagger modules. BindsModule puts the view model
 * into a String-keyed map of ViewModel bindings. KeyModule adds the matching class-name string to
 * a set of keys.
 */
package com.elsazo.kaksha.auth.ui.signup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignUpViewModel_HiltModules {
  private SignUpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key is the same fully qualified class name that KeyModule.provide returns, so the
     * two entries line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.elsazo.kaksha.auth.ui.signup.SignUpViewModel")
    public abstract ViewModel binds(SignUpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Each such method contributes one element to the String set; this one adds SignUpViewModel's
     * key.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsazo.kaksha.auth.ui.signup.SignUpViewModel";
    }
  }
}
