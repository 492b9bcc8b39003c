/*
 * Maps the fragment_ev_book layout, rooted in a FrameLayout, to ten typed child-view fields: a
 * CardView, an ImageView, a LinearLayout, a RelativeLayout, two RecyclerViews and four TextViews.
 * Either inflate overload produces a view tree and passes it to bind. bind checks the IDs one at a
 * time in field order and builds the instance only when all ten are present. Otherwise it throws
 * and names the first absent ID, so a returned binding never carries a null field.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentEvBookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout lLayout;

  @NonNull
  public final TextView noCourseAvail;

  @NonNull
  public final RelativeLayout rlMyBatches;

  @NonNull
  public final RecyclerView rvCourseListing;

  @NonNull
  public final RecyclerView rvTitles;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final TextView tvBatchCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is assigned once here from arguments that bind has already null-checked, and the
   * instance does not change afterwards.
   */
  private FragmentEvBookBinding(@NonNull FrameLayout rootView, @NonNull CardView cardImage,
      @NonNull ImageView ivLogo, @NonNull LinearLayout lLayout, @NonNull TextView noCourseAvail,
      @NonNull RelativeLayout rlMyBatches, @NonNull RecyclerView rvCourseListing,
      @NonNull RecyclerView rvTitles, @NonNull TextView textNoInternet,
      @NonNull TextView tvBatchCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.ivLogo = ivLogo;
    this.lLayout = lLayout;
    this.noCourseAvail = noCourseAvail;
    this.rlMyBatches = rlMyBatches;
    this.rvCourseListing = rvCourseListing;
    this.rvTitles = rvTitles;
    this.textNoInternet = textNoInternet;
    this.tvBatchCode = tvBatchCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvBookBinding inflate(@NonNull LayoutInflater inflater) {
    // This has no parent and no attachment, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The inflater returns the layout's FrameLayout,
    // and attachment happens separately just below when requested.
    View root = inflater.inflate(R.layout.fragment_ev_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvBookBinding bind(@NonNull View rootView) {
    // id records the ID currently being checked, so the error path after the block knows which
    // view was missing.
    int id;
    missingId: {
      // The order of these checks decides which ID is reported when several views are missing:
      // cardImage is tried first and tvTitle last.
      id = R.id.cardImage;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lLayout;
      LinearLayout lLayout = ViewBindings.findChildViewById(rootView, id);
      if (lLayout == null) {
        break missingId;
      }

      id = R.id.noCourseAvail;
      TextView noCourseAvail = ViewBindings.findChildViewById(rootView, id);
      if (noCourseAvail == null) {
        break missingId;
      }

      id = R.id.rlMyBatches;
      RelativeLayout rlMyBatches = ViewBindings.findChildViewById(rootView, id);
      if (rlMyBatches == null) {
        break missingId;
      }

      id = R.id.rvCourseListing;
      RecyclerView rvCourseListing = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseListing == null) {
        break missingId;
      }

      id = R.id.rvTitles;
      RecyclerView rvTitles = ViewBindings.findChildViewById(rootView, id);
      if (rvTitles == null) {
        break missingId;
      }

      id = R.id.textNoInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      id = R.id.tvBatchCode;
      TextView tvBatchCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeed. The cast fails with ClassCastException
      // if the root is not a FrameLayout.
      return new FragmentEvBookBinding((FrameLayout) rootView, cardImage, ivLogo, lLayout,
          noCourseAvail, rlMyBatches, rvCourseListing, rvTitles, textNoInternet, tvBatchCode,
          tvTitle);
    }
    // Suppose both rvTitles and tvTitle are absent. The checks stop at rvTitles and id keeps
    // R.id.rvTitles, which getResourceName turns into the full resource name used in the message.
    // tvTitle's absence is reported only once rvTitles is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
