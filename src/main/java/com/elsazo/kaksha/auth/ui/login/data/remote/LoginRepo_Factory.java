/*
 * Builds LoginRepo for Dagger. The static create wraps a LoginApiService provider, and get asks
 * that provider for a service on every call. It then passes the service to newInstance, which runs
 * the LoginRepo constructor.
 */
package com.elsazo.kaksha.auth.ui.login.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepo_Factory implements Factory<LoginRepo> {
  private final Provider<LoginApiService> loginApiServiceProvider;

  public LoginRepo_Factory(Provider<LoginApiService> loginApiServiceProvider) {
    this.loginApiServiceProvider = loginApiServiceProvider;
  }

  @Override
  public LoginRepo get() {
    // A fresh LoginRepo is returned each time. Service reuse is up to the supplied provider.
    return newInstance(loginApiServiceProvider.get());
  }

  public static LoginRepo_Factory create(Provider<LoginApiService> loginApiServiceProvider) {
    return new LoginRepo_Factory(loginApiServiceProvider);
  }

  public static LoginRepo newInstance(LoginApiService loginApiService) {
    return new LoginRepo(loginApiService);
  }
}
