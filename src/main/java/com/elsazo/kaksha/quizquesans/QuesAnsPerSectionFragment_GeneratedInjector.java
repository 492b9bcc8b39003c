/*
 * Declares how the fragment component injects a QuesAnsPerSectionFragment's fields.
 */
package com.elsazo.kaksha.quizquesans;

public interface QuesAnsPerSectionFragment_GeneratedInjector {
  void injectQuesAnsPerSectionFragment(QuesAnsPerSectionFragment quesAnsPerSectionFragment);
}
