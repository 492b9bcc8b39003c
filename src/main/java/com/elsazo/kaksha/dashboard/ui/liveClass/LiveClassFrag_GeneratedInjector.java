/*
 * Declares the one method a Dagger component uses to inject a LiveClassFrag's dependencies.
 */
package com.elsazo.kaksha.dashboard.ui.liveClass;

public interface LiveClassFrag_GeneratedInjector {
  void injectLiveClassFrag(LiveClassFrag liveClassFrag);
}
