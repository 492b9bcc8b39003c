/*
 * Wraps the activity_community_comment layout, whose binding exposes only its ConstraintLayout
 * root because no child views are looked up.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elsazo.kaksha.R;

import java.util.Objects;

public final class ActivityCommunityCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCommunityCommentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_community_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityCommentBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so null is the only failure checked here,
    // raised as NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the root element is not a ConstraintLayout.
    return new ActivityCommunityCommentBinding((ConstraintLayout) rootView);
  }
}
