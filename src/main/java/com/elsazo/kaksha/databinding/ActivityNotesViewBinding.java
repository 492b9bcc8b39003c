/*
 * Wraps the notes screen's layout in an object whose public fields point straight at its back
 * icon, header bar, progress bar, header text and web view. Both inflate overloads build the tree
 * from R.layout.activity_notes_view and pass its root to bind. bind resolves every field once, in
 * field order, and either returns a complete binding or throws NullPointerException naming the
 * first id it could not find.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class ActivityNotesViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final WebView wvNotes;

  private ActivityNotesViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout llHeader, @NonNull ProgressBar progress, @NonNull TextView tvHeader,
      @NonNull WebView wvNotes) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.progress = progress;
    this.tvHeader = tvHeader;
    this.wvNotes = wvNotes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, because inflate with attach set would return the
    // parent rather than the layout's root. The parent is still used for layout params, and it
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notes_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotesViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.wvNotes;
      WebView wvNotes = ViewBindings.findChildViewById(rootView, id);
      if (wvNotes == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityNotesViewBinding((RelativeLayout) rootView, ivBack, llHeader, progress,
          tvHeader, wvNotes);
    }
    // Example: if ivBack is found but llHeader is not, id still holds R.id.llHeader, and the
    // message carries that resource's package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
