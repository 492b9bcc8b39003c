/*
 * Holds typed references to the root RelativeLayout and nine children of the
 * activity_series_listing layout, including a RecyclerView, two ImageViews and four TextViews. The
 * inflate overloads build the view tree from the layout resource and pass it to bind. bind
 * resolves each child by id and returns a binding only if all nine are present; otherwise it
 * throws. The views are captured once, so each binding refers to exactly one inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class ActivitySeriesListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final RecyclerView quizRecyclerView;

  @NonNull
  public final RelativeLayout rlLoad;

  @NonNull
  public final ImageView shareTest;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvNoTests;

  /**
   * Stores the arguments as given; bind is the only caller and has already ensured none is null.
   */
  private ActivitySeriesListingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout llHeader, @NonNull RecyclerView quizRecyclerView,
      @NonNull RelativeLayout rlLoad, @NonNull ImageView shareTest,
      @NonNull TextView textNoInternet, @NonNull TextView tvHeader, @NonNull TextView tvNoMore,
      @NonNull TextView tvNoTests) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.quizRecyclerView = quizRecyclerView;
    this.rlLoad = rlLoad;
    this.shareTest = shareTest;
    this.textNoInternet = textNoInternet;
    this.tvHeader = tvHeader;
    this.tvNoMore = tvNoMore;
    this.tvNoTests = tvNoTests;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeriesListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the returned root is detached and its own
    // layout parameters go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeriesListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build LayoutParams. Attaching is done explicitly next,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_series_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView in field order and stops at the first id not found, so
   * only that one is reported. Calling it on the root of a different layout works only if that
   * layout holds all nine ids with compatible view types and a RelativeLayout root.
   */
  @NonNull
  public static ActivitySeriesListingBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the missing view.
    int id;
    // Each break leaves this block and skips the constructor call, falling through to the
    // exception.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.quizRecyclerView;
      RecyclerView quizRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quizRecyclerView == null) {
        break missingId;
      }

      id = R.id.rlLoad;
      RelativeLayout rlLoad = ViewBindings.findChildViewById(rootView, id);
      if (rlLoad == null) {
        break missingId;
      }

      id = R.id.shareTest;
      ImageView shareTest = ViewBindings.findChildViewById(rootView, id);
      if (shareTest == null) {
        break missingId;
      }

      id = R.id.textNoInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvNoMore;
      TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      id = R.id.tvNoTests;
      TextView tvNoTests = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTests == null) {
        break missingId;
      }

      // Reached only when all nine lookups are non-null. The cast requires the root itself to be a
      // RelativeLayout.
      return new ActivitySeriesListingBinding((RelativeLayout) rootView, ivBack, llHeader,
          quizRecyclerView, rlLoad, shareTest, textNoInternet, tvHeader, tvNoMore, tvNoTests);
    }
    // For example, a layout without tvNoMore fails with "Missing required view with ID:
    // com.elsazo.kaksha:id/tvNoMore".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate propagates it without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
