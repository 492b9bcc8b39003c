/*
 * Builds ResetPasswordRepo objects for Dagger. get() asks the stored provider for a
 * ResetPasswordApiService and passes it to newInstance, so every get() call builds a new repo.
 */
package com.elsazo.kaksha.auth.ui.resetPassword.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordRepo_Factory implements Factory<ResetPasswordRepo> {
  private final Provider<ResetPasswordApiService> resetApiServiceProvider;

  public ResetPasswordRepo_Factory(Provider<ResetPasswordApiService> resetApiServiceProvider) {
    this.resetApiServiceProvider = resetApiServiceProvider;
  }

  @Override
  public ResetPasswordRepo get() {
    // The provider is queried here rather than in the constructor, so the api service is fetched
    // on each get() call and not when the factory is built.
    return newInstance(resetApiServiceProvider.get());
  }

  public static ResetPasswordRepo_Factory create(
      Provider<ResetPasswordApiService> resetApiServiceProvider) {
    return new ResetPasswordRepo_Factory(resetApiServiceProvider);
  }

  public static ResetPasswordRepo newInstance(ResetPasswordApiService resetApiService) {
    return new ResetPasswordRepo(resetApiService);
  }
}
