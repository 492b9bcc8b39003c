/*
 * Binds the my_doubt_item layout to typed references for one card. Either inflate overload
 * inflates the layout and passes its root to bind. bind casts that root to a MaterialCardView,
 * looks up fifteen descendants by id, and builds the immutable holder only if every lookup
 * succeeds. Callers then reach the child views through the public final fields and the card
 * through getRoot.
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
import com.google.android.material.card.MaterialCardView;

public final class MyDoubtItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child, so any change made through ccRoot is a change to the root card.
   */
  @NonNull
  public final MaterialCardView ccRoot;

  @NonNull
  public final TextView commentCountMyDoubt;

  @NonNull
  public final ImageView imgDoubt;

  @NonNull
  public final ImageView ivCommentMy;

  @NonNull
  public final ImageView ivExpertStatus;

  @NonNull
  public final ImageView ivPendingStatus;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout ivStatusRl;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView postDate;

  @NonNull
  public final ImageView removeIv;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final ImageView shareMyDoubt;

  @NonNull
  public final TextView statusDoubt;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textQues;

  /**
   * Private, so instances come only from bind, which has already rejected every null view before
   * calling this.
   */
  private MyDoubtItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView ccRoot,
      @NonNull TextView commentCountMyDoubt, @NonNull ImageView imgDoubt,
      @NonNull ImageView ivCommentMy, @NonNull ImageView ivExpertStatus,
      @NonNull ImageView ivPendingStatus, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout ivStatusRl, @NonNull LinearLayout llContent,
      @NonNull TextView postDate, @NonNull ImageView removeIv, @NonNull RelativeLayout rlAudio,
      @NonNull ImageView shareMyDoubt, @NonNull TextView statusDoubt, @NonNull TextView textDesc,
      @NonNull TextView textQues) {
    this.rootView = rootView;
    this.ccRoot = ccRoot;
    this.commentCountMyDoubt = commentCountMyDoubt;
    this.imgDoubt = imgDoubt;
    this.ivCommentMy = ivCommentMy;
    this.ivExpertStatus = ivExpertStatus;
    this.ivPendingStatus = ivPendingStatus;
    this.ivPlay = ivPlay;
    this.ivStatusRl = ivStatusRl;
    this.llContent = llContent;
    this.postDate = postDate;
    this.removeIv = removeIv;
    this.rlAudio = rlAudio;
    this.shareMyDoubt = shareMyDoubt;
    this.statusDoubt = statusDoubt;
    this.textDesc = textDesc;
    this.textQues = textQues;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDoubtItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes that need a parent's LayoutParams are not applied to the
    // root at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDoubtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies LayoutParams. The
    // returned view is then the card itself rather than parent, and the real attach happens next.
    View root = inflater.inflate(R.layout.my_doubt_item, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDoubtItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // A root that is not a MaterialCardView throws ClassCastException here, before any child
      // lookup runs.
      MaterialCardView ccRoot = (MaterialCardView) rootView;

      // Lookups run in this fixed order and stop at the first null. For example, if imgDoubt and
      // textQues are both absent, the break leaves id at R.id.imgDoubt, and only that name is
      // reported.
      id = R.id.commentCountMyDoubt;
      TextView commentCountMyDoubt = ViewBindings.findChildViewById(rootView, id);
      if (commentCountMyDoubt == null) {
        break missingId;
      }

      id = R.id.imgDoubt;
      ImageView imgDoubt = ViewBindings.findChildViewById(rootView, id);
      if (imgDoubt == null) {
        break missingId;
      }

      id = R.id.ivCommentMy;
      ImageView ivCommentMy = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentMy == null) {
        break missingId;
      }

      id = R.id.ivExpertStatus;
      ImageView ivExpertStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertStatus == null) {
        break missingId;
      }

      id = R.id.ivPendingStatus;
      ImageView ivPendingStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPendingStatus == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivStatusRl;
      RelativeLayout ivStatusRl = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusRl == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.postDate;
      TextView postDate = ViewBindings.findChildViewById(rootView, id);
      if (postDate == null) {
        break missingId;
      }

      id = R.id.removeIv;
      ImageView removeIv = ViewBindings.findChildViewById(rootView, id);
      if (removeIv == null) {
        break missingId;
      }

      id = R.id.rlAudio;
      RelativeLayout rlAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.shareMyDoubt;
      ImageView shareMyDoubt = ViewBindings.findChildViewById(rootView, id);
      if (shareMyDoubt == null) {
        break missingId;
      }

      id = R.id.statusDoubt;
      TextView statusDoubt = ViewBindings.findChildViewById(rootView, id);
      if (statusDoubt == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textQues;
      TextView textQues = ViewBindings.findChildViewById(rootView, id);
      if (textQues == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views, so every @NonNull field receives a
      // real view.
      return new MyDoubtItemBinding((MaterialCardView) rootView, ccRoot, commentCountMyDoubt,
          imgDoubt, ivCommentMy, ivExpertStatus, ivPendingStatus, ivPlay, ivStatusRl, llContent,
          postDate, removeIv, rlAudio, shareMyDoubt, statusDoubt, textDesc, textQues);
    }
    // Runs only after a break. id still holds the failing lookup's resource id, and
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the view's name, instead of leaving a null for a caller to
    // dereference later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
