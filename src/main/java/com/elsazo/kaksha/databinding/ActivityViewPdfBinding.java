/*
 * Gives typed access to the activity_view_pdf layout: the root RelativeLayout and eight children,
 * made up of two ProgressBars, an ImageView, three LinearLayouts and two TextViews. inflate builds
 * the tree from the layout resource and passes it to bind. bind finds each child by its R.id and
 * constructs the binding only when every lookup succeeds. The fields are final and set once, so
 * they always refer to the tree that was passed to bind.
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

public final class ActivityViewPdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar circularPb;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout pdf;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * bind assigns this view as a LinearLayout, so the layout must declare rlProgress as a
   * LinearLayout or a subclass, or binding fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlProgress;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView txtProgress;

  /**
   * Only bind calls this, after checking that every view is non-null.
   */
  private ActivityViewPdfBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar circularPb, @NonNull ImageView ivBack, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout pdf, @NonNull ProgressBar progressBar, @NonNull LinearLayout rlProgress,
      @NonNull TextView tvHeader, @NonNull TextView txtProgress) {
    this.rootView = rootView;
    this.circularPb = circularPb;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.pdf = pdf;
    this.progressBar = progressBar;
    this.rlProgress = rlProgress;
    this.tvHeader = tvHeader;
    this.txtProgress = txtProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the layout's own root
    // rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_view_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eight children in declaration order. The first miss ends the search and is the
   * only id reported.
   */
  @NonNull
  public static ActivityViewPdfBinding bind(@NonNull View rootView) {
    // Remembers the id currently being looked up, for the message if it is not found.
    int id;
    // A labelled block whose breaks skip the return and reach the throw after it.
    missingId: {
      id = R.id.circularPb;
      ProgressBar circularPb = ViewBindings.findChildViewById(rootView, id);
      if (circularPb == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.pdf;
      LinearLayout pdf = ViewBindings.findChildViewById(rootView, id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlProgress;
      LinearLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      // The root is cast, not looked up: rootView itself must be a RelativeLayout, while the
      // children only need to sit somewhere below it.
      return new ActivityViewPdfBinding((RelativeLayout) rootView, circularPb, ivBack, llHeader,
          pdf, progressBar, rlProgress, tvHeader, txtProgress);
    }
    // For example, a layout without txtProgress yields a message ending in
    // com.elsazo.kaksha:id/txtProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
