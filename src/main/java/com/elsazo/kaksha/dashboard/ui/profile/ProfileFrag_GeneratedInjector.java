/*
 * Declares the one method that fills a ProfileFrag's injected dependencies.
 */
package com.elsazo.kaksha.dashboard.ui.profile;

public interface ProfileFrag_GeneratedInjector {
  void injectProfileFrag(ProfileFrag profileFrag);
}
