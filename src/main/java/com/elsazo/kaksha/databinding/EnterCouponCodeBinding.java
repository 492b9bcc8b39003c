/*
 * Binds the enter_coupon_code layout, a ScrollView holding a code entry field, apply and cancel
 * buttons and a label, to typed fields. inflate builds the view tree without attaching, adds it to
 * the parent only on request, and delegates to bind. bind resolves four children in order and
 * either returns a fully populated binding or throws NullPointerException with the first missing
 * id's resource name.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;
import com.google.android.material.button.MaterialButton;

public final class EnterCouponCodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etCouponCode;

  /**
   * The view under this id must be a MaterialButton; findChildViewById is generic, so another
   * widget type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final MaterialButton tvApply;

  @NonNull
  public final MaterialButton tvCancel;

  @NonNull
  public final TextView tvCouponCode;

  private EnterCouponCodeBinding(@NonNull ScrollView rootView, @NonNull EditText etCouponCode,
      @NonNull MaterialButton tvApply, @NonNull MaterialButton tvCancel,
      @NonNull TextView tvCouponCode) {
    this.rootView = rootView;
    this.etCouponCode = etCouponCode;
    this.tvApply = tvApply;
    this.tvCancel = tvCancel;
    this.tvCouponCode = tvCouponCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here; when attachToParent is true the root is added by addView afterwards, so
    // bind always receives the ScrollView itself.
    View root = inflater.inflate(R.layout.enter_coupon_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterCouponCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named after the break.
    int id;
    missingId: {
      id = R.id.etCouponCode;
      EditText etCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (etCouponCode == null) {
        break missingId;
      }

      id = R.id.tvApply;
      // Same type requirement as tvApply: both buttons must be MaterialButton instances in the
      // layout.
      MaterialButton tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MaterialButton tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCouponCode;
      TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      // The ScrollView cast comes last, after all four lookups have passed.
      return new EnterCouponCodeBinding((ScrollView) rootView, etCouponCode, tvApply, tvCancel,
          tvCouponCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
