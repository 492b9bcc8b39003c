/*
 * Binds the full-view image layout to typed fields. inflate builds the tree from
 * R.layout.activity_fullview_image and hands its root to bind, which looks up the TouchImageView
 * and the ivClose TextView and stores them with the root. bind can also be called alone on a tree
 * inflated elsewhere; either way each field is set once and never reassigned.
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
import com.elsazo.kaksha.utils.customView.TouchImageView;

public final class ActivityFullviewImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TouchImageView imageToZoom;

  @NonNull
  public final TextView ivClose;

  private ActivityFullviewImageBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchImageView imageToZoom, @NonNull TextView ivClose) {
    this.rootView = rootView;
    this.imageToZoom = imageToZoom;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root that bind
    // expects; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_fullview_image, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullviewImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.imageToZoom;
      // The result takes the type it is assigned to, so a view with this id that is not a
      // TouchImageView throws ClassCastException rather than reaching the missing-id error.
      TouchImageView imageToZoom = ViewBindings.findChildViewById(rootView, id);
      if (imageToZoom == null) {
        break missingId;
      }

      id = R.id.ivClose;
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new ActivityFullviewImageBinding((RelativeLayout) rootView, imageToZoom, ivClose);
    }
    // If ivClose is absent, id still holds R.id.ivClose and the message ends with its full
    // resource name, one ending in id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
