/*
 * Builds QuizDashboardRepo objects for Dagger. get takes a QuizDashboardApiService from the held
 * provider and passes it to newInstance, which calls the repo constructor, so each get returns a
 * separate repo.
 */
package com.elsazo.kaksha.dashboard.ui.quizdashboard.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizDashboardRepo_Factory implements Factory<QuizDashboardRepo> {
  private final Provider<QuizDashboardApiService> quizDashboardApiServiceProvider;

  public QuizDashboardRepo_Factory(
      Provider<QuizDashboardApiService> quizDashboardApiServiceProvider) {
    this.quizDashboardApiServiceProvider = quizDashboardApiServiceProvider;
  }

  @Override
  public QuizDashboardRepo get() {
    // The service is fetched anew on every call, so whether it is shared depends on how the
    // provider is scoped.
    return newInstance(quizDashboardApiServiceProvider.get());
  }

  public static QuizDashboardRepo_Factory create(
      Provider<QuizDashboardApiService> quizDashboardApiServiceProvider) {
    return new QuizDashboardRepo_Factory(quizDashboardApiServiceProvider);
  }

  public static QuizDashboardRepo newInstance(QuizDashboardApiService quizDashboardApiService) {
    return new QuizDashboardRepo(quizDashboardApiService);
  }
}
