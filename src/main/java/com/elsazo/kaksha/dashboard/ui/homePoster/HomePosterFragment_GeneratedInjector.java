/*
 * Declares the one method a Dagger component uses to inject a HomePosterFragment's dependencies.
 */
package com.elsazo.kaksha.dashboard.ui.homePoster;

public interface HomePosterFragment_GeneratedInjector {
  void injectHomePosterFragment(HomePosterFragment homePosterFragment);
}
