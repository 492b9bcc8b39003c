/*
 * Declares the one method through which a component injects fields into LiveClassListFrag.
 */
package com.elsazo.kaksha.liveClassDetail.liveClassList;

public interface LiveClassListFrag_GeneratedInjector {
  void injectLiveClassListFrag(LiveClassListFrag liveClassListFrag);
}
