/*
 * Plain view binding for dynamic_doubt_item, a card layout whose fields mirror DoubtItemBinding's,
 * except that no shareDoubt view is bound. Both inflate overloads end in bind, which casts the
 * root to MaterialCardView, then looks up thirteen child views in a fixed order and stops at the
 * first one that is absent. The constructor only stores what bind found. Unlike DoubtItemBinding
 * there are no variables and no rebinding: the fields are filled once, and callers set the view
 * contents themselves.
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

public final class DynamicDoubtItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final MaterialCardView ccRoot;

  @NonNull
  public final TextView commentCountDoubt;

  @NonNull
  public final ImageView imgDoubt;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivExpertStatus;

  @NonNull
  public final ImageView ivPendingStatus;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView postDate;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final TextView statusDoubt;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textQues;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind, which reaches this call only after every argument
   * has been found non-null.
   */
  private DynamicDoubtItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView ccRoot, @NonNull TextView commentCountDoubt,
      @NonNull ImageView imgDoubt, @NonNull ImageView ivComment, @NonNull ImageView ivExpertStatus,
      @NonNull ImageView ivPendingStatus, @NonNull ImageView ivPlay, @NonNull LinearLayout llContent,
      @NonNull TextView postDate, @NonNull RelativeLayout rlAudio, @NonNull TextView statusDoubt,
      @NonNull TextView textDesc, @NonNull TextView textQues, @NonNull TextView userName) {
    this.rootView = rootView;
    this.ccRoot = ccRoot;
    this.commentCountDoubt = commentCountDoubt;
    this.imgDoubt = imgDoubt;
    this.ivComment = ivComment;
    this.ivExpertStatus = ivExpertStatus;
    this.ivPendingStatus = ivPendingStatus;
    this.ivPlay = ivPlay;
    this.llContent = llContent;
    this.postDate = postDate;
    this.rlAudio = rlAudio;
    this.statusDoubt = statusDoubt;
    this.textDesc = textDesc;
    this.textQues = textQues;
    this.userName = userName;
  }

  /**
   * Returns the same card as ccRoot; this is the view to add to a container when inflate was
   * called without attaching.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicDoubtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicDoubtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the result the layout's own card rather than parent;
    // attaching is then done by hand when requested.
    View root = inflater.inflate(R.layout.dynamic_doubt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicDoubtItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named after the break.
    int id;
    missingId: {
      // A root that is not a MaterialCardView fails here with ClassCastException, before any child
      // lookup.
      MaterialCardView ccRoot = (MaterialCardView) rootView;

      // Lookups run in this order and the first null wins: if both commentCountDoubt and userName
      // were absent, the exception would name commentCountDoubt, since the break skips the rest.
      id = R.id.commentCountDoubt;
      TextView commentCountDoubt = ViewBindings.findChildViewById(rootView, id);
      if (commentCountDoubt == null) {
        break missingId;
      }

      id = R.id.imgDoubt;
      ImageView imgDoubt = ViewBindings.findChildViewById(rootView, id);
      if (imgDoubt == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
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

      id = R.id.rlAudio;
      RelativeLayout rlAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlAudio == null) {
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

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every field of the new binding is
      // non-null.
      return new DynamicDoubtItemBinding((MaterialCardView) rootView, ccRoot, commentCountDoubt,
          imgDoubt, ivComment, ivExpertStatus, ivPendingStatus, ivPlay, llContent, postDate,
          rlAudio, statusDoubt, textDesc, textQues, userName);
    }
    // Reached only through a break, so id holds the failed lookup's id, and getResourceName turns
    // it into a readable name for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
