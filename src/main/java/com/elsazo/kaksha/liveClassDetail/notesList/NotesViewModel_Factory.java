/*
 * Supplies NotesViewModel instances to Dagger, each built around the NotesListRepo that the stored
 * provider returns at the moment get runs. The create method wraps a provider, and newInstance
 * skips providers and takes a ready repository.
 */
package com.elsazo.kaksha.liveClassDetail.notesList;

import com.elsazo.kaksha.liveClassDetail.notesList.data.remote.NotesListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotesViewModel_Factory implements Factory<NotesViewModel> {
  private final Provider<NotesListRepo> repoProvider;

  public NotesViewModel_Factory(Provider<NotesListRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public NotesViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static NotesViewModel_Factory create(Provider<NotesListRepo> repoProvider) {
    return new NotesViewModel_Factory(repoProvider);
  }

  public static NotesViewModel newInstance(NotesListRepo repo) {
    return new NotesViewModel(repo);
  }
}
