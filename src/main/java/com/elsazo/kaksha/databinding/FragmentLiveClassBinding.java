/*
 * Binds the views of the fragment_live_class layout, among them a CardView and two RecyclerView
 * children, to typed final fields under a FrameLayout root. The inflate overloads inflate the
 * layout and hand its root to bind; bind looks up ten required children and only on full success
 * calls the private constructor. Any missing child ends bind with a NullPointerException that
 * names the first missing resource.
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

public final class FragmentLiveClassBinding implements ViewBinding {
  /**
   * Private root reference, read through getRoot.
   */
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
   * Stores the ten children plus the root as given; bind guarantees none is null.
   */
  private FragmentLiveClassBinding(@NonNull FrameLayout rootView, @NonNull CardView cardImage,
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

  /**
   * Same root object on every call for the life of the instance.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the returned root is not attached to anything.
   */
  @NonNull
  public static FragmentLiveClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used by inflate for layout parameters only; attaching happens in
   * the addView step and only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentLiveClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from cardImage to tvTitle. If noCourseAvail is missing, cardImage, ivLogo and
   * lLayout are found, id becomes R.id.noCourseAvail, and the six later IDs are never checked.
   */
  @NonNull
  public static FragmentLiveClassBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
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

      // The FrameLayout cast happens only after all ten children are found, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view error.
      return new FragmentLiveClassBinding((FrameLayout) rootView, cardImage, ivLogo, lLayout,
          noCourseAvail, rlMyBatches, rvCourseListing, rvTitles, textNoInternet, tvBatchCode,
          tvTitle);
    }
    // Builds the message from the resource name of id so the failure identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
