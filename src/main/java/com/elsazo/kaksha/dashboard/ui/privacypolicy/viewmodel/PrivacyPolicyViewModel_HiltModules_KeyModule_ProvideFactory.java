/*
 * Supplies the PrivacyPolicyViewModel key string to Dagger as a stateless Factory that is shared
 * through one lazily created instance.
 */
package com.elsazo.kaksha.dashboard.ui.privacypolicy.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, since a Provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(PrivacyPolicyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Delays creating INSTANCE until create first reads it, and the JVM runs that initialization
   * only once.
   */
  private static final class InstanceHolder {
    private static final PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
