/*
 * Declares the one method through which a component injects fields into LiveClassDetail.
 */
package com.elsazo.kaksha.liveClassDetail;

public interface LiveClassDetail_GeneratedInjector {
  void injectLiveClassDetail(LiveClassDetail liveClassDetail);
}
