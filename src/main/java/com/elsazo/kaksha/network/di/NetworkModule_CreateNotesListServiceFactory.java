/*
 * Supplies NotesListApiService to Dagger. get() fetches a Retrofit from its provider per call and
 * passes it to the static createNotesListService, which calls the same-named NetworkModule method.
 * create() just stores the two inputs.
 */
package com.elsazo.kaksha.network.di;

import com.elsazo.kaksha.liveClassDetail.notesList.data.remote.NotesListApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreateNotesListServiceFactory implements Factory<NotesListApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreateNotesListServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotesListApiService get() {
    return createNotesListService(module, retrofitProvider.get());
  }

  public static NetworkModule_CreateNotesListServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreateNotesListServiceFactory(module, retrofitProvider);
  }

  public static NotesListApiService createNotesListService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module stops here with a NullPointerException, so no injection site receives
    // null.
    return Preconditions.checkNotNullFromProvides(instance.createNotesListService(retrofit));
  }
}
