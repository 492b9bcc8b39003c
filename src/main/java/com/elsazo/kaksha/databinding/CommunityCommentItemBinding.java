/*
 * Binds the community_comment_item layout: a CardView comment card with author name and image,
 * expert badge, comment text and time, audio and attachment controls, a reply field and a nested
 * RecyclerView for replies. inflate produces the tree and hands the root to bind, which resolves
 * all 23 child views by id in one fixed sequence. The binding is returned only if every one is
 * present; otherwise a NullPointerException names the first missing id. The resulting object keeps
 * only final references and configures no view.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class CommunityCommentItemBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which narrows the return type to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView deleteComment;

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
  public final ImageView ivPlay;

  @NonNull
  public final Button ivShare;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final LinearLayout lLCommentView;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView replyToComment;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final LinearLayout rlComment;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rll;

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
   * Parameters are positional and several share a type (six RelativeLayouts, six ImageViews, five
   * TextViews), so bind must pass them in exactly this order. A swap among same-typed arguments
   * still compiles but wires a field to the wrong view.
   */
  private CommunityCommentItemBinding(@NonNull CardView rootView,
      @NonNull ImageView deleteComment, @NonNull RelativeLayout doCommentLayout,
      @NonNull EditText etReplyComments, @NonNull ImageView ivAttachment,
      @NonNull ImageView ivCommentIcon, @NonNull ImageView ivExpertStatus,
      @NonNull ImageView ivPlay, @NonNull Button ivShare, @NonNull ImageView ivUserImage,
      @NonNull LinearLayout lLCommentView, @NonNull RelativeLayout ll,
      @NonNull LinearLayout llContent, @NonNull TextView replyToComment,
      @NonNull RelativeLayout rlAudio, @NonNull LinearLayout rlComment,
      @NonNull RelativeLayout rlItem, @NonNull RelativeLayout rlLayout, @NonNull RelativeLayout rll,
      @NonNull RecyclerView rvCommentReplies, @NonNull TextView timeComment,
      @NonNull TextView tvComment, @NonNull TextView tvName, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.deleteComment = deleteComment;
    this.doCommentLayout = doCommentLayout;
    this.etReplyComments = etReplyComments;
    this.ivAttachment = ivAttachment;
    this.ivCommentIcon = ivCommentIcon;
    this.ivExpertStatus = ivExpertStatus;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.ivUserImage = ivUserImage;
    this.lLCommentView = lLCommentView;
    this.ll = ll;
    this.llContent = llContent;
    this.replyToComment = replyToComment;
    this.rlAudio = rlAudio;
    this.rlComment = rlComment;
    this.rlItem = rlItem;
    this.rlLayout = rlLayout;
    this.rll = rll;
    this.rvCommentReplies = rvCommentReplies;
    this.timeComment = timeComment;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView that bind received on every call, typed narrower than
    // ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static CommunityCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater ignores the card's layout_ attributes and the caller
    // must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the card root instead of parent. When attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.community_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityCommentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so a break carries the id of the failed view. If several are
    // missing, only the earliest in this sequence, starting at deleteComment, is reported.
    missingId: {
      id = R.id.deleteComment;
      // findChildViewById's result is cast to the local's declared class. A view found under this
      // id but of another class throws ClassCastException rather than breaking out of the block.
      ImageView deleteComment = ViewBindings.findChildViewById(rootView, id);
      if (deleteComment == null) {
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

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivShare;
      // Read as a Button, so the layout must declare this id on a Button or a subclass of it.
      Button ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.lLCommentView;
      LinearLayout lLCommentView = ViewBindings.findChildViewById(rootView, id);
      if (lLCommentView == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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
      // Read as a LinearLayout. Changing the layout element for this id means changing the local,
      // field and parameter types together.
      LinearLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rlItem;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.rlLayout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rll;
      RelativeLayout rll = ViewBindings.findChildViewById(rootView, id);
      if (rll == null) {
        break missingId;
      }

      id = R.id.rvCommentReplies;
      // The replies list is only located here; this binding attaches no adapter or layout manager
      // to it.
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

      // Last required lookup. Once it succeeds, every local is non-null and the return below runs.
      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // The card root is cast to CardView, so a different root class throws ClassCastException.
      // The remaining arguments follow the constructor's order one for one.
      return new CommunityCommentItemBinding((CardView) rootView, deleteComment, doCommentLayout,
          etReplyComments, ivAttachment, ivCommentIcon, ivExpertStatus, ivPlay, ivShare,
          ivUserImage, lLCommentView, ll, llContent, replyToComment, rlAudio, rlComment, rlItem,
          rlLayout, rll, rvCommentReplies, timeComment, tvComment, tvName, tvReply);
    }
    // Reached only by a break. getResourceName renders id as package:type/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
