/*
 * Declares the injection call the activity component uses for QuesAnsActivity's fields.
 */
package com.elsazo.kaksha.quizquesans;

public interface QuesAnsActivity_GeneratedInjector {
  void injectQuesAnsActivity(QuesAnsActivity quesAnsActivity);
}
