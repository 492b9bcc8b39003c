/*
 * Holds references to the views of the activity_ev_book_detail layout, whose root is a
 * LinearLayout. The inflate overloads build that layout and pass its root to bind. bind checks ten
 * ids in order and returns a binding only if all of them are found; otherwise it throws with the
 * name of the first missing id.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

/**
 * Fields are final and set once through the private constructor, so an instance stays tied to one
 * view tree.
 */
public final class ActivityEvBookDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQuery;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayout llQuery;

  @NonNull
  public final LinearLayout notesIc;

  /**
   * The field refreshIv comes from the id refresh_Iv, and error messages use the id form.
   */
  @NonNull
  public final ImageView refreshIv;

  @NonNull
  public final ImageView searchNotes;

  @NonNull
  public final ImageView shareEvBook;

  @NonNull
  public final LinearLayout sortNotes;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private, so bind is the only way in; the arguments are stored unchecked because bind has
   * already rejected any null.
   */
  private ActivityEvBookDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivQuery, @NonNull RelativeLayout llHeader, @NonNull LinearLayout llQuery,
      @NonNull LinearLayout notesIc, @NonNull ImageView refreshIv, @NonNull ImageView searchNotes,
      @NonNull ImageView shareEvBook, @NonNull LinearLayout sortNotes,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivQuery = ivQuery;
    this.llHeader = llHeader;
    this.llQuery = llQuery;
    this.notesIc = notesIc;
    this.refreshIv = refreshIv;
    this.searchNotes = searchNotes;
    this.shareEvBook = shareEvBook;
    this.sortNotes = sortNotes;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout parameters for the root; attaching happens
    // separately so that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_ev_book_detail, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvBookDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup so a break leaves it naming the failed view. For example, if
    // both notesIc and sortNotes are missing, the message names notesIc, which is checked first.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivQuery;
      ImageView ivQuery = ViewBindings.findChildViewById(rootView, id);
      if (ivQuery == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llQuery;
      LinearLayout llQuery = ViewBindings.findChildViewById(rootView, id);
      if (llQuery == null) {
        break missingId;
      }

      id = R.id.notesIc;
      LinearLayout notesIc = ViewBindings.findChildViewById(rootView, id);
      if (notesIc == null) {
        break missingId;
      }

      id = R.id.refresh_Iv;
      ImageView refreshIv = ViewBindings.findChildViewById(rootView, id);
      if (refreshIv == null) {
        break missingId;
      }

      id = R.id.searchNotes;
      ImageView searchNotes = ViewBindings.findChildViewById(rootView, id);
      if (searchNotes == null) {
        break missingId;
      }

      id = R.id.shareEvBook;
      ImageView shareEvBook = ViewBindings.findChildViewById(rootView, id);
      if (shareEvBook == null) {
        break missingId;
      }

      id = R.id.sortNotes;
      LinearLayout sortNotes = ViewBindings.findChildViewById(rootView, id);
      if (sortNotes == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout.
      return new ActivityEvBookDetailBinding((LinearLayout) rootView, ivBack, ivQuery, llHeader,
          llQuery, notesIc, refreshIv, searchNotes, shareEvBook, sortNotes, tvHeader);
    }
    // id still holds the last id tried, which is the one whose view was missing, for example
    // com.elsazo.kaksha:id/tvHeader.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers handling a missing view must catch NullPointerException, the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
