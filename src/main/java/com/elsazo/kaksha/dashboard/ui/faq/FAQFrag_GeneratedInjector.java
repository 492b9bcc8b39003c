/*
 * Declares the entry point through which Hilt injects FAQFrag's fields.
 */
package com.elsazo.kaksha.dashboard.ui.faq;

public interface FAQFrag_GeneratedInjector {
  void injectFAQFrag(FAQFrag fAQFrag);
}
