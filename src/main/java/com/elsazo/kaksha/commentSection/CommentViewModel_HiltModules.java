/*
 * Hooks CommentViewModel into Hilt's ViewModel lookup with two modules. One binds the view model
 * into a String-keyed ViewModel map, and the other adds the same key into a String set.
 */
package com.elsazo.kaksha.commentSection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommentViewModel_HiltModules {
  private CommentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey value matches KeyModule.provide's return, the fully qualified class name.
     * Renaming the class means updating both strings.
     */
    @Binds
    @IntoMap
    @StringKey("com.elsazo.kaksha.commentSection.CommentViewModel")
    public abstract ViewModel binds(CommentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsazo.kaksha.commentSection.CommentViewModel";
    }
  }
}
