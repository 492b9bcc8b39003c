/*
 * Declares the one method through which a component injects fields into HomePosterDetail.
 */
package com.elsazo.kaksha.dynamicLink;

public interface HomePosterDetail_GeneratedInjector {
  void injectHomePosterDetail(HomePosterDetail homePosterDetail);
}
