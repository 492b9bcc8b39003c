/*
 * Holds typed references to the views of the emi_row layout, a LinearLayout row with a checkbox, a
 * status icon and four text views. inflate builds the layout unattached, optionally adds it to the
 * parent, and passes it to bind. bind looks up six children by id in order and throws a
 * NullPointerException naming the first one missing, so a returned binding has every field set.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class EmiRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbInstallment;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDueOn;

  @NonNull
  public final TextView tvInstallment;

  @NonNull
  public final TextView tvStatus;

  private EmiRowBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbInstallment,
      @NonNull ImageView ivStatus, @NonNull TextView tvAmount, @NonNull TextView tvDueOn,
      @NonNull TextView tvInstallment, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cbInstallment = cbInstallment;
    this.ivStatus = ivStatus;
    this.tvAmount = tvAmount;
    this.tvDueOn = tvDueOn;
    this.tvInstallment = tvInstallment;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the row's root LinearLayout, the view to place in a list or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmiRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmiRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false so the returned view is the row itself; the inflater still uses a
    // non-null parent to build the row's layout parameters.
    View root = inflater.inflate(R.layout.emi_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmiRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named after the break.
    int id;
    missingId: {
      // The root is not cast until the constructor call, so a root that is not a LinearLayout
      // passes every lookup and only then fails with ClassCastException.
      id = R.id.cbInstallment;
      CheckBox cbInstallment = ViewBindings.findChildViewById(rootView, id);
      if (cbInstallment == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDueOn;
      TextView tvDueOn = ViewBindings.findChildViewById(rootView, id);
      if (tvDueOn == null) {
        break missingId;
      }

      id = R.id.tvInstallment;
      TextView tvInstallment = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallment == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so all six fields are non-null.
      return new EmiRowBinding((LinearLayout) rootView, cbInstallment, ivStatus, tvAmount, tvDueOn,
          tvInstallment, tvStatus);
    }
    // id is whichever lookup broke out, e.g. R.id.tvDueOn if cbInstallment, ivStatus and tvAmount
    // were found but tvDueOn was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
