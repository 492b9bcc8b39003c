/*
 * Binds the activity_attachment layout, a RelativeLayout root holding a TouchImageView and an
 * ImageView, to typed fields. inflate optionally attaches the root to a parent and passes it to
 * bind, which finds ivAttachment and then ivClose and throws, naming whichever is absent first.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;
import com.elsazo.kaksha.utils.customView.TouchImageView;

public final class ActivityAttachmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TouchImageView ivAttachment;

  @NonNull
  public final ImageView ivClose;

  private ActivityAttachmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchImageView ivAttachment, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivAttachment = ivAttachment;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes stay unresolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps root as the returned view; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttachmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivAttachment;
      TouchImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast, so a layout whose top view is not a RelativeLayout throws
      // ClassCastException.
      return new ActivityAttachmentBinding((RelativeLayout) rootView, ivAttachment, ivClose);
    }
    // This gives the missing view's full resource name, for example one ending in id/ivClose when
    // only the close icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
