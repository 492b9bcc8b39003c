/*
 * Turns MyEvBooksViewModel_HiltModules.KeyModule.provide into a Factory of String that create
 * hands out as one shared instance from InstanceHolder. Each get or provide call returns the view
 * model key and throws if KeyModule.provide returns null.
 */
package com.elsazo.kaksha.myEvBooks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyEvBooksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyEvBooksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyEvBooksViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyEvBooksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyEvBooksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
