/*
 * Dagger factory for the quiz-result view model: get() pulls a repository from the provider and
 * constructs a new view model around it. create wraps the provider, and newInstance builds from a
 * repository already in hand.
 */
package com.elsazo.kaksha.viewquizresult.viewmodel;

import com.elsazo.kaksha.viewquizresult.data.remote.ViewQuizResultRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewQuizResultViewModel_Factory implements Factory<ViewQuizResultViewModel> {
  private final Provider<ViewQuizResultRepo> viewQuizResultRepoProvider;

  public ViewQuizResultViewModel_Factory(
      Provider<ViewQuizResultRepo> viewQuizResultRepoProvider) {
    this.viewQuizResultRepoProvider = viewQuizResultRepoProvider;
  }

  @Override
  public ViewQuizResultViewModel get() {
    // Each call builds a separate view model; scoping or reuse must come from the caller.
    return newInstance(viewQuizResultRepoProvider.get());
  }

  public static ViewQuizResultViewModel_Factory create(
      Provider<ViewQuizResultRepo> viewQuizResultRepoProvider) {
    return new ViewQuizResultViewModel_Factory(viewQuizResultRepoProvider);
  }

  public static ViewQuizResultViewModel newInstance(ViewQuizResultRepo viewQuizResultRepo) {
    return new ViewQuizResultViewModel(viewQuizResultRepo);
  }
}
