/*
 * Binds the activity_batch_details layout, a RelativeLayout root, to typed fields for its header,
 * images, card and text views. inflate creates the view tree and passes the root to bind, which
 * looks up six children by id in order and throws NullPointerException naming the first one
 * missing. Otherwise bind builds the binding through the private constructor, so every field is
 * non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityBatchDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView ccDescription;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBatchPolicyBanner;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final TextView tvBatchDetails;

  @NonNull
  public final TextView tvHeader;

  /**
   * The constructor is private, so only bind can supply the views, and only after all lookups
   * succeed.
   */
  private ActivityBatchDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView ccDescription, @NonNull ImageView ivBack,
      @NonNull ImageView ivBatchPolicyBanner, @NonNull RelativeLayout llHeader,
      @NonNull TextView tvBatchDetails, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.ccDescription = ccDescription;
    this.ivBack = ivBack;
    this.ivBatchPolicyBanner = ivBatchPolicyBanner;
    this.llHeader = llHeader;
    this.tvBatchDetails = tvBatchDetails;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout_ attributes stay unresolved until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so inflate returns the layout root;
    // parent must then be non-null for addView.
    View root = inflater.inflate(R.layout.activity_batch_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ccDescription;
      // The lookups run in a fixed order and stop at the first gap, so views after a missing one
      // are never checked.
      MaterialCardView ccDescription = ViewBindings.findChildViewById(rootView, id);
      if (ccDescription == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBatchPolicyBanner;
      ImageView ivBatchPolicyBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBatchPolicyBanner == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tvBatchDetails;
      TextView tvBatchDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchDetails == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and all six looked-up views are already known to be
      // non-null here.
      return new ActivityBatchDetailsBinding((RelativeLayout) rootView, ccDescription, ivBack,
          ivBatchPolicyBanner, llHeader, tvBatchDetails, tvHeader);
    }
    // id is the last one tried, so the exception names exactly the view that ended the chain, for
    // example tvHeader when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
