/*
 * Wraps one option row of a poll: a RelativeLayout holding the option's image and text, a
 * selection row, a percentage row, a spinning ProgressBar and three ProgressView bars from the
 * progressview library. The inflate methods create the row and delegate to bind. bind finds each
 * required child in turn and throws with the resource name of the first one absent, otherwise
 * passing the full set to the private constructor.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;
import com.skydoves.progressview.ProgressView;

public final class CustomPollOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgOptions;

  @NonNull
  public final ImageView ivPer;

  @NonNull
  public final LinearLayout llPercentage;

  /**
   * llRoot is the root RelativeLayout itself, the same object as rootView, despite its prefix.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final LinearLayout llSelected;

  @NonNull
  public final ProgressBar pbPollSelected;

  /**
   * pollProgress, pollProgressGreen and pollProgressRed are separate views under three ids, and
   * each must be present for bind to succeed.
   */
  @NonNull
  public final ProgressView pollProgress;

  @NonNull
  public final ProgressView pollProgressGreen;

  @NonNull
  public final ProgressView pollProgressRed;

  @NonNull
  public final TextView tvPer;

  @NonNull
  public final TextView txtOptions;

  /**
   * Typed as plain View, so any widget with this id passes the lookup.
   */
  @NonNull
  public final View viewOption;

  private CustomPollOptionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgOptions, @NonNull ImageView ivPer, @NonNull LinearLayout llPercentage,
      @NonNull RelativeLayout llRoot, @NonNull LinearLayout llSelected,
      @NonNull ProgressBar pbPollSelected, @NonNull ProgressView pollProgress,
      @NonNull ProgressView pollProgressGreen, @NonNull ProgressView pollProgressRed,
      @NonNull TextView tvPer, @NonNull TextView txtOptions, @NonNull View viewOption) {
    this.rootView = rootView;
    this.imgOptions = imgOptions;
    this.ivPer = ivPer;
    this.llPercentage = llPercentage;
    this.llRoot = llRoot;
    this.llSelected = llSelected;
    this.pbPollSelected = pbPollSelected;
    this.pollProgress = pollProgress;
    this.pollProgressGreen = pollProgressGreen;
    this.pollProgressRed = pollProgressRed;
    this.tvPer = tvPer;
    this.txtOptions = txtOptions;
    this.viewOption = viewOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPollOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPollOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. With attachToParent true the row is added by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_poll_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPollOptionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block with id still set to the id that was searched for,
    // so the error names exactly that view.
    missingId: {
      id = R.id.imgOptions;
      // The search covers the root's descendants but not the root. The result is cast to the
      // declared type, so a matching id on a different widget type throws ClassCastException.
      ImageView imgOptions = ViewBindings.findChildViewById(rootView, id);
      if (imgOptions == null) {
        break missingId;
      }

      id = R.id.ivPer;
      ImageView ivPer = ViewBindings.findChildViewById(rootView, id);
      if (ivPer == null) {
        break missingId;
      }

      id = R.id.llPercentage;
      LinearLayout llPercentage = ViewBindings.findChildViewById(rootView, id);
      if (llPercentage == null) {
        break missingId;
      }

      // The root is cast without a lookup and id keeps R.id.llPercentage, so a non-RelativeLayout
      // root throws ClassCastException after the first three lookups succeed.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.llSelected;
      LinearLayout llSelected = ViewBindings.findChildViewById(rootView, id);
      if (llSelected == null) {
        break missingId;
      }

      id = R.id.pbPollSelected;
      ProgressBar pbPollSelected = ViewBindings.findChildViewById(rootView, id);
      if (pbPollSelected == null) {
        break missingId;
      }

      id = R.id.pollProgress;
      // ProgressView comes from com.skydoves.progressview, and a plain ProgressBar under this id
      // would fail the cast.
      ProgressView pollProgress = ViewBindings.findChildViewById(rootView, id);
      if (pollProgress == null) {
        break missingId;
      }

      id = R.id.pollProgressGreen;
      ProgressView pollProgressGreen = ViewBindings.findChildViewById(rootView, id);
      if (pollProgressGreen == null) {
        break missingId;
      }

      id = R.id.pollProgressRed;
      ProgressView pollProgressRed = ViewBindings.findChildViewById(rootView, id);
      if (pollProgressRed == null) {
        break missingId;
      }

      id = R.id.tvPer;
      TextView tvPer = ViewBindings.findChildViewById(rootView, id);
      if (tvPer == null) {
        break missingId;
      }

      id = R.id.txtOptions;
      TextView txtOptions = ViewBindings.findChildViewById(rootView, id);
      if (txtOptions == null) {
        break missingId;
      }

      id = R.id.viewOption;
      View viewOption = ViewBindings.findChildViewById(rootView, id);
      if (viewOption == null) {
        break missingId;
      }

      // Reached only when all lookups succeed, so every field is non-null after construction.
      return new CustomPollOptionLayoutBinding((RelativeLayout) rootView, imgOptions, ivPer,
          llPercentage, llRoot, llSelected, pbPollSelected, pollProgress, pollProgressGreen,
          pollProgressRed, tvPer, txtOptions, viewOption);
    }
    // If, say, pollProgressRed is absent, id still holds R.id.pollProgressRed, and the message
    // ends with id/pollProgressRed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
