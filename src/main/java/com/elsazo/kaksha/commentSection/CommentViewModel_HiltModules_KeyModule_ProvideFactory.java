/*
 * Supplies, through Dagger's Factory interface, the String that
 * CommentViewModel_HiltModules.KeyModule.provide() returns, and throws a NullPointerException if
 * that call yields null.
 */
package com.elsazo.kaksha.commentSection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every call returns the same instance, which the holder class creates on first use.
   */
  public static CommentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
