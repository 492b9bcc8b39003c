/*
 * Makes QuizInstructionViewModel available to injection. BindsModule adds the instance to a map of
 * ViewModels keyed by the class's full name, and KeyModule adds the same name to a set of strings;
 * the two modules share that one key string.
 */
package com.elsazo.kaksha.quizinstruction.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuizInstructionViewModel_HiltModules {
  private QuizInstructionViewModel_HiltModules() {  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {  }

    @Binds
    @IntoMap
    @StringKey("com.elsazo.kaksha.quizinstruction.viewmodel.QuizInstructionViewModel")
    public abstract ViewModel binds(QuizInstructionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {  }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsazo.kaksha.quizinstruction.viewmodel.QuizInstructionViewModel";
    }
  }
}
