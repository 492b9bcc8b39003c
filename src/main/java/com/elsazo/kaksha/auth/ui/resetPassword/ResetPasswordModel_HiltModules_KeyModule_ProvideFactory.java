/*
 * Supplies the ResetPasswordModel class-name string as a Factory. The static create returns the
 * single instance held by InstanceHolder, and get delegates to provide. Provide null-checks
 * KeyModule's constant before returning it.
 */
package com.elsazo.kaksha.auth.ui.resetPassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResetPasswordModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null. With the fixed string it returns, the check
    // always passes.
    return Preconditions.checkNotNullFromProvides(ResetPasswordModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class loading defers building INSTANCE until create first touches it, and Java runs that only
   * once.
   */
  private static final class InstanceHolder {
    private static final ResetPasswordModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPasswordModel_HiltModules_KeyModule_ProvideFactory();
  }
}
