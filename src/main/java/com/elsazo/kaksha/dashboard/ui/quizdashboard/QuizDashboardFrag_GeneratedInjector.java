/*
 * Declares the one method that fills a QuizDashboardFrag's injected dependencies.
 */
package com.elsazo.kaksha.dashboard.ui.quizdashboard;

public interface QuizDashboardFrag_GeneratedInjector {
  void injectQuizDashboardFrag(QuizDashboardFrag quizDashboardFrag);
}
