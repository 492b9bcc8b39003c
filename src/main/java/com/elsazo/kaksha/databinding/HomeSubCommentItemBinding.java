/*
 * View binding for a small comment row with a LinearLayout root and five child views: two image
 * views and three text views. inflate() builds the row and attaches it only when asked. bind()
 * resolves each view by id in order and throws a NullPointerException with the resource name of
 * the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class HomeSubCommentItemBinding implements ViewBinding {
  /**
   * bind() casts the given view to LinearLayout, so the row layout must use one at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final ImageView subIvUserImage;

  @NonNull
  public final TextView timeCommentSub;

  /**
   * The lookup for this id runs only under this row's root, so a view with the same id elsewhere
   * in the screen is not picked up.
   */
  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  private HomeSubCommentItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAttachment,
      @NonNull ImageView subIvUserImage, @NonNull TextView timeCommentSub,
      @NonNull TextView tvComment, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAttachment = ivAttachment;
    this.subIvUserImage = subIvUserImage;
    this.timeCommentSub = timeCommentSub;
    this.tvComment = tvComment;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSubCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSubCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind() gets the row's own root, then attaches only when
    // requested.
    View root = inflater.inflate(R.layout.home_sub_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSubCommentItemBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a null lookup breaks out, and the id assigned last identifies the missing
    // view for the message below.
    missingId: {
      id = R.id.ivAttachment;
      ImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.subIvUserImage;
      ImageView subIvUserImage = ViewBindings.findChildViewById(rootView, id);
      if (subIvUserImage == null) {
        break missingId;
      }

      id = R.id.timeCommentSub;
      TextView timeCommentSub = ViewBindings.findChildViewById(rootView, id);
      if (timeCommentSub == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All five lookups succeeded. The root cast is unchecked and depends on the layout's top
      // element.
      return new HomeSubCommentItemBinding((LinearLayout) rootView, ivAttachment, subIvUserImage,
          timeCommentSub, tvComment, tvName);
    }
    // Resolves the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
