/*
 * Factory that supplies KeyModule's class-name string, failing through Dagger's precondition check
 * if it is null. All callers of create share one instance.
 */
package com.elsazo.kaksha.viewquizresult.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewQuizResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewQuizResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ViewQuizResultViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds the instance on first access to create, and JVM class initialization
   * runs this only once.
   */
  private static final class InstanceHolder {
    private static final ViewQuizResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewQuizResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
