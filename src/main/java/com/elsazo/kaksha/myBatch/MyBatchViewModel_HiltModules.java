/*
 * Hooks MyBatchViewModel into Hilt. BindsModule adds it to the ViewModel map under its fully
 * qualified class name, and KeyModule adds the same name to a string set. The name is written
 * twice, so renaming or moving the class means updating both copies.
 */
package com.elsazo.kaksha.myBatch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyBatchViewModel_HiltModules {
  private MyBatchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsazo.kaksha.myBatch.MyBatchViewModel")
    public abstract ViewModel binds(MyBatchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsazo.kaksha.myBatch.MyBatchViewModel";
    }
  }
}
