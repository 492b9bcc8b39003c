/*
 * Resolves the views of the activity_buy_now layout once and exposes them as final fields, so
 * callers skip repeated lookups and casts. Control runs from inflate to bind to the private
 * constructor. Either inflate overload builds the view tree, then bind looks up each required
 * child by id and stops at the first one it cannot find. The binding is constructed only when
 * every lookup succeeds. getRoot then hands back the LinearLayout that was inflated or passed in,
 * which is what a caller places on screen.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

/**
 * Implements ViewBinding, so code that holds only that interface can still reach the root through
 * getRoot.
 */
public final class ActivityBuyNowBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose LinearLayout return type narrows the View
   * declared by ViewBinding so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final, set once by the constructor, and non-null, because bind never
   * constructs a binding once any lookup has returned null.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llEMI;

  /**
   * Declared as RelativeLayout, and bind assigns its lookup to this type, so the element carrying
   * this id must be a RelativeLayout or binding fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayout llInstallments;

  @NonNull
  public final LinearLayout llOrderSummary;

  @NonNull
  public final RadioButton rbEmi;

  @NonNull
  public final RadioButton rbFull;

  @NonNull
  public final RadioGroup rgPaymentMode;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * The element with this id must be an androidx RecyclerView or a subclass for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final RecyclerView rvInstallments;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBasicCost;

  @NonNull
  public final TextView tvBasicCostValue;

  @NonNull
  public final TextView tvBatchCode;

  @NonNull
  public final TextView tvBatchCode2;

  @NonNull
  public final TextView tvBatchCodeValue;

  @NonNull
  public final TextView tvBatchName;

  @NonNull
  public final TextView tvBatchValue;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCouponApplied;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCourseValue;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDaysValue;

  @NonNull
  public final TextView tvDueOn;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationValue;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDateValue;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvInstallment;

  @NonNull
  public final TextView tvOrderSummary;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvOrderTotalValue;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTaxValue;

  @NonNull
  public final TextView tvTeacherValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as plain View, so any kind of element with this id satisfies bind; the same holds for
   * viewCoupon.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewCoupon;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The parameter order must match the argument list at the end of bind exactly: most
   * parameters share the type TextView, so a swapped pair would still compile but would wire a
   * field to the wrong view.
   */
  private ActivityBuyNowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCoupon, @NonNull LinearLayout llData,
      @NonNull LinearLayout llEMI, @NonNull RelativeLayout llHeader,
      @NonNull LinearLayout llInstallments, @NonNull LinearLayout llOrderSummary,
      @NonNull RadioButton rbEmi, @NonNull RadioButton rbFull, @NonNull RadioGroup rgPaymentMode,
      @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rvInstallments,
      @NonNull TextView textNoInternet, @NonNull TextView tvAmount, @NonNull TextView tvBack,
      @NonNull TextView tvBasicCost, @NonNull TextView tvBasicCostValue, @NonNull TextView tvBatchCode,
      @NonNull TextView tvBatchCode2, @NonNull TextView tvBatchCodeValue,
      @NonNull TextView tvBatchName, @NonNull TextView tvBatchValue, @NonNull TextView tvConfirm,
      @NonNull TextView tvCouponApplied, @NonNull TextView tvCouponCode,
      @NonNull TextView tvCouponValue, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvCourseValue, @NonNull TextView tvDays, @NonNull TextView tvDaysValue,
      @NonNull TextView tvDueOn, @NonNull TextView tvDuration, @NonNull TextView tvDurationValue,
      @NonNull TextView tvEndDate, @NonNull TextView tvEndDateValue, @NonNull TextView tvHeader,
      @NonNull TextView tvInstallment, @NonNull TextView tvOrderSummary,
      @NonNull TextView tvOrderTotal, @NonNull TextView tvOrderTotalValue,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartDateValue,
      @NonNull TextView tvStatus, @NonNull TextView tvTax, @NonNull TextView tvTaxValue,
      @NonNull TextView tvTeacherValue, @NonNull TextView tvTime,
      @NonNull TextView tvTimeValue, @NonNull TextView tvType, @NonNull View view,
      @NonNull View viewCoupon) {
    // Plain assignments with no checks, because all validation happens in bind before this runs.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.llCoupon = llCoupon;
    this.llData = llData;
    this.llEMI = llEMI;
    this.llHeader = llHeader;
    this.llInstallments = llInstallments;
    this.llOrderSummary = llOrderSummary;
    this.rbEmi = rbEmi;
    this.rbFull = rbFull;
    this.rgPaymentMode = rgPaymentMode;
    this.rlRoot = rlRoot;
    this.rvInstallments = rvInstallments;
    this.textNoInternet = textNoInternet;
    this.tvAmount = tvAmount;
    this.tvBack = tvBack;
    this.tvBasicCost = tvBasicCost;
    this.tvBasicCostValue = tvBasicCostValue;
    this.tvBatchCode = tvBatchCode;
    this.tvBatchCode2 = tvBatchCode2;
    this.tvBatchCodeValue = tvBatchCodeValue;
    this.tvBatchName = tvBatchName;
    this.tvBatchValue = tvBatchValue;
    this.tvConfirm = tvConfirm;
    this.tvCouponApplied = tvCouponApplied;
    this.tvCouponCode = tvCouponCode;
    this.tvCouponValue = tvCouponValue;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseValue = tvCourseValue;
    this.tvDays = tvDays;
    this.tvDaysValue = tvDaysValue;
    this.tvDueOn = tvDueOn;
    this.tvDuration = tvDuration;
    this.tvDurationValue = tvDurationValue;
    this.tvEndDate = tvEndDate;
    this.tvEndDateValue = tvEndDateValue;
    this.tvHeader = tvHeader;
    this.tvInstallment = tvInstallment;
    this.tvOrderSummary = tvOrderSummary;
    this.tvOrderTotal = tvOrderTotal;
    this.tvOrderTotalValue = tvOrderTotalValue;
    this.tvStartDate = tvStartDate;
    this.tvStartDateValue = tvStartDateValue;
    this.tvStatus = tvStatus;
    this.tvTax = tvTax;
    this.tvTaxValue = tvTaxValue;
    this.tvTeacherValue = tvTeacherValue;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.tvType = tvType;
    this.view = view;
    this.viewCoupon = viewCoupon;
  }

  /**
   * Returns the same root on every call. inflate may already have attached it; otherwise attaching
   * it is the caller's job.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attachment.
   */
  @NonNull
  public static ActivityBuyNowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent type to build LayoutParams from, so layout_
    // attributes on the root element are ignored until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null, since addView is called on
   * it without a check.
   */
  @NonNull
  public static ActivityBuyNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater create LayoutParams suited to the
    // parent's type while leaving the root detached. Attachment, if asked for, is the separate
    // step below.
    View root = inflater.inflate(R.layout.activity_buy_now, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if a required view is missing the exception is thrown
      // with the root already added to parent.
      parent.addView(root);
    }
    // bind does every lookup; neither inflate overload touches child views itself.
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated. Lookups run in a fixed order, and the first required
   * id not found is the one reported. A rootView that is not a ViewGroup has no children to
   * search, so even the first lookup fails.
   */
  @NonNull
  public static ActivityBuyNowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: a failed check breaks to the code after the block with id still set. The
    // block cannot fall through to that code, because it ends in a return.
    missingId: {
      id = R.id.ivBack;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself. Its generic result is cast to ImageView at this assignment, so an element of
      // another type under this id throws ClassCastException rather than taking the missing-view
      // path.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llBottom;
      // Children are searched in index order, depth first within each. If an id occurs more than
      // once, the first match in that order is the one bound.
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

      id = R.id.llEMI;
      LinearLayout llEMI = ViewBindings.findChildViewById(rootView, id);
      if (llEMI == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llInstallments;
      LinearLayout llInstallments = ViewBindings.findChildViewById(rootView, id);
      if (llInstallments == null) {
        break missingId;
      }

      id = R.id.llOrderSummary;
      LinearLayout llOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (llOrderSummary == null) {
        break missingId;
      }

      id = R.id.rbEmi;
      RadioButton rbEmi = ViewBindings.findChildViewById(rootView, id);
      if (rbEmi == null) {
        break missingId;
      }

      id = R.id.rbFull;
      RadioButton rbFull = ViewBindings.findChildViewById(rootView, id);
      if (rbFull == null) {
        break missingId;
      }

      id = R.id.rgPaymentMode;
      RadioGroup rgPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (rgPaymentMode == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rvInstallments;
      RecyclerView rvInstallments = ViewBindings.findChildViewById(rootView, id);
      if (rvInstallments == null) {
        break missingId;
      }

      id = R.id.textNoInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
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

      id = R.id.tvBatchCode;
      TextView tvBatchCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchCode == null) {
        break missingId;
      }

      id = R.id.tvBatchCode2;
      TextView tvBatchCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchCode2 == null) {
        break missingId;
      }

      id = R.id.tvBatchCodeValue;
      TextView tvBatchCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchCodeValue == null) {
        break missingId;
      }

      id = R.id.tvBatchName;
      TextView tvBatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchName == null) {
        break missingId;
      }

      id = R.id.tvBatchValue;
      TextView tvBatchValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchValue == null) {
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

      // Worked case: if both tvCouponCode and tvTax were absent, only tvCouponCode would be
      // reported. Twenty-five lookups succeed, this twenty-sixth one breaks out with id set to
      // R.id.tvCouponCode, and tvTax is never looked up.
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

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvCourseValue;
      TextView tvCourseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseValue == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvDaysValue;
      TextView tvDaysValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysValue == null) {
        break missingId;
      }

      id = R.id.tvDueOn;
      TextView tvDueOn = ViewBindings.findChildViewById(rootView, id);
      if (tvDueOn == null) {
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

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndDateValue;
      TextView tvEndDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateValue == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvInstallment;
      TextView tvInstallment = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallment == null) {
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

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartDateValue;
      TextView tvStartDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateValue == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      id = R.id.tvTeacherValue;
      TextView tvTeacherValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherValue == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeValue;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Typed as View, so this lookup fails only when the id is absent, never because of the
      // element's type.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Last lookup. A failure here still discards all earlier successes, since nothing is
      // constructed until the return below.
      id = R.id.viewCoupon;
      View viewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewCoupon == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's root element is a
      // LinearLayout; any other root type throws ClassCastException here even though all children
      // were found.
      return new ActivityBuyNowBinding((LinearLayout) rootView, ivBack, llBottom, llCoupon, llData,
          llEMI, llHeader, llInstallments, llOrderSummary, rbEmi, rbFull, rgPaymentMode, rlRoot,
          rvInstallments, textNoInternet, tvAmount, tvBack, tvBasicCost, tvBasicCostValue,
          tvBatchCode, tvBatchCode2, tvBatchCodeValue, tvBatchName, tvBatchValue, tvConfirm,
          tvCouponApplied, tvCouponCode, tvCouponValue, tvCourseTitle, tvCourseValue, tvDays,
          tvDaysValue, tvDueOn, tvDuration, tvDurationValue, tvEndDate, tvEndDateValue, tvHeader,
          tvInstallment, tvOrderSummary, tvOrderTotal, tvOrderTotalValue, tvStartDate,
          tvStartDateValue, tvStatus, tvTax, tvTaxValue, tvTeacherValue, tvTime, tvTimeValue,
          tvType, view, viewCoupon);
    }
    // id still holds the value of the lookup that failed. getResourceName turns it into a
    // "package:type/entry" string, for example "com.elsazo.kaksha:id/tvTax".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object. The
    // message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
