/*
 * Builds FAQRepo objects. Each get call asks the stored FAQApiService provider for a service and
 * passes it to the repo constructor through newInstance.
 */
package com.elsazo.kaksha.dashboard.ui.faq.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FAQRepo_Factory implements Factory<FAQRepo> {
  private final Provider<FAQApiService> faqApiServiceProvider;

  public FAQRepo_Factory(Provider<FAQApiService> faqApiServiceProvider) {
    this.faqApiServiceProvider = faqApiServiceProvider;
  }

  @Override
  public FAQRepo get() {
    return newInstance(faqApiServiceProvider.get());
  }

  public static FAQRepo_Factory create(Provider<FAQApiService> faqApiServiceProvider) {
    return new FAQRepo_Factory(faqApiServiceProvider);
  }

  /**
   * Each call constructs a separate repo around the given service.
   */
  public static FAQRepo newInstance(FAQApiService faqApiService) {
    return new FAQRepo(faqApiService);
  }
}
