/*
 * Binds the views of the custom_update_dialog layout to typed fields so callers avoid repeated
 * findViewById calls. Both inflate overloads build the view tree from the layout and pass its root
 * to bind. bind looks up each required child by ID and either returns a filled instance or throws,
 * naming the first ID it could not find. Code that already holds an inflated tree can call bind
 * directly.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class CustomUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root itself rather
   * than by looking up a child.
   */
  @NonNull
  public final RelativeLayout mainFrame;

  @NonNull
  public final TextView textMayBeLater;

  @NonNull
  public final TextView textUpdateMessage;

  @NonNull
  public final TextView textUpdateNow;

  private CustomUpdateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainFrame, @NonNull TextView textMayBeLater,
      @NonNull TextView textUpdateMessage, @NonNull TextView textUpdateNow) {
    this.rootView = rootView;
    this.mainFrame = mainFrame;
    this.textMayBeLater = textMayBeLater;
    this.textUpdateMessage = textUpdateMessage;
    this.textUpdateNow = textUpdateNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to compute layout params from, so the
    // root's own layout_* attributes may not take effect until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false stops it from
    // attaching; attaching is done below only when asked.
    View root = inflater.inflate(R.layout.custom_update_dialog, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUpdateDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing-ID check runs.
      RelativeLayout mainFrame = (RelativeLayout) rootView;

      // Each id is assigned just before its lookup, so after a break it still holds the ID of the
      // view that was not found.
      id = R.id.textMayBeLater;
      TextView textMayBeLater = ViewBindings.findChildViewById(rootView, id);
      if (textMayBeLater == null) {
        break missingId;
      }

      id = R.id.textUpdateMessage;
      TextView textUpdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateMessage == null) {
        break missingId;
      }

      id = R.id.textUpdateNow;
      TextView textUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateNow == null) {
        break missingId;
      }

      return new CustomUpdateDialogBinding((RelativeLayout) rootView, mainFrame, textMayBeLater,
          textUpdateMessage, textUpdateNow);
    }
    // Lookups run in a fixed order, so when several views are absent only the first checked is
    // reported; with both textMayBeLater and textUpdateNow absent, the message names
    // textMayBeLater.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
