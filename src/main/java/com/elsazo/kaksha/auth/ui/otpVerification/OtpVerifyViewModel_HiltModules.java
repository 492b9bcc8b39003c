/*
 * Registers OtpVerifyViewModel with Dagger twice: BindsModule places the instance in a ViewModel
 * map under its class-name string, and KeyModule contributes that same string to a set of strings.
 */
package com.elsazo.kaksha.auth.ui.otpVerification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OtpVerifyViewModel_HiltModules {
  /**
   * Not instantiable; the class only holds the two nested modules.
   */
  private OtpVerifyViewModel_HiltModules() {  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {  }

    @Binds
    @IntoMap
    @StringKey("com.elsazo.kaksha.auth.ui.otpVerification.OtpVerifyViewModel")
    public abstract ViewModel binds(OtpVerifyViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {  }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to equal the @StringKey value above, so the set entry and the map key agree.
      return "com.elsazo.kaksha.auth.ui.otpVerification.OtpVerifyViewModel";
    }
  }
}
