/*
 * Builds ForgotPasswordRepo for Dagger. The static create wraps a provider of
 * ForgotPasswordApiService. Each get call pulls a service from that provider and hands it to
 * newInstance, which calls the repo constructor.
 */
package com.elsazo.kaksha.auth.ui.forgotPassword.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordRepo_Factory implements Factory<ForgotPasswordRepo> {
  private final Provider<ForgotPasswordApiService> forgotApiServiceProvider;

  public ForgotPasswordRepo_Factory(
      Provider<ForgotPasswordApiService> forgotApiServiceProvider) {
    this.forgotApiServiceProvider = forgotApiServiceProvider;
  }

  @Override
  public ForgotPasswordRepo get() {
    // Each call builds a new repo. Whether the service instance is shared depends on the provider
    // passed to create.
    return newInstance(forgotApiServiceProvider.get());
  }

  public static ForgotPasswordRepo_Factory create(
      Provider<ForgotPasswordApiService> forgotApiServiceProvider) {
    return new ForgotPasswordRepo_Factory(forgotApiServiceProvider);
  }

  /**
   * Skips the provider, so callers that already hold a service can build the repo directly.
   */
  public static ForgotPasswordRepo newInstance(ForgotPasswordApiService forgotApiService) {
    return new ForgotPasswordRepo(forgotApiService);
  }
}
