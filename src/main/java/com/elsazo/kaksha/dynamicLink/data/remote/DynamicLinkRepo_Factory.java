/*
 * Builds a DynamicLinkRepo for Dagger. On every get call it asks the held provider for a
 * DynamicLinkApiService and hands it to the repo's constructor, so each call returns a new repo.
 */
package com.elsazo.kaksha.dynamicLink.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicLinkRepo_Factory implements Factory<DynamicLinkRepo> {
  /**
   * Resolved only inside get, never at construction.
   */
  private final Provider<DynamicLinkApiService> dynamicLinkApiServiceProvider;

  public DynamicLinkRepo_Factory(Provider<DynamicLinkApiService> dynamicLinkApiServiceProvider) {
    this.dynamicLinkApiServiceProvider = dynamicLinkApiServiceProvider;
  }

  @Override
  public DynamicLinkRepo get() {
    return newInstance(dynamicLinkApiServiceProvider.get());
  }

  public static DynamicLinkRepo_Factory create(
      Provider<DynamicLinkApiService> dynamicLinkApiServiceProvider) {
    return new DynamicLinkRepo_Factory(dynamicLinkApiServiceProvider);
  }

  /**
   * get uses this static method, and callers that already hold a service can call it directly.
   */
  public static DynamicLinkRepo newInstance(DynamicLinkApiService dynamicLinkApiService) {
    return new DynamicLinkRepo(dynamicLinkApiService);
  }
}
