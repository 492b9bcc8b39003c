/*
 * Wraps the notes_row layout, a LinearLayout root with six required children, giving list code
 * direct handles to the card, download icon and text fields. inflate creates the view tree and
 * passes it to bind, which resolves each child by id and only then builds the holder; any absent
 * id ends in a NullPointerException naming it.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class NotesRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView downloadIv;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance has passed bind's null checks; the fields are assigned once and
   * never changed.
   */
  private NotesRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardImage,
      @NonNull ImageView downloadIv, @NonNull LinearLayout llView, @NonNull TextView tvNumber,
      @NonNull TextView tvPublishDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.downloadIv = downloadIv;
    this.llView = llView;
    this.tvNumber = tvNumber;
    this.tvPublishDate = tvPublishDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no layout params from a container; rows that must
    // size against a list need the three-argument overload with that list as parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater only uses parent for layout
    // params and returns the layout root; the addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.notes_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cardImage;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.downloadIv;
      ImageView downloadIv = ViewBindings.findChildViewById(rootView, id);
      if (downloadIv == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPublishDate;
      TextView tvPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The notes_row root must be a LinearLayout, or this cast throws ClassCastException after
      // all lookups have passed.
      return new NotesRowBinding((LinearLayout) rootView, cardImage, downloadIv, llView, tvNumber,
          tvPublishDate, tvTitle);
    }
    // Reached only through a break, with id set to the first missing view in lookup order;
    // cardImage is checked first and tvTitle last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
