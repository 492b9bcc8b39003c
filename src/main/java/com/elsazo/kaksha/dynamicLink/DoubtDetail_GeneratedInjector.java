/*
 * Declares the one method through which a component injects fields into DoubtDetail.
 */
package com.elsazo.kaksha.dynamicLink;

public interface DoubtDetail_GeneratedInjector {
  void injectDoubtDetail(DoubtDetail doubtDetail);
}
