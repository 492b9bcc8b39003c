package com.elsazo.kaksha.dashboard.ui.profile.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates ProfileRepo objects by taking a ProfileApiService from the stored provider on each get
 * and passing it to the repo constructor.
 */
public final class ProfileRepo_Factory implements Factory<ProfileRepo> {
  private final Provider<ProfileApiService> apiServiceProvider;

  public ProfileRepo_Factory(Provider<ProfileApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProfileRepo get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ProfileRepo_Factory create(Provider<ProfileApiService> apiServiceProvider) {
    return new ProfileRepo_Factory(apiServiceProvider);
  }

  /**
   * Lets callers build a repo from a service they already hold, without a provider.
   */
  public static ProfileRepo newInstance(ProfileApiService apiService) {
    return new ProfileRepo(apiService);
  }
}
