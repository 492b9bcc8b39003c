/*
 * Abstract data-binding holder for the doubt_item layout: it exposes each view as a final field
 * and leaves the binding logic to a subclass. Every inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind with R.layout.doubt_item, and the library picks the
 * concrete class registered for that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsazo.kaksha.R;
import com.google.android.material.card.MaterialCardView;

public abstract class DoubtItemBinding extends ViewDataBinding {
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
  public final ImageView shareDoubt;

  @NonNull
  public final TextView statusDoubt;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textQues;

  @NonNull
  public final TextView userName;

  /**
   * Called by the concrete subclass with views already resolved from the layout; _localFieldCount
   * tells ViewDataBinding how many observable fields to track, and each view argument is stored in
   * its matching field.
   */
  protected DoubtItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView ccRoot, TextView commentCountDoubt, ImageView imgDoubt, ImageView ivComment,
      ImageView ivExpertStatus, ImageView ivPendingStatus, ImageView ivPlay, LinearLayout llContent,
      TextView postDate, RelativeLayout rlAudio, ImageView shareDoubt, TextView statusDoubt,
      TextView textDesc, TextView textQues, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.shareDoubt = shareDoubt;
    this.statusDoubt = statusDoubt;
    this.textDesc = textDesc;
    this.textQues = textQues;
    this.userName = userName;
  }

  @NonNull
  public static DoubtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default binding component, passing root and
    // attachToRoot straight through to the layout inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoubtItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the actual instance comes from whatever class the
    // library maps to R.layout.doubt_item.
    return ViewDataBinding.<DoubtItemBinding>inflateInternal(inflater, R.layout.doubt_item, root, attachToRoot, component);
  }

  @NonNull
  public static DoubtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoubtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned binding's root is detached and the caller must add
    // it to a view hierarchy.
    return ViewDataBinding.<DoubtItemBinding>inflateInternal(inflater, R.layout.doubt_item, null, false, component);
  }

  public static DoubtItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoubtItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping doubt_item to a DoubtItemBinding subclass, so view
    // must be the root of that layout.
    return (DoubtItemBinding)bind(component, view, R.layout.doubt_item);
  }
}
