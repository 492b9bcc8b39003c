/*
 * Declares the one method through which a component injects fields into EvBookNotes.
 */
package com.elsazo.kaksha.evBookDetail.evNotes;

public interface EvBookNotes_GeneratedInjector {
  void injectEvBookNotes(EvBookNotes evBookNotes);
}
