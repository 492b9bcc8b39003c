/*
 * Binds a layout that exposes no child views, only its ConstraintLayout root, so the binding
 * exists just to inflate R.layout.activity_pay_ubiz and hand that root back through getRoot.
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

public final class ActivityPayUbizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPayUbizBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayUbizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayUbizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_ubiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayUbizBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this explicit check is the only validation, and a null root
    // fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException at this cast.
    return new ActivityPayUbizBinding((ConstraintLayout) rootView);
  }
}
