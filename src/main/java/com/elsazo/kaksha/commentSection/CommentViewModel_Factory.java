/*
 * Supplies CommentViewModel to Dagger. get() resolves a CommentRepo from the stored provider and
 * passes it to newInstance, so every call returns a new view model.
 */
package com.elsazo.kaksha.commentSection;

import com.elsazo.kaksha.commentSection.data.remote.CommentRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentViewModel_Factory implements Factory<CommentViewModel> {
  private final Provider<CommentRepo> repoProvider;

  public CommentViewModel_Factory(Provider<CommentRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CommentViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static CommentViewModel_Factory create(Provider<CommentRepo> repoProvider) {
    return new CommentViewModel_Factory(repoProvider);
  }

  /**
   * newInstance is usable without a provider when a CommentRepo is already at hand.
   */
  public static CommentViewModel newInstance(CommentRepo repo) {
    return new CommentViewModel(repo);
  }
}
