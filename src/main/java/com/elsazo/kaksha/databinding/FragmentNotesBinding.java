/*
 * Binds the fragment_notes layout: a FrameLayout root holding two TextViews, an AppCompat
 * SearchView and two RecyclerViews. inflate builds the tree and passes the root to bind. bind
 * resolves the five children by id and stops at the first missing one, throwing a
 * NullPointerException that names it. Otherwise it builds the binding through the private
 * constructor, and callers reach the views through the final public fields.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class FragmentNotesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errMsgNotes;

  @NonNull
  public final TextView errNotes;

  @NonNull
  public final SearchView notesSearch;

  @NonNull
  public final RecyclerView rvNotes;

  @NonNull
  public final RecyclerView rvTitles;

  private FragmentNotesBinding(@NonNull FrameLayout rootView, @NonNull TextView errMsgNotes,
      @NonNull TextView errNotes, @NonNull SearchView notesSearch, @NonNull RecyclerView rvNotes,
      @NonNull RecyclerView rvTitles) {
    this.rootView = rootView;
    this.errMsgNotes = errMsgNotes;
    this.errNotes = errNotes;
    this.notesSearch = notesSearch;
    this.rvNotes = rvNotes;
    this.rvTitles = rvTitles;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching happens in the explicit addView, so the
    // inflated root is what bind receives.
    View root = inflater.inflate(R.layout.fragment_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids such as err_msg_Notes and notes_search differ in spelling from their fields, so searching
   * the layout for a field name will not find them.
   */
  @NonNull
  public static FragmentNotesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is reported. With err_Notes and rvNotes both gone, the error
      // names err_Notes, because it is checked first.
      id = R.id.err_msg_Notes;
      TextView errMsgNotes = ViewBindings.findChildViewById(rootView, id);
      if (errMsgNotes == null) {
        break missingId;
      }

      id = R.id.err_Notes;
      TextView errNotes = ViewBindings.findChildViewById(rootView, id);
      if (errNotes == null) {
        break missingId;
      }

      id = R.id.notes_search;
      SearchView notesSearch = ViewBindings.findChildViewById(rootView, id);
      if (notesSearch == null) {
        break missingId;
      }

      id = R.id.rvNotes;
      RecyclerView rvNotes = ViewBindings.findChildViewById(rootView, id);
      if (rvNotes == null) {
        break missingId;
      }

      id = R.id.rvTitles;
      RecyclerView rvTitles = ViewBindings.findChildViewById(rootView, id);
      if (rvTitles == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all five lookups, so it is the last check to fail.
      return new FragmentNotesBinding((FrameLayout) rootView, errMsgNotes, errNotes, notesSearch,
          rvNotes, rvTitles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
