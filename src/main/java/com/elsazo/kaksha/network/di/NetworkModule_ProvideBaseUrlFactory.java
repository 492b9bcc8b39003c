/*
 * Supplies the String that NetworkModule.provideBaseUrl returns to Dagger. Both get() and the
 * static provideBaseUrl read it from the module on every call, and create() only wraps the module.
 */
package com.elsazo.kaksha.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideBaseUrlFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideBaseUrlFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrl(module);
  }

  public static NetworkModule_ProvideBaseUrlFactory create(NetworkModule module) {
    return new NetworkModule_ProvideBaseUrlFactory(module);
  }

  public static String provideBaseUrl(NetworkModule instance) {
    // A null URL from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}
