/*
 * Declares the one method through which a component injects fields into EvBookDetail.
 */
package com.elsazo.kaksha.evBookDetail;

public interface EvBookDetail_GeneratedInjector {
  void injectEvBookDetail(EvBookDetail evBookDetail);
}
