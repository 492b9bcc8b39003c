/*
 * View binding for one comment card. It inflates the comment item layout, resolves sixteen child
 * views by id and holds them with the CardView root in final fields. bind() checks the views one
 * by one in declaration order and throws a NullPointerException naming the first missing id, so a
 * returned binding never has a null field. One of the fields is a RecyclerView, which gives every
 * card its own nested list.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class HomeCommentItemBinding implements ViewBinding {
  /**
   * bind() casts the passed view to CardView, so this binding only fits a layout whose top element
   * is a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView deleteOptions;

  @NonNull
  public final RelativeLayout doCommentLayout;

  @NonNull
  public final EditText etReplyComments;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final ImageView ivCommentIcon;

  @NonNull
  public final ImageView ivExpertStatus;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final TextView replyToComment;

  @NonNull
  public final RelativeLayout rlAudio;

  /**
   * Declared as a LinearLayout. The lookup in bind() assigns to this same type, so if the layout
   * element changes type, this declaration must change with it or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlComment;

  @NonNull
  public final RelativeLayout rlItem;

  /**
   * A RecyclerView inside each item. It shows nothing until the caller gives it a layout manager
   * and an adapter.
   */
  @NonNull
  public final RecyclerView rvCommentReplies;

  @NonNull
  public final TextView timeComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  /**
   * Private, and reached only through bind() after every lookup has succeeded.
   */
  private HomeCommentItemBinding(@NonNull CardView rootView, @NonNull ImageView deleteOptions,
      @NonNull RelativeLayout doCommentLayout, @NonNull EditText etReplyComments,
      @NonNull ImageView ivAttachment, @NonNull ImageView ivCommentIcon,
      @NonNull ImageView ivExpertStatus, @NonNull ImageView ivUserImage,
      @NonNull TextView replyToComment, @NonNull RelativeLayout rlAudio,
      @NonNull LinearLayout rlComment, @NonNull RelativeLayout rlItem,
      @NonNull RecyclerView rvCommentReplies, @NonNull TextView timeComment,
      @NonNull TextView tvComment, @NonNull TextView tvName, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.deleteOptions = deleteOptions;
    this.doCommentLayout = doCommentLayout;
    this.etReplyComments = etReplyComments;
    this.ivAttachment = ivAttachment;
    this.ivCommentIcon = ivCommentIcon;
    this.ivExpertStatus = ivExpertStatus;
    this.ivUserImage = ivUserImage;
    this.replyToComment = replyToComment;
    this.rlAudio = rlAudio;
    this.rlComment = rlComment;
    this.rlItem = rlItem;
    this.rvCommentReplies = rvCommentReplies;
    this.timeComment = timeComment;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent. The three-argument form lets a parent's layout params
    // apply while still leaving attachment optional.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the CardView itself, which the cast
    // in bind() requires.
    View root = inflater.inflate(R.layout.home_comment_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCommentItemBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this block with id set to that view's id. For example, a layout
    // lacking rvCommentReplies ends here with id equal to R.id.rvCommentReplies.
    missingId: {
      id = R.id.deleteOptions;
      ImageView deleteOptions = ViewBindings.findChildViewById(rootView, id);
      if (deleteOptions == null) {
        break missingId;
      }

      id = R.id.doCommentLayout;
      RelativeLayout doCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (doCommentLayout == null) {
        break missingId;
      }

      id = R.id.etReplyComments;
      EditText etReplyComments = ViewBindings.findChildViewById(rootView, id);
      if (etReplyComments == null) {
        break missingId;
      }

      id = R.id.ivAttachment;
      ImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.ivCommentIcon;
      ImageView ivCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentIcon == null) {
        break missingId;
      }

      id = R.id.ivExpertStatus;
      ImageView ivExpertStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertStatus == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.replyToComment;
      TextView replyToComment = ViewBindings.findChildViewById(rootView, id);
      if (replyToComment == null) {
        break missingId;
      }

      id = R.id.rlAudio;
      RelativeLayout rlAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.rlComment;
      LinearLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rlItem;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.rvCommentReplies;
      RecyclerView rvCommentReplies = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentReplies == null) {
        break missingId;
      }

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

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view. The root cast is the one step not
      // checked above.
      return new HomeCommentItemBinding((CardView) rootView, deleteOptions, doCommentLayout,
          etReplyComments, ivAttachment, ivCommentIcon, ivExpertStatus, ivUserImage, replyToComment,
          rlAudio, rlComment, rlItem, rvCommentReplies, timeComment, tvComment, tvName, tvReply);
    }
    // Converts the failing id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
