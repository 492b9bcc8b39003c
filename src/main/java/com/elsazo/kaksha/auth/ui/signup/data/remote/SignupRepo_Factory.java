/*
 * Supplies SignupRepo to Dagger. get() pulls a SignUpApiService from the held provider and passes
 * it to newInstance, which calls the constructor directly.
 */
package com.elsazo.kaksha.auth.ui.signup.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupRepo_Factory implements Factory<SignupRepo> {
  private final Provider<SignUpApiService> signUpApiServiceProvider;

  public SignupRepo_Factory(Provider<SignUpApiService> signUpApiServiceProvider) {
    this.signUpApiServiceProvider = signUpApiServiceProvider;
  }

  @Override
  public SignupRepo get() {
    return newInstance(signUpApiServiceProvider.get());
  }

  /**
   * The static create only wraps the provider. Nothing is resolved until get() runs.
   */
  public static SignupRepo_Factory create(
      Provider<SignUpApiService> signUpApiServiceProvider) {
    return new SignupRepo_Factory(signUpApiServiceProvider);
  }

  public static SignupRepo newInstance(SignUpApiService signUpApiService) {
    return new SignupRepo(signUpApiService);
  }
}
