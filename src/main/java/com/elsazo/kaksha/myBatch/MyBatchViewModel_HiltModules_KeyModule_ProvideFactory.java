/*
 * Wraps MyBatchViewModel_HiltModules.KeyModule.provide as a Factory of String with a single
 * instance. That instance lives in InstanceHolder and is created on first use. Both get and
 * provide return the key and throw if provide yields null.
 */
package com.elsazo.kaksha.myBatch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyBatchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyBatchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyBatchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyBatchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyBatchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
