/*
 * Produces the CommentApiService by handing the provider's Retrofit to createHomeCommentService on
 * the held NetworkModule. The constructor simply stores both inputs. Each get() asks the provider
 * afresh and calls the static helper, which holds the single call into the module.
 */
package com.elsazo.kaksha.network.di;

import com.elsazo.kaksha.commentSection.data.remote.CommentApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreateHomeCommentServiceFactory implements Factory<CommentApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreateHomeCommentServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentApiService get() {
    return createHomeCommentService(module, retrofitProvider.get());
  }

  public static NetworkModule_CreateHomeCommentServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreateHomeCommentServiceFactory(module, retrofitProvider);
  }

  public static CommentApiService createHomeCommentService(NetworkModule instance,
      Retrofit retrofit) {
    // A null service from the module makes checkNotNullFromProvides throw, so callers never see
    // null.
    return Preconditions.checkNotNullFromProvides(instance.createHomeCommentService(retrofit));
  }
}
