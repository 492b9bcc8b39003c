/*
 * Binds one comment row: a RelativeLayout root with three text views, an ImageView and a
 * LinearLayout, all kept as final, non-null fields. Inflation always ends in bind, which checks
 * the five children in a fixed order and stops at the first one it cannot find.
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

public final class VideoCommentItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentDesc;

  @NonNull
  public final TextView commentUserName;

  @NonNull
  public final ImageView iconUser;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView timeComment;

  private VideoCommentItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentDesc, @NonNull TextView commentUserName,
      @NonNull ImageView iconUser, @NonNull LinearLayout ll, @NonNull TextView timeComment) {
    this.rootView = rootView;
    this.commentDesc = commentDesc;
    this.commentUserName = commentUserName;
    this.iconUser = iconUser;
    this.ll = ll;
    this.timeComment = timeComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCommentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is carried out by addView after inflation rather than by the inflater, so the
   * row is bound the same way whether or not it is attached.
   */
  @NonNull
  public static VideoCommentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_comment_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCommentItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, and id holds the last id tried. For example, if both iconUser
    // and timeComment are missing, the break happens at iconUser and only its name reaches the
    // message.
    missingId: {
      id = R.id.commentDesc;
      TextView commentDesc = ViewBindings.findChildViewById(rootView, id);
      if (commentDesc == null) {
        break missingId;
      }

      id = R.id.commentUserName;
      TextView commentUserName = ViewBindings.findChildViewById(rootView, id);
      if (commentUserName == null) {
        break missingId;
      }

      id = R.id.iconUser;
      ImageView iconUser = ViewBindings.findChildViewById(rootView, id);
      if (iconUser == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.timeComment;
      TextView timeComment = ViewBindings.findChildViewById(rootView, id);
      if (timeComment == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found, so a root of the wrong type
      // shows up as a ClassCastException only when no child is missing.
      return new VideoCommentItemsBinding((RelativeLayout) rootView, commentDesc, commentUserName,
          iconUser, ll, timeComment);
    }
    // findChildViewById searches below rootView, so an id set on the root itself would not satisfy
    // any of these lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
