/*
 * Declares the call through which the activity component injects QuizInstructionActivity's fields.
 */
package com.elsazo.kaksha.quizinstruction;

public interface QuizInstructionActivity_GeneratedInjector {
  void injectQuizInstructionActivity(QuizInstructionActivity quizInstructionActivity);
}
