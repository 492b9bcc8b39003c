/*
 * Declares the entry point through which Hilt injects MyDoubtFrag's fields.
 */
package com.elsazo.kaksha.dashboard.ui.doubts.myDoubt;

public interface MyDoubtFrag_GeneratedInjector {
  void injectMyDoubtFrag(MyDoubtFrag myDoubtFrag);
}
