/*
 * Two Dagger modules register the quiz-result view model under its fully qualified class name.
 * KeyModule adds that name to a set of strings, and BindsModule puts the view model into a map
 * under the same key as a ViewModel.
 */
package com.elsazo.kaksha.viewquizresult.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewQuizResultViewModel_HiltModules {
  private ViewQuizResultViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsazo.kaksha.viewquizresult.viewmodel.ViewQuizResultViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The key string must match the one KeyModule provides, or a lookup by that key finds no
     * entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.elsazo.kaksha.viewquizresult.viewmodel.ViewQuizResultViewModel")
    public abstract ViewModel binds(ViewQuizResultViewModel vm);
  }
}
