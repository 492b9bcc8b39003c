/*
 * Declares the data binding class for the community_item layout, a MaterialCardView post card with
 * author, topic, description, time, like, comment and share views, an image and an audio row.
 * Unlike the other bindings in this package, it extends ViewDataBinding and is abstract, so its
 * static inflate and bind methods delegate to the data binding framework, which builds the
 * instance for the layout id. Overloads without a component argument fill in DataBindingUtil's
 * default component and forward to the deprecated ones that take it.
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

public abstract class CommunityItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView ccRoot;

  @NonNull
  public final TextView comments;

  @NonNull
  public final ImageView imgDoubt;

  @NonNull
  public final ImageView ivExpertStatus;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView likesCount;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView menuComm;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView timePost;

  @NonNull
  public final TextView topic;

  @NonNull
  public final TextView userName;

  /**
   * Protected, because only a subclass can be built. _bindingComponent, _root and _localFieldCount
   * go straight to ViewDataBinding, and the sixteen views are stored as given, with no null checks
   * in this constructor.
   */
  protected CommunityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView ccRoot, TextView comments, ImageView imgDoubt, ImageView ivExpertStatus,
      ImageView ivPlay, TextView like, TextView likesCount, LinearLayout llContent,
      ImageView menuComm, LinearLayout nameLayout, RelativeLayout rlAudio, TextView share,
      TextView textDesc, TextView timePost, TextView topic, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccRoot = ccRoot;
    this.comments = comments;
    this.imgDoubt = imgDoubt;
    this.ivExpertStatus = ivExpertStatus;
    this.ivPlay = ivPlay;
    this.like = like;
    this.likesCount = likesCount;
    this.llContent = llContent;
    this.menuComm = menuComm;
    this.nameLayout = nameLayout;
    this.rlAudio = rlAudio;
    this.share = share;
    this.textDesc = textDesc;
    this.timePost = timePost;
    this.topic = topic;
    this.userName = userName;
  }

  @NonNull
  public static CommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static CommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates community_item under root, attaching when attachToRoot is true. It
    // returns the typed binding the framework creates for that layout with the given component.
    return ViewDataBinding.<CommunityItemBinding>inflateInternal(inflater, R.layout.community_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommunityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static CommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same path with no parent and no attachment.
    return ViewDataBinding.<CommunityItemBinding>inflateInternal(inflater, R.layout.community_item, null, false, bindingComponent);
  }

  @NonNull
  public static CommunityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static CommunityItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it. The layout id tells the
    // framework which binding to create for view.
    return (CommunityItemBinding)bind(bindingComponent, view, R.layout.community_item);
  }
}
