/*
 * Creates NotesListRepo objects for Dagger and gives each one the NotesListApiService that the
 * stored provider returns when get is called. The create method wraps a provider in a new factory,
 * while newInstance builds a repository directly from a service already in hand.
 */
package com.elsazo.kaksha.liveClassDetail.notesList.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotesListRepo_Factory implements Factory<NotesListRepo> {
  private final Provider<NotesListApiService> notesListApiServiceProvider;

  public NotesListRepo_Factory(Provider<NotesListApiService> notesListApiServiceProvider) {
    this.notesListApiServiceProvider = notesListApiServiceProvider;
  }

  @Override
  public NotesListRepo get() {
    return newInstance(notesListApiServiceProvider.get());
  }

  public static NotesListRepo_Factory create(
      Provider<NotesListApiService> notesListApiServiceProvider) {
    return new NotesListRepo_Factory(notesListApiServiceProvider);
  }

  public static NotesListRepo newInstance(NotesListApiService notesListApiService) {
    return new NotesListRepo(notesListApiService);
  }
}
