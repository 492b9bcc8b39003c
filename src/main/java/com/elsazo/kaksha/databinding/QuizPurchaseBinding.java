/*
 * Collects typed references to the thirty-one child views of the quiz_purchase layout, under a
 * RelativeLayout root, so callers can set each text field and button directly. There are two ways
 * in. inflate builds R.layout.quiz_purchase and passes the result to bind, while bind works on a
 * root the caller already has. bind looks up each id in a fixed order and exits at the first null,
 * throwing a NullPointerException that names that id. Only if all thirty-one are found does it
 * cast the root and call the private constructor, which is the single place the final fields are
 * assigned.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;
import com.google.android.material.button.MaterialButton;

public final class QuizPurchaseBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view that bind was given, cast to RelativeLayout, and it is
   * separate from every child field below.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llData;

  /**
   * Declared as RelativeLayout, and bind looks it up with that type, so the layout must put this
   * id on a RelativeLayout or a subclass. Otherwise bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayout llOrderSummary;

  /**
   * Found by child lookup like the other fields, so it is a different view from rootView even
   * though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Typed as MaterialButton, as is tvConfirm. All other tv-prefixed fields are plain TextViews.
   */
  @NonNull
  public final MaterialButton tvBack;

  @NonNull
  public final TextView tvBasicCost;

  @NonNull
  public final TextView tvBasicCostValue;

  @NonNull
  public final TextView tvBatchCode;

  @NonNull
  public final TextView tvBatchCode2;

  @NonNull
  public final TextView tvBatchName;

  @NonNull
  public final MaterialButton tvConfirm;

  @NonNull
  public final TextView tvCouponApplied;

  @NonNull
  public final TextView tvCouponCodeForQuiz;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvEndDateValue;

  @NonNull
  public final TextView tvOrderSummary;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvOrderTotalValue;

  @NonNull
  public final TextView tvQuizCode;

  @NonNull
  public final TextView tvQuizSeriesName;

  @NonNull
  public final TextView tvQuizTitle;

  @NonNull
  public final TextView tvSDateValue;

  @NonNull
  public final TextView tvSeriesValue;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTaxValue;

  /**
   * Typed only as View, so any widget may carry this id. The same holds for viewCoupon.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewCoupon;

  /**
   * Private, so instances exist only through bind, after every view has been found. The arguments
   * are positional and many share the TextView type. Swapping two of them in a call would compile
   * and silently bind the wrong widgets.
   */
  private QuizPurchaseBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llData,
      @NonNull RelativeLayout llHeader, @NonNull LinearLayout llOrderSummary,
      @NonNull RelativeLayout rlRoot, @NonNull MaterialButton tvBack, @NonNull TextView tvBasicCost,
      @NonNull TextView tvBasicCostValue, @NonNull TextView tvBatchCode,
      @NonNull TextView tvBatchCode2, @NonNull TextView tvBatchName,
      @NonNull MaterialButton tvConfirm, @NonNull TextView tvCouponApplied,
      @NonNull TextView tvCouponCodeForQuiz, @NonNull TextView tvCouponValue,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvEndDateValue,
      @NonNull TextView tvOrderSummary, @NonNull TextView tvOrderTotal,
      @NonNull TextView tvOrderTotalValue, @NonNull TextView tvQuizCode,
      @NonNull TextView tvQuizSeriesName, @NonNull TextView tvQuizTitle,
      @NonNull TextView tvSDateValue, @NonNull TextView tvSeriesValue,
      @NonNull TextView tvStartDate, @NonNull TextView tvTax, @NonNull TextView tvTaxValue,
      @NonNull View view, @NonNull View viewCoupon) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llCoupon = llCoupon;
    this.llData = llData;
    this.llHeader = llHeader;
    this.llOrderSummary = llOrderSummary;
    this.rlRoot = rlRoot;
    this.tvBack = tvBack;
    this.tvBasicCost = tvBasicCost;
    this.tvBasicCostValue = tvBasicCostValue;
    this.tvBatchCode = tvBatchCode;
    this.tvBatchCode2 = tvBatchCode2;
    this.tvBatchName = tvBatchName;
    this.tvConfirm = tvConfirm;
    this.tvCouponApplied = tvCouponApplied;
    this.tvCouponCodeForQuiz = tvCouponCodeForQuiz;
    this.tvCouponValue = tvCouponValue;
    this.tvCourseTitle = tvCourseTitle;
    this.tvEndDateValue = tvEndDateValue;
    this.tvOrderSummary = tvOrderSummary;
    this.tvOrderTotal = tvOrderTotal;
    this.tvOrderTotalValue = tvOrderTotalValue;
    this.tvQuizCode = tvQuizCode;
    this.tvQuizSeriesName = tvQuizSeriesName;
    this.tvQuizTitle = tvQuizTitle;
    this.tvSDateValue = tvSDateValue;
    this.tvSeriesValue = tvSeriesValue;
    this.tvStartDate = tvStartDate;
    this.tvTax = tvTax;
    this.tvTaxValue = tvTaxValue;
    this.view = view;
    this.viewCoupon = viewCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent. Layout_ attributes on the root element are then not
   * converted into layout parameters.
   */
  @NonNull
  public static QuizPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater with attachToRoot false, so it only shapes layout parameters. The
   * explicit addView then attaches the view. When attachToParent is true, parent must be non-null,
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static QuizPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quiz_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any caller-supplied view. A layout
    // missing an id fails here at inflate time.
    return bind(root);
  }

  /**
   * Checks each id in the order below. If several are missing, only the first in this order is
   * reported, so fixing one may reveal the next on the following run.
   */
  @NonNull
  public static QuizPurchaseBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup just attempted. After a break it is the missing one and
    // feeds the message below.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared throw. The return inside
    // the block is reached only after all thirty-one lookups succeed.
    missingId: {
      // First check. If llBottom is absent, the exception names llBottom even when later ids are
      // also missing.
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

      // The generic lookup result is cast to RelativeLayout on assignment. A LinearLayout or other
      // view under this id throws ClassCastException, not the missing-id error.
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

      // Searched among the descendants of rootView, not matched against rootView itself.
      id = R.id.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      // Looked up as MaterialButton, so the id must sit on a MaterialButton or a subclass in the
      // layout.
      id = R.id.tvBack;
      MaterialButton tvBack = ViewBindings.findChildViewById(rootView, id);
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

      // A separate id from tvBatchCode. Each of the two must exist on its own for bind to succeed.
      id = R.id.tvBatchCode2;
      TextView tvBatchCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchCode2 == null) {
        break missingId;
      }

      id = R.id.tvBatchName;
      TextView tvBatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchName == null) {
        break missingId;
      }

      // Also a MaterialButton lookup, with the same type requirement as tvBack.
      id = R.id.tvConfirm;
      MaterialButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCouponApplied;
      TextView tvCouponApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponApplied == null) {
        break missingId;
      }

      id = R.id.tvCouponCodeForQuiz;
      TextView tvCouponCodeForQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCodeForQuiz == null) {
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

      id = R.id.tvEndDateValue;
      TextView tvEndDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateValue == null) {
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

      id = R.id.tvQuizCode;
      TextView tvQuizCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizCode == null) {
        break missingId;
      }

      id = R.id.tvQuizSeriesName;
      TextView tvQuizSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizSeriesName == null) {
        break missingId;
      }

      id = R.id.tvQuizTitle;
      TextView tvQuizTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizTitle == null) {
        break missingId;
      }

      id = R.id.tvSDateValue;
      TextView tvSDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSDateValue == null) {
        break missingId;
      }

      id = R.id.tvSeriesValue;
      TextView tvSeriesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesValue == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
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

      // Last check. Reaching past it means every required view was found.
      id = R.id.viewCoupon;
      View viewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewCoupon == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point. A root of the wrong type surfaces
      // as ClassCastException only when no id is missing.
      return new QuizPurchaseBinding((RelativeLayout) rootView, llBottom, llCoupon, llData,
          llHeader, llOrderSummary, rlRoot, tvBack, tvBasicCost, tvBasicCostValue, tvBatchCode,
          tvBatchCode2, tvBatchName, tvConfirm, tvCouponApplied, tvCouponCodeForQuiz, tvCouponValue,
          tvCourseTitle, tvEndDateValue, tvOrderSummary, tvOrderTotal, tvOrderTotalValue,
          tvQuizCode, tvQuizSeriesName, tvQuizTitle, tvSDateValue, tvSeriesValue, tvStartDate,
          tvTax, tvTaxValue, view, viewCoupon);
    }
    // Converts the saved numeric id to its resource name. For a missing tvTax, for example, the
    // message ends with the package name followed by ":id/tvTax".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
