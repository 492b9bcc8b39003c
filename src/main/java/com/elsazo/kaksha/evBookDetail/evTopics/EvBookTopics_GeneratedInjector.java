/*
 * Declares the one method through which a component injects fields into EvBookTopics.
 */
package com.elsazo.kaksha.evBookDetail.evTopics;

public interface EvBookTopics_GeneratedInjector {
  void injectEvBookTopics(EvBookTopics evBookTopics);
}
