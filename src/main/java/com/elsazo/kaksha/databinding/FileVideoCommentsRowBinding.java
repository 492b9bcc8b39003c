/*
 * Gathers the views of the file_video_comments_row layout: the ImageView ivUserImage, a View named
 * line, a nested RelativeLayout ll, and the TextViews timeComment, tvComment and tvName. inflate
 * creates the row and passes it to bind, which looks the children up in order and stops at the
 * first missing one. rlCommentLayout is not looked up at all, because it is the root itself.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class FileVideoCommentsRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout ll;

  /**
   * Same object as rootView, so getRoot() and this field return the same view.
   */
  @NonNull
  public final RelativeLayout rlCommentLayout;

  @NonNull
  public final TextView timeComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  private FileVideoCommentsRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUserImage, @NonNull View line, @NonNull RelativeLayout ll,
      @NonNull RelativeLayout rlCommentLayout, @NonNull TextView timeComment,
      @NonNull TextView tvComment, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivUserImage = ivUserImage;
    this.line = line;
    this.ll = ll;
    this.rlCommentLayout = rlCommentLayout;
    this.timeComment = timeComment;
    this.tvComment = tvComment;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileVideoCommentsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileVideoCommentsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the row itself for bind, and a true attachToParent then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.file_video_comments_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileVideoCommentsRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivUserImage;
      ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // ll is a separate RelativeLayout found below the root, distinct from rlCommentLayout.
      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for, since findChildViewById looks
      // only among the root's children. This cast runs before the remaining lookups, so a root
      // that is not a RelativeLayout fails with ClassCastException even if timeComment, tvComment
      // or tvName are absent.
      RelativeLayout rlCommentLayout = (RelativeLayout) rootView;

      id = R.id.timeComment;
      TextView timeComment = ViewBindings.findChildViewById(rootView, id);
      if (timeComment == null) {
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

      // The root is cast a second time and passed twice, once as rootView and once as
      // rlCommentLayout.
      return new FileVideoCommentsRowBinding((RelativeLayout) rootView, ivUserImage, line, ll,
          rlCommentLayout, timeComment, tvComment, tvName);
    }
    // The message uses the resource name of the id that failed. For example, a row without
    // tvComment passes the first four lookups and the root cast, then fails here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
