/*
 * Gives typed access to the views of the single_series_item layout, whose root is a
 * MaterialCardView. inflate creates the view tree and passes its root to bind; bind can also be
 * called directly on an existing tree. bind casts the root, then resolves 28 descendants by id in
 * a fixed order, stopping at the first one absent and throwing with that id's resource name;
 * otherwise it passes them all to the private constructor. Every field is final and set once, so a
 * binding is never re-pointed at other views.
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

public final class SingleSeriesItemBinding implements ViewBinding {
  /**
   * The card at the top of the tree, returned by getRoot; it is the very object bind received.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same MaterialCardView instance as rootView, since bind derives both from one
   * cast of the root, so changes through either act on one view.
   */
  @NonNull
  public final MaterialCardView ccRoot;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout freeLayout;

  @NonNull
  public final LinearLayout getQuizLinearLayout;

  @NonNull
  public final ImageView imageDownload;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivClockAttempted;

  @NonNull
  public final LinearLayout llLiveStatus;

  @NonNull
  public final LinearLayout llTimeRemaining;

  @NonNull
  public final TextView reattempt;

  @NonNull
  public final LinearLayout reattemptLayout;

  @NonNull
  public final LinearLayout resumeLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView textGetQuiz;

  @NonNull
  public final TextView textQuizDescription;

  @NonNull
  public final TextView textQuizTitle;

  @NonNull
  public final TextView textSubInfo;

  @NonNull
  public final LinearLayout textSubInfoLayout;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final TextView tvAttempts;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusExpired;

  @NonNull
  public final TextView tvTimeRemaining;

  /**
   * Only bind calls this. Fourteen arguments are TextViews, seven LinearLayouts and six
   * ImageViews, so swapping two of the same type still compiles yet binds the wrong view; the
   * order here and in the call inside bind must match.
   */
  private SingleSeriesItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView ccRoot, @NonNull TextView dateTv,
      @NonNull LinearLayout freeLayout, @NonNull LinearLayout getQuizLinearLayout,
      @NonNull ImageView imageDownload, @NonNull ImageView ivArrow, @NonNull ImageView ivArrow2,
      @NonNull ImageView ivClock, @NonNull ImageView ivClockAttempted,
      @NonNull LinearLayout llLiveStatus, @NonNull LinearLayout llTimeRemaining,
      @NonNull TextView reattempt, @NonNull LinearLayout reattemptLayout,
      @NonNull LinearLayout resumeLayout, @NonNull RelativeLayout rlTop,
      @NonNull TextView textGetQuiz, @NonNull TextView textQuizDescription,
      @NonNull TextView textQuizTitle, @NonNull TextView textSubInfo,
      @NonNull LinearLayout textSubInfoLayout, @NonNull ImageView tick, @NonNull TextView tvAttempts,
      @NonNull TextView tvCode, @NonNull TextView tvDot, @NonNull TextView tvFree,
      @NonNull TextView tvResume, @NonNull TextView tvStatus, @NonNull TextView tvStatusExpired,
      @NonNull TextView tvTimeRemaining) {
    this.rootView = rootView;
    this.ccRoot = ccRoot;
    this.dateTv = dateTv;
    this.freeLayout = freeLayout;
    this.getQuizLinearLayout = getQuizLinearLayout;
    this.imageDownload = imageDownload;
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.ivClock = ivClock;
    this.ivClockAttempted = ivClockAttempted;
    this.llLiveStatus = llLiveStatus;
    this.llTimeRemaining = llTimeRemaining;
    this.reattempt = reattempt;
    this.reattemptLayout = reattemptLayout;
    this.resumeLayout = resumeLayout;
    this.rlTop = rlTop;
    this.textGetQuiz = textGetQuiz;
    this.textQuizDescription = textQuizDescription;
    this.textQuizTitle = textQuizTitle;
    this.textSubInfo = textSubInfo;
    this.textSubInfoLayout = textSubInfoLayout;
    this.tick = tick;
    this.tvAttempts = tvAttempts;
    this.tvCode = tvCode;
    this.tvDot = tvDot;
    this.tvFree = tvFree;
    this.tvResume = tvResume;
    this.tvStatus = tvStatus;
    this.tvStatusExpired = tvStatusExpired;
    this.tvTimeRemaining = tvTimeRemaining;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSeriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root's layout_ attributes
    // from the XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSeriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout root that bind needs; a given
    // parent is still used to create layout params for the root.
    View root = inflater.inflate(R.layout.single_series_item, parent, false);
    // With attachToParent true a null parent throws NullPointerException at addView, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static SingleSeriesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Breaking out of this label skips the return and lands on the throw below, with id left at
    // the lookup that failed.
    missingId: {
      // The root must be a MaterialCardView; the cast comes before every lookup, so a different
      // root type fails with ClassCastException instead of the missing-view message.
      MaterialCardView ccRoot = (MaterialCardView) rootView;

      // Lookups run in the same order as the fields, and only the first absent id is reported; for
      // example, if tvCode and tvFree are both absent, tvCode is named because its check comes
      // first.
      id = R.id.dateTv;
      // The generic result is cast to the declared type on assignment, so a view that has this id
      // but another class throws ClassCastException here rather than being treated as missing.
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.freeLayout;
      LinearLayout freeLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeLayout == null) {
        break missingId;
      }

      id = R.id.getQuizLinearLayout;
      LinearLayout getQuizLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (getQuizLinearLayout == null) {
        break missingId;
      }

      id = R.id.imageDownload;
      ImageView imageDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageDownload == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivClockAttempted;
      ImageView ivClockAttempted = ViewBindings.findChildViewById(rootView, id);
      if (ivClockAttempted == null) {
        break missingId;
      }

      id = R.id.llLiveStatus;
      LinearLayout llLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (llLiveStatus == null) {
        break missingId;
      }

      id = R.id.llTimeRemaining;
      LinearLayout llTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (llTimeRemaining == null) {
        break missingId;
      }

      id = R.id.reattempt;
      TextView reattempt = ViewBindings.findChildViewById(rootView, id);
      if (reattempt == null) {
        break missingId;
      }

      id = R.id.reattemptLayout;
      LinearLayout reattemptLayout = ViewBindings.findChildViewById(rootView, id);
      if (reattemptLayout == null) {
        break missingId;
      }

      id = R.id.resumeLayout;
      LinearLayout resumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (resumeLayout == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.textGetQuiz;
      TextView textGetQuiz = ViewBindings.findChildViewById(rootView, id);
      if (textGetQuiz == null) {
        break missingId;
      }

      id = R.id.textQuizDescription;
      TextView textQuizDescription = ViewBindings.findChildViewById(rootView, id);
      if (textQuizDescription == null) {
        break missingId;
      }

      id = R.id.textQuizTitle;
      TextView textQuizTitle = ViewBindings.findChildViewById(rootView, id);
      if (textQuizTitle == null) {
        break missingId;
      }

      id = R.id.textSubInfo;
      TextView textSubInfo = ViewBindings.findChildViewById(rootView, id);
      if (textSubInfo == null) {
        break missingId;
      }

      id = R.id.textSubInfoLayout;
      LinearLayout textSubInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (textSubInfoLayout == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.tvAttempts;
      TextView tvAttempts = ViewBindings.findChildViewById(rootView, id);
      if (tvAttempts == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvResume;
      TextView tvResume = ViewBindings.findChildViewById(rootView, id);
      if (tvResume == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusExpired;
      TextView tvStatusExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusExpired == null) {
        break missingId;
      }

      // Last check; if only this view is absent, the message names it even though the 27 earlier
      // views were all found.
      id = R.id.tvTimeRemaining;
      TextView tvTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemaining == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned views; rootView is cast again but is the same
      // object as ccRoot.
      return new SingleSeriesItemBinding((MaterialCardView) rootView, ccRoot, dateTv, freeLayout,
          getQuizLinearLayout, imageDownload, ivArrow, ivArrow2, ivClock, ivClockAttempted,
          llLiveStatus, llTimeRemaining, reattempt, reattemptLayout, resumeLayout, rlTop,
          textGetQuiz, textQuizDescription, textQuizTitle, textSubInfo, textSubInfoLayout, tick,
          tvAttempts, tvCode, tvDot, tvFree, tvResume, tvStatus, tvStatusExpired, tvTimeRemaining);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name, so the
    // message shows, say, id/tvStatus rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means a caller never receives a binding with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
