/*
 * Supplies the OtpVerifyViewModel class-name string as a Factory. The static create always returns
 * the one instance held in InstanceHolder. The get and provide methods both return KeyModule's
 * string after a non-null check.
 */
package com.elsazo.kaksha.auth.ui.otpVerification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtpVerifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OtpVerifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null. Here it returns a
    // constant, so the string passes through unchanged.
    return Preconditions.checkNotNullFromProvides(OtpVerifyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java loads this holder only when create first reads INSTANCE, so the single factory is built
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final OtpVerifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpVerifyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
