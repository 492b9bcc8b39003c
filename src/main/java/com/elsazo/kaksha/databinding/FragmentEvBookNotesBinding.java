/*
 * Binds the fragment_ev_book_notes layout: bind finds five required views under a FrameLayout root
 * and stores them in final fields. The inflate overloads produce a root view and pass it to bind,
 * and any missing view makes bind throw an exception naming its ID.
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

public final class FragmentEvBookNotesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errMsgNotes;

  @NonNull
  public final TextView errNotes;

  @NonNull
  public final SearchView notesSearch;

  @NonNull
  public final RecyclerView rvEvBookNotes;

  @NonNull
  public final TextView textNoInternet;

  private FragmentEvBookNotesBinding(@NonNull FrameLayout rootView,
      @NonNull TextView errMsgNotes, @NonNull TextView errNotes,
      @NonNull SearchView notesSearch, @NonNull RecyclerView rvEvBookNotes,
      @NonNull TextView textNoInternet) {
    this.rootView = rootView;
    this.errMsgNotes = errMsgNotes;
    this.errNotes = errNotes;
    this.notesSearch = notesSearch;
    this.rvEvBookNotes = rvEvBookNotes;
    this.textNoInternet = textNoInternet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvBookNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvBookNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; attaching, when requested,
    // happens next through addView, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ev_book_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvBookNotesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first failure breaks out, so only one missing ID is
    // reported even when several are absent.
    missingId: {
      // The IDs err_msg_Notes, err_Notes and notes_search map to the camel-case fields
      // errMsgNotes, errNotes and notesSearch.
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

      id = R.id.rvEvBookNotes;
      RecyclerView rvEvBookNotes = ViewBindings.findChildViewById(rootView, id);
      if (rvEvBookNotes == null) {
        break missingId;
      }

      id = R.id.textNoInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentEvBookNotesBinding((FrameLayout) rootView, errMsgNotes, errNotes,
          notesSearch, rvEvBookNotes, textNoInternet);
    }
    // id still holds the value set just before the failed lookup. For example, if only
    // rvEvBookNotes is absent, the first three lookups succeed, id is R.id.rvEvBookNotes, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
