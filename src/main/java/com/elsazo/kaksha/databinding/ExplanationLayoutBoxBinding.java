/*
 * Wraps the explanation_layout_box layout, whose RelativeLayout root holds the ImageView ivBulb
 * and the TextView tvExplain. inflate builds the layout and passes it to bind, which resolves both
 * views or throws an error naming the first missing id.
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

public final class ExplanationLayoutBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBulb;

  @NonNull
  public final TextView tvExplain;

  private ExplanationLayoutBoxBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBulb,
      @NonNull TextView tvExplain) {
    this.rootView = rootView;
    this.ivBulb = ivBulb;
    this.tvExplain = tvExplain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplanationLayoutBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplanationLayoutBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the new root as the returned view, and a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.explanation_layout_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplanationLayoutBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ivBulb is missing, the search stops here and tvExplain is never looked up, so the error
      // names only one id.
      id = R.id.ivBulb;
      ImageView ivBulb = ViewBindings.findChildViewById(rootView, id);
      if (ivBulb == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound root is a RelativeLayout.
      return new ExplanationLayoutBoxBinding((RelativeLayout) rootView, ivBulb, tvExplain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
