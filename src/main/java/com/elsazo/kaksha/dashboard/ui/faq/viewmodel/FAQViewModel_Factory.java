/*
 * Supplies FAQViewModel instances. get resolves an FAQRepo from the provider, and newInstance
 * wraps it in a new view model.
 */
package com.elsazo.kaksha.dashboard.ui.faq.viewmodel;

import com.elsazo.kaksha.dashboard.ui.faq.data.remote.FAQRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FAQViewModel_Factory implements Factory<FAQViewModel> {
  /**
   * Kept as a provider, so the repo is obtained on each get and not when the factory is
   * constructed.
   */
  private final Provider<FAQRepo> faqRepoProvider;

  public FAQViewModel_Factory(Provider<FAQRepo> faqRepoProvider) {
    this.faqRepoProvider = faqRepoProvider;
  }

  @Override
  public FAQViewModel get() {
    return newInstance(faqRepoProvider.get());
  }

  public static FAQViewModel_Factory create(Provider<FAQRepo> faqRepoProvider) {
    return new FAQViewModel_Factory(faqRepoProvider);
  }

  public static FAQViewModel newInstance(FAQRepo faqRepo) {
    return new FAQViewModel(faqRepo);
  }
}
