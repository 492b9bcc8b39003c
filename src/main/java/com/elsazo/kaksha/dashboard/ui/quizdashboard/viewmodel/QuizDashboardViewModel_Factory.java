/*
 * Builds QuizDashboardViewModel objects for Dagger. get asks the stored provider for a
 * QuizDashboardRepo and passes it to newInstance, which calls the view model constructor, so every
 * call yields a new view model.
 */
package com.elsazo.kaksha.dashboard.ui.quizdashboard.viewmodel;

import com.elsazo.kaksha.dashboard.ui.quizdashboard.data.remote.QuizDashboardRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizDashboardViewModel_Factory implements Factory<QuizDashboardViewModel> {
  private final Provider<QuizDashboardRepo> quizDashboardRepoProvider;

  public QuizDashboardViewModel_Factory(Provider<QuizDashboardRepo> quizDashboardRepoProvider) {
    this.quizDashboardRepoProvider = quizDashboardRepoProvider;
  }

  @Override
  public QuizDashboardViewModel get() {
    return newInstance(quizDashboardRepoProvider.get());
  }

  /**
   * create only stores the provider; no repo is requested until get runs.
   */
  public static QuizDashboardViewModel_Factory create(
      Provider<QuizDashboardRepo> quizDashboardRepoProvider) {
    return new QuizDashboardViewModel_Factory(quizDashboardRepoProvider);
  }

  /**
   * Takes an existing repo and skips the provider, so the view model can be built directly from a
   * repo the caller already has.
   */
  public static QuizDashboardViewModel newInstance(QuizDashboardRepo quizDashboardRepo) {
    return new QuizDashboardViewModel(quizDashboardRepo);
  }
}
