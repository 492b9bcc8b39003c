/*
 * Wraps KeyModule.provide() as a Factory<String> that returns the QuizInstructionViewModel class
 * name. provide() throws if the module returns null, and create() returns a single shared instance
 * that InstanceHolder creates lazily.
 */
package com.elsazo.kaksha.quizinstruction.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuizInstructionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuizInstructionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QuizInstructionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QuizInstructionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuizInstructionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
