/*
 * Binds subject_answers_row, whose root is a MaterialCardView containing an ImageView, a
 * RecyclerView, a TextView and a plain View. inflate hands the new tree to bind, which casts the
 * root and then looks up the four children by id in order, throwing with the first absent id's
 * resource name. ccRoot and getRoot refer to one and the same card.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;
import com.google.android.material.card.MaterialCardView;

public final class SubjectAnswersRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView ccRoot;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView questionDigitRecyclerView;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so a view of any class with id view is accepted; the lookup casts only to
   * View.
   */
  @NonNull
  public final View view;

  private SubjectAnswersRowBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView ccRoot, @NonNull ImageView ivRight,
      @NonNull RecyclerView questionDigitRecyclerView, @NonNull TextView title,
      @NonNull View view) {
    this.rootView = rootView;
    this.ccRoot = ccRoot;
    this.ivRight = ivRight;
    this.questionDigitRecyclerView = questionDigitRecyclerView;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectAnswersRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectAnswersRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than parent, which bind
    // needs; a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.subject_answers_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectAnswersRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException rather than
      // the missing-view message.
      MaterialCardView ccRoot = (MaterialCardView) rootView;

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The RecyclerView is only located here; this binding sets neither its adapter nor its
      // layout manager.
      id = R.id.questionDigitRecyclerView;
      RecyclerView questionDigitRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionDigitRecyclerView == null) {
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

      return new SubjectAnswersRowBinding((MaterialCardView) rootView, ccRoot, ivRight,
          questionDigitRecyclerView, title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
