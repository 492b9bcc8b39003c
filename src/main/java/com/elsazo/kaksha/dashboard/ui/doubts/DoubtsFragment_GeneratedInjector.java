/*
 * Declares the entry point through which Hilt injects DoubtsFragment's fields.
 */
package com.elsazo.kaksha.dashboard.ui.doubts;

public interface DoubtsFragment_GeneratedInjector {
  void injectDoubtsFragment(DoubtsFragment doubtsFragment);
}
