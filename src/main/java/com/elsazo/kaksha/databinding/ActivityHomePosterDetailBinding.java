/*
 * Binds the poster detail layout, whose root is a LinearLayout, to typed fields for its ivBack
 * image, llHeader, two TextViews, and a nested NewHomeItemBinding for an included view. inflate
 * builds the tree from R.layout.activity_home_poster_detail and passes it to bind. bind finds each
 * view in order and wraps the included view with NewHomeItemBinding.bind before the remaining
 * lookups. Any absent id stops the lookups and is reported by name.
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

public final class ActivityHomePosterDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llHeader;

  /**
   * Holds a child binding rather than a View, built from the view found under id new_home_view;
   * that view's inner children are reached through it.
   */
  @NonNull
  public final NewHomeItemBinding newHomeView;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final TextView tvHeader;

  private ActivityHomePosterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout llHeader,
      @NonNull NewHomeItemBinding newHomeView, @NonNull TextView textNoInternet,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.newHomeView = newHomeView;
    this.textNoInternet = textNoInternet;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePosterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePosterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so bind receives the layout root; attaching, when asked for,
    // is the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_poster_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePosterDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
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

      id = R.id.new_home_view;
      // Typed as plain View because it is handed to NewHomeItemBinding.bind rather than stored;
      // only its presence is checked here.
      View newHomeView = ViewBindings.findChildViewById(rootView, id);
      if (newHomeView == null) {
        break missingId;
      }
      // Runs before textNoInternet and tvHeader are looked up, so any exception from the nested
      // bind surfaces before a later missing id could be reported.
      NewHomeItemBinding binding_newHomeView = NewHomeItemBinding.bind(newHomeView);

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

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityHomePosterDetailBinding((LinearLayout) rootView, ivBack, llHeader,
          binding_newHomeView, textNoInternet, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
