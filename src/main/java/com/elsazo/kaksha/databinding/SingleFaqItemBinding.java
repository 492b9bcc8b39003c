/*
 * Binds the single_faq_item layout, whose root is a MaterialCardView, to typed fields. bind first
 * casts the root and keeps it as ccRoot. It then looks up four children by ID, and it throws with
 * the first missing resource name if any is absent. The resulting object only holds final
 * references; it sets no text and registers no listeners.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;
import com.google.android.material.card.MaterialCardView;

public final class SingleFaqItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final MaterialCardView ccRoot;

  @NonNull
  public final TextView des;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so the lookup for R.id.view accepts a widget of any class.
   */
  @NonNull
  public final View view;

  private SingleFaqItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView ccRoot,
      @NonNull TextView des, @NonNull ImageView ivRight, @NonNull TextView title,
      @NonNull View view) {
    this.rootView = rootView;
    this.ccRoot = ccRoot;
    this.des = des;
    this.ivRight = ivRight;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added to it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.single_faq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleFaqItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a MaterialCardView throws ClassCastException
      // before any child is checked.
      MaterialCardView ccRoot = (MaterialCardView) rootView;

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and ccRoot, after all four child lookups have
      // succeeded.
      return new SingleFaqItemBinding((MaterialCardView) rootView, ccRoot, des, ivRight, title,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
