/*
 * Holds typed references to the sixteen child views of the new_home_item layout, whose root is a
 * CardView, so adapter code can fill them without repeated id lookups. Both inflate overloads end
 * in bind, which resolves every view before the constructor runs, so a built binding never has a
 * null field. A layout lacking any listed id fails in bind with a NullPointerException naming that
 * id, and no partial object is returned.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;
import com.elsazo.kaksha.utils.HeightWrappingViewPager;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Every field is final and set once in the private constructor, so the only way to obtain an
 * instance is through inflate or bind.
 */
public final class NewHomeItemBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot typed as CardView rather than plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ScrollingPagerIndicator dot2;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final TextView pollCount;

  @NonNull
  public final TextView pollTitle;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlCommentCount;

  /**
   * Typed as LinearLayout; a view of another class under R.id.rlPollLayout makes bind throw
   * ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout rlPollLayout;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final RecyclerView rvPolls;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvUnderImage;

  @NonNull
  public final TextView tvViews;

  /**
   * Looked up by the id vp_slider, so the field name differs from the resource name.
   */
  @NonNull
  public final HeightWrappingViewPager vpSlider;

  private NewHomeItemBinding(@NonNull CardView rootView, @NonNull ScrollingPagerIndicator dot2,
      @NonNull ImageView ivComment, @NonNull ImageView ivShare, @NonNull ImageView ivView,
      @NonNull TextView pollCount, @NonNull TextView pollTitle, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlCommentCount, @NonNull LinearLayout rlPollLayout,
      @NonNull RelativeLayout rlTab, @NonNull RelativeLayout rlView, @NonNull RecyclerView rvPolls,
      @NonNull TextView tvComments, @NonNull TextView tvUnderImage, @NonNull TextView tvViews,
      @NonNull HeightWrappingViewPager vpSlider) {
    this.rootView = rootView;
    this.dot2 = dot2;
    this.ivComment = ivComment;
    this.ivShare = ivShare;
    this.ivView = ivView;
    this.pollCount = pollCount;
    this.pollTitle = pollTitle;
    this.rlComment = rlComment;
    this.rlCommentCount = rlCommentCount;
    this.rlPollLayout = rlPollLayout;
    this.rlTab = rlTab;
    this.rlView = rlView;
    this.rvPolls = rvPolls;
    this.tvComments = tvComments;
    this.tvUnderImage = tvUnderImage;
    this.tvViews = tvViews;
    this.vpSlider = vpSlider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params from
    // parent and return the layout root instead of parent; attaching is left to the addView below,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.new_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static NewHomeItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself, and returns null when rootView is not a ViewGroup, in which case dot2 is reported
      // as missing.
      id = R.id.dot2;
      ScrollingPagerIndicator dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivView;
      ImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.pollCount;
      TextView pollCount = ViewBindings.findChildViewById(rootView, id);
      if (pollCount == null) {
        break missingId;
      }

      id = R.id.pollTitle;
      TextView pollTitle = ViewBindings.findChildViewById(rootView, id);
      if (pollTitle == null) {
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

      id = R.id.rlPollLayout;
      LinearLayout rlPollLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPollLayout == null) {
        break missingId;
      }

      id = R.id.rlTab;
      RelativeLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.rvPolls;
      RecyclerView rvPolls = ViewBindings.findChildViewById(rootView, id);
      if (rvPolls == null) {
        break missingId;
      }

      id = R.id.tvComments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tvUnderImage;
      TextView tvUnderImage = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderImage == null) {
        break missingId;
      }

      id = R.id.tvViews;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.vp_slider;
      HeightWrappingViewPager vpSlider = ViewBindings.findChildViewById(rootView, id);
      if (vpSlider == null) {
        break missingId;
      }

      // The inflated root must be a CardView; any other class throws ClassCastException here,
      // after every child lookup has succeeded.
      return new NewHomeItemBinding((CardView) rootView, dot2, ivComment, ivShare, ivView,
          pollCount, pollTitle, rlComment, rlCommentCount, rlPollLayout, rlTab, rlView, rvPolls,
          tvComments, tvUnderImage, tvViews, vpSlider);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName expands
    // it to its full package:type/entry name; if both ivShare and tvViews were absent, only
    // ivShare would be reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
