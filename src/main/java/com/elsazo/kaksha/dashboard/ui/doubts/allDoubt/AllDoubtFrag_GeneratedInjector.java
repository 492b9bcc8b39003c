/*
 * Declares the entry point through which Hilt injects AllDoubtFrag's fields.
 */
package com.elsazo.kaksha.dashboard.ui.doubts.allDoubt;

public interface AllDoubtFrag_GeneratedInjector {
  void injectAllDoubtFrag(AllDoubtFrag allDoubtFrag);
}
