/*
 * Dagger factory for the string that KeyModule contributes. get() and the static provide() both
 * delegate to KeyModule.provide(), and checkNotNullFromProvides throws if that returns null.
 * create() returns one shared stateless instance held in a lazily loaded nested class.
 */
package com.elsazo.kaksha.dashboard.ui.referalshare.data.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReferralViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReferralViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReferralViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferralViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
