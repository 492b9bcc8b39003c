/*
 * Declares the hook through which Hilt injects dependencies into a NotesFragment.
 */
package com.elsazo.kaksha.liveClassDetail.notesList;

public interface NotesFragment_GeneratedInjector {
  void injectNotesFragment(NotesFragment notesFragment);
}
