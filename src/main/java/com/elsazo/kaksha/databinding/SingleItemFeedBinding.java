/*
 * Binds the single_item_feed layout, whose root is a CardView, to typed fields. Either inflate
 * overload builds the tree and calls bind. bind runs nineteen ID lookups in a fixed order and
 * builds the binding only when every one succeeds. The first view found missing stops the scan and
 * is reported by resource name in a NullPointerException. Besides image, text and relative-layout
 * views, the binding holds a TabLayout and a HeightWrappingViewPager. It holds only the references
 * and does not link the two, so any linking, along with text, images and listeners, is the
 * caller's job.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;
import com.elsazo.kaksha.utils.HeightWrappingViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * The constructor is private, so every instance comes from bind, and all nineteen child fields
 * plus the root are non-null.
 */
public final class SingleItemFeedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the CardView root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFeedPdf;

  @NonNull
  public final ImageView ivPdf;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final RelativeLayout playVideoLayout;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlCommentCount;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlPdf;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tcDate;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViews;

  /**
   * Typed as HeightWrappingViewPager, so the element in the layout with this ID must be that class
   * or a subclass. Otherwise the assignment from the generic lookup throws ClassCastException
   * instead of reporting a missing view.
   */
  @NonNull
  public final HeightWrappingViewPager vpSlider;

  private SingleItemFeedBinding(@NonNull CardView rootView, @NonNull ImageView ivComment,
      @NonNull ImageView ivFeedPdf, @NonNull ImageView ivPdf, @NonNull ImageView ivPlay,
      @NonNull ImageView ivShare, @NonNull ImageView ivThumbnail, @NonNull ImageView ivView,
      @NonNull RelativeLayout playVideoLayout, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlCommentCount, @NonNull RelativeLayout rlImage,
      @NonNull RelativeLayout rlPdf, @NonNull RelativeLayout rlView, @NonNull TabLayout tabLayout,
      @NonNull TextView tcDate, @NonNull TextView tvComments, @NonNull TextView tvTitle,
      @NonNull TextView tvViews, @NonNull HeightWrappingViewPager vpSlider) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivFeedPdf = ivFeedPdf;
    this.ivPdf = ivPdf;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.ivThumbnail = ivThumbnail;
    this.ivView = ivView;
    this.playVideoLayout = playVideoLayout;
    this.rlComment = rlComment;
    this.rlCommentCount = rlCommentCount;
    this.rlImage = rlImage;
    this.rlPdf = rlPdf;
    this.rlView = rlView;
    this.tabLayout = tabLayout;
    this.tcDate = tcDate;
    this.tvComments = tvComments;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
    this.vpSlider = vpSlider;
  }

  /**
   * Returns the same CardView on each call; no views are inflated or looked up again.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout params from a container are not applied and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the attach step below runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.single_item_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemFeedBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The lookups run in field order, and the first failure ends the scan. If both ivShare and
    // vpSlider were absent, the exception would name ivShare, the fifth check, and vpSlider would
    // never be looked up.
    missingId: {
      id = R.id.ivComment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivFeedPdf;
      ImageView ivFeedPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedPdf == null) {
        break missingId;
      }

      id = R.id.ivPdf;
      ImageView ivPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivPdf == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.ivView;
      ImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.playVideoLayout;
      RelativeLayout playVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (playVideoLayout == null) {
        break missingId;
      }

      id = R.id.rlComment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rlCommentCount;
      RelativeLayout rlCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentCount == null) {
        break missingId;
      }

      id = R.id.rlImage;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rlPdf;
      RelativeLayout rlPdf = ViewBindings.findChildViewById(rootView, id);
      if (rlPdf == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      // This ID uses an underscore, tab_layout, while its field is named tabLayout; a change to
      // the ID must be matched here.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tcDate;
      TextView tcDate = ViewBindings.findChildViewById(rootView, id);
      if (tcDate == null) {
        break missingId;
      }

      id = R.id.tvComments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViews;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.vpSlider;
      HeightWrappingViewPager vpSlider = ViewBindings.findChildViewById(rootView, id);
      if (vpSlider == null) {
        break missingId;
      }

      // The root must be a CardView; if it is not, this cast throws ClassCastException after all
      // nineteen lookups have passed.
      return new SingleItemFeedBinding((CardView) rootView, ivComment, ivFeedPdf, ivPdf, ivPlay,
          ivShare, ivThumbnail, ivView, playVideoLayout, rlComment, rlCommentCount, rlImage, rlPdf,
          rlView, tabLayout, tcDate, tvComments, tvTitle, tvViews, vpSlider);
    }
    // Reached only after a break; id still holds the last ID assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
