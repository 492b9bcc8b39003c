/*
 * Creates CommentRepo objects for Dagger. get() asks the held provider for a CommentApiService
 * each time it runs and hands it to newInstance, which constructs a new repo.
 */
package com.elsazo.kaksha.commentSection.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentRepo_Factory implements Factory<CommentRepo> {
  private final Provider<CommentApiService> commentApiServiceProvider;

  public CommentRepo_Factory(Provider<CommentApiService> commentApiServiceProvider) {
    this.commentApiServiceProvider = commentApiServiceProvider;
  }

  @Override
  public CommentRepo get() {
    return newInstance(commentApiServiceProvider.get());
  }

  /**
   * The static create stores the provider without calling it, so building the factory resolves
   * nothing.
   */
  public static CommentRepo_Factory create(
      Provider<CommentApiService> commentApiServiceProvider) {
    return new CommentRepo_Factory(commentApiServiceProvider);
  }

  public static CommentRepo newInstance(CommentApiService commentApiService) {
    return new CommentRepo(commentApiService);
  }
}
