/*
 * Factory form of KeyModule.provide(): get() and the static provide() return the QuesAnsViewModel
 * class name, checked non-null. create() hands out a single instance built lazily in
 * InstanceHolder.
 */
package com.elsazo.kaksha.quizquesans.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuesAnsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuesAnsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QuesAnsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QuesAnsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuesAnsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
