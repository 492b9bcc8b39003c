/*
 * Puts QuesAnsViewModel into the dependency graph. BindsModule binds the instance into a ViewModel
 * map keyed by its full class name, and KeyModule contributes that same name to a set of strings.
 */
package com.elsazo.kaksha.quizquesans.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuesAnsViewModel_HiltModules {
  private QuesAnsViewModel_HiltModules() {  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {  }

    @Binds
    @IntoMap
    @StringKey("com.elsazo.kaksha.quizquesans.viewmodel.QuesAnsViewModel")
    public abstract ViewModel binds(QuesAnsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {  }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsazo.kaksha.quizquesans.viewmodel.QuesAnsViewModel";
    }
  }
}
