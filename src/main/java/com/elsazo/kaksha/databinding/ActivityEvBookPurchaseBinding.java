/*
 * Wraps the view tree of R.layout.activity_ev_book_purchase in an object that holds a typed, final
 * reference to each required child, so callers reach those children without their own lookups.
 * Instances come only from bind, which either receives a view the caller already has or is reached
 * through an inflate overload that inflates the layout first. bind searches for each child id in a
 * fixed order and throws as soon as one is absent, so any returned object has every field filled.
 * After construction the object only holds references and does no further work.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

/**
 * Implementing ViewBinding lets code that does not know this class ask for the top view through
 * getRoot. Every field is final and assigned once by the private constructor.
 */
public final class ActivityEvBookPurchaseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llData;

  /**
   * Declared as RelativeLayout, so the view found under R.id.llHeader must be a RelativeLayout or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayout llOrderSummary;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBasicCost;

  @NonNull
  public final TextView tvBasicCostValue;

  @NonNull
  public final TextView tvBatchCode2;

  @NonNull
  public final TextView tvBookCode;

  @NonNull
  public final TextView tvBookCodeValue;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookNameValue;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCouponApplied;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvCourseValue;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationValue;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvOrderSummary;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvOrderTotalValue;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTaxValue;

  /**
   * Typed as plain View, so a view of any class under R.id.view binds here, and only View methods
   * are available without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewCoupon;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after each
   * argument has passed its null check.
   */
  private ActivityEvBookPurchaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCoupon, @NonNull LinearLayout llData,
      @NonNull RelativeLayout llHeader, @NonNull LinearLayout llOrderSummary,
      @NonNull RelativeLayout rlRoot, @NonNull TextView textNoInternet, @NonNull TextView tvBack,
      @NonNull TextView tvBasicCost, @NonNull TextView tvBasicCostValue,
      @NonNull TextView tvBatchCode2, @NonNull TextView tvBookCode, @NonNull TextView tvBookCodeValue,
      @NonNull TextView tvBookName, @NonNull TextView tvBookNameValue, @NonNull TextView tvConfirm,
      @NonNull TextView tvCouponApplied, @NonNull TextView tvCouponCode,
      @NonNull TextView tvCouponValue, @NonNull TextView tvCourseValue,
      @NonNull TextView tvDuration, @NonNull TextView tvDurationValue, @NonNull TextView tvHeader,
      @NonNull TextView tvOrderSummary, @NonNull TextView tvOrderTotal,
      @NonNull TextView tvOrderTotalValue, @NonNull TextView tvTax, @NonNull TextView tvTaxValue,
      @NonNull View view, @NonNull View viewCoupon) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.llCoupon = llCoupon;
    this.llData = llData;
    this.llHeader = llHeader;
    this.llOrderSummary = llOrderSummary;
    this.rlRoot = rlRoot;
    this.textNoInternet = textNoInternet;
    this.tvBack = tvBack;
    this.tvBasicCost = tvBasicCost;
    this.tvBasicCostValue = tvBasicCostValue;
    this.tvBatchCode2 = tvBatchCode2;
    this.tvBookCode = tvBookCode;
    this.tvBookCodeValue = tvBookCodeValue;
    this.tvBookName = tvBookName;
    this.tvBookNameValue = tvBookNameValue;
    this.tvConfirm = tvConfirm;
    this.tvCouponApplied = tvCouponApplied;
    this.tvCouponCode = tvCouponCode;
    this.tvCouponValue = tvCouponValue;
    this.tvCourseValue = tvCourseValue;
    this.tvDuration = tvDuration;
    this.tvDurationValue = tvDurationValue;
    this.tvHeader = tvHeader;
    this.tvOrderSummary = tvOrderSummary;
    this.tvOrderTotal = tvOrderTotal;
    this.tvOrderTotalValue = tvOrderTotalValue;
    this.tvTax = tvTax;
    this.tvTaxValue = tvTaxValue;
    this.view = view;
    this.viewCoupon = viewCoupon;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout methods without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated tree has no parent and no LayoutParams taken
   * from one.
   */
  @NonNull
  public static ActivityEvBookPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvBookPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent but is always told not to attach. It can still use parent to
    // build the root's LayoutParams, and attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.activity_ev_book_purchase, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the root may already sit in parent when a missing child
    // makes bind throw.
    return bind(root);
  }

  /**
   * Works with any view whose tree holds the required ids, not only one produced by inflate, but
   * the view passed in must itself be a LinearLayout for the final cast.
   */
  @NonNull
  public static ActivityEvBookPurchaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Control leaves this labeled block only through a break, because its last statement returns.
    // Reaching the code after the block therefore always means that one lookup returned null.
    missingId: {
      // id is set before each lookup, so after a break it still names the child that was not
      // found, and no later lookup runs.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llOrderSummary;
      LinearLayout llOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (llOrderSummary == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.textNoInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvBasicCost;
      TextView tvBasicCost = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicCost == null) {
        break missingId;
      }

      id = R.id.tvBasicCostValue;
      TextView tvBasicCostValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicCostValue == null) {
        break missingId;
      }

      id = R.id.tvBatchCode2;
      TextView tvBatchCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchCode2 == null) {
        break missingId;
      }

      id = R.id.tvBookCode;
      TextView tvBookCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBookCode == null) {
        break missingId;
      }

      id = R.id.tvBookCodeValue;
      TextView tvBookCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBookCodeValue == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvBookNameValue;
      TextView tvBookNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNameValue == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCouponApplied;
      TextView tvCouponApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponApplied == null) {
        break missingId;
      }

      id = R.id.tvCouponCode;
      TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tvCouponValue;
      TextView tvCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValue == null) {
        break missingId;
      }

      id = R.id.tvCourseValue;
      TextView tvCourseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseValue == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationValue;
      TextView tvDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationValue == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvOrderSummary;
      TextView tvOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummary == null) {
        break missingId;
      }

      id = R.id.tvOrderTotal;
      TextView tvOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotal == null) {
        break missingId;
      }

      id = R.id.tvOrderTotalValue;
      TextView tvOrderTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalValue == null) {
        break missingId;
      }

      id = R.id.tvTax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tvTaxValue;
      TextView tvTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxValue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewCoupon;
      View viewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewCoupon == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast throws a ClassCastException if the root is
      // not a LinearLayout, even though each child was found.
      return new ActivityEvBookPurchaseBinding((LinearLayout) rootView, ivBack, llBottom, llCoupon,
          llData, llHeader, llOrderSummary, rlRoot, textNoInternet, tvBack, tvBasicCost,
          tvBasicCostValue, tvBatchCode2, tvBookCode, tvBookCodeValue, tvBookName, tvBookNameValue,
          tvConfirm, tvCouponApplied, tvCouponCode, tvCouponValue, tvCourseValue, tvDuration,
          tvDurationValue, tvHeader, tvOrderSummary, tvOrderTotal, tvOrderTotalValue, tvTax,
          tvTaxValue, view, viewCoupon);
    }
    // Only the first absent id in lookup order is named. For example, if both tvBack and tvTax are
    // absent, the break at tvBack leaves id equal to R.id.tvBack, so the message names that
    // resource and tvTax is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
