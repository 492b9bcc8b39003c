/*
 * Binds the fragment_my_order layout to five typed child views under a ConstraintLayout root.
 * inflate creates the tree and hands its root to bind, which finds each child by id in turn. bind
 * builds an instance only when all five exist. The first absent id ends the search and is reported
 * by resource name in a NullPointerException. Fields are final and set once, so a binding stays
 * tied to the tree it was built from.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class FragmentMyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMyOrders;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvMyBatches;

  @NonNull
  public final TextView tvNoOrder;

  /**
   * Private. bind supplies every argument only after its null checks.
   */
  private FragmentMyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMyOrders, @NonNull TextView textNoInternet,
      @NonNull TextView tvClearCache, @NonNull TextView tvMyBatches, @NonNull TextView tvNoOrder) {
    this.rootView = rootView;
    this.rvMyOrders = rvMyOrders;
    this.textNoInternet = textNoInternet;
    this.tvClearCache = tvClearCache;
    this.tvMyBatches = tvMyBatches;
    this.tvNoOrder = tvNoOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // container, while still returning the inflated root itself. Attaching is the separate addView
    // step.
    View root = inflater.inflate(R.layout.fragment_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If rvMyOrders is missing, the block exits at the first check, and the message names
    // rvMyOrders even if the other four are also absent.
    missingId: {
      id = R.id.rvMyOrders;
      RecyclerView rvMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvMyOrders == null) {
        break missingId;
      }

      id = R.id.textNoInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      id = R.id.tvClearCache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tvMyBatches;
      TextView tvMyBatches = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBatches == null) {
        break missingId;
      }

      id = R.id.tvNoOrder;
      TextView tvNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOrder == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups succeed, so a root of another
      // class is reported as a ClassCastException rather than a missing view.
      return new FragmentMyOrderBinding((ConstraintLayout) rootView, rvMyOrders, textNoInternet,
          tvClearCache, tvMyBatches, tvNoOrder);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
