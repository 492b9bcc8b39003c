/*
 * Dagger factory for the quiz-result repository: each get() asks the provider for an API service
 * and builds a new repository from it. create wraps a provider, and newInstance builds directly
 * from a service already in hand.
 */
package com.elsazo.kaksha.viewquizresult.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewQuizResultRepo_Factory implements Factory<ViewQuizResultRepo> {
  private final Provider<ViewQuizResultApiService> viewQuizResultApiServiceProvider;

  public ViewQuizResultRepo_Factory(
      Provider<ViewQuizResultApiService> viewQuizResultApiServiceProvider) {
    this.viewQuizResultApiServiceProvider = viewQuizResultApiServiceProvider;
  }

  @Override
  public ViewQuizResultRepo get() {
    // No caching here, so each call returns a separate repository instance.
    return newInstance(viewQuizResultApiServiceProvider.get());
  }

  public static ViewQuizResultRepo_Factory create(
      Provider<ViewQuizResultApiService> viewQuizResultApiServiceProvider) {
    return new ViewQuizResultRepo_Factory(viewQuizResultApiServiceProvider);
  }

  public static ViewQuizResultRepo newInstance(
      ViewQuizResultApiService viewQuizResultApiService) {
    return new ViewQuizResultRepo(viewQuizResultApiService);
  }
}
