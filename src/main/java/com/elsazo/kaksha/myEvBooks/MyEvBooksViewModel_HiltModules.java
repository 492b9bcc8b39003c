/*
 * Registers MyEvBooksViewModel with Hilt through two modules. BindsModule adds the view model to
 * the ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name to
 * a set of strings. Both copies of the name must change together.
 */
package com.elsazo.kaksha.myEvBooks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyEvBooksViewModel_HiltModules {
  private MyEvBooksViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsazo.kaksha.myEvBooks.MyEvBooksViewModel")
    public abstract ViewModel binds(MyEvBooksViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsazo.kaksha.myEvBooks.MyEvBooksViewModel";
    }
  }
}
