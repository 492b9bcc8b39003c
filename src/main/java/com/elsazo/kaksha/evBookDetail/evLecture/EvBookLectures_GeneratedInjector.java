/*
 * Declares the one method through which a component injects fields into EvBookLectures.
 */
package com.elsazo.kaksha.evBookDetail.evLecture;

public interface EvBookLectures_GeneratedInjector {
  void injectEvBookLectures(EvBookLectures evBookLectures);
}
