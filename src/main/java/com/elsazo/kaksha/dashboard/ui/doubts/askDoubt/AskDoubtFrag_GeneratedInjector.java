/*
 * Declares the entry point through which Hilt injects AskDoubtFrag's fields.
 */
package com.elsazo.kaksha.dashboard.ui.doubts.askDoubt;

public interface AskDoubtFrag_GeneratedInjector {
  void injectAskDoubtFrag(AskDoubtFrag askDoubtFrag);
}
