/*
 * Declares the one method that fills a PrivacyPolicyFrag's injected dependencies.
 */
package com.elsazo.kaksha.dashboard.ui.privacypolicy;

public interface PrivacyPolicyFrag_GeneratedInjector {
  void injectPrivacyPolicyFrag(PrivacyPolicyFrag privacyPolicyFrag);
}
