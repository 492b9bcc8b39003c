/*
 * Declares the entry point through which Hilt injects EvBook's fields.
 */
package com.elsazo.kaksha.dashboard.ui.evBook;

public interface EvBook_GeneratedInjector {
  void injectEvBook(EvBook evBook);
}
