/*
 * Holds typed references to the views of the activity_congrats_for_ev_book_purchase layout.
 * inflate builds the tree and passes its root to bind. bind looks up each required child by id and
 * hands them to the private constructor. Because of that, a binding exists only when all views
 * were found, and every public field is non-null. getRoot gives back the top RelativeLayout for a
 * caller to display or attach.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class ActivityCongratsForEvBookPurchaseBinding implements ViewBinding {
  /**
   * Root of the inflated layout, taken from the view given to bind after a cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkIconCong;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llData;

  /**
   * Typed RelativeLayout, unlike llData which is a LinearLayout; callers must use the declared
   * type when changing its children or params.
   */
  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final TextView tvBatchName;

  @NonNull
  public final TextView tvBookValidity;

  @NonNull
  public final TextView tvBranchDetails;

  @NonNull
  public final TextView tvCongratsText;

  @NonNull
  public final TextView tvCourseValue;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvQuizValue;

  @NonNull
  public final TextView tvSeriesCode;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalCost;

  @NonNull
  public final TextView tvViewBatch;

  /**
   * view and view1 are plain View instances, so only View methods apply without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Only bind calls this, after checking that none of the arguments is null.
   */
  private ActivityCongratsForEvBookPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkIconCong, @NonNull ImageView ivBack, @NonNull LinearLayout llData,
      @NonNull RelativeLayout llHeader, @NonNull NestedScrollView nestScrollView,
      @NonNull TextView textNoInternet, @NonNull TextView tvBatchName,
      @NonNull TextView tvBookValidity, @NonNull TextView tvBranchDetails,
      @NonNull TextView tvCongratsText, @NonNull TextView tvCourseValue, @NonNull TextView tvDays,
      @NonNull TextView tvHeader, @NonNull TextView tvQuizValue, @NonNull TextView tvSeriesCode,
      @NonNull TextView tvTime, @NonNull TextView tvTotalCost, @NonNull TextView tvViewBatch,
      @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.checkIconCong = checkIconCong;
    this.ivBack = ivBack;
    this.llData = llData;
    this.llHeader = llHeader;
    this.nestScrollView = nestScrollView;
    this.textNoInternet = textNoInternet;
    this.tvBatchName = tvBatchName;
    this.tvBookValidity = tvBookValidity;
    this.tvBranchDetails = tvBranchDetails;
    this.tvCongratsText = tvCongratsText;
    this.tvCourseValue = tvCourseValue;
    this.tvDays = tvDays;
    this.tvHeader = tvHeader;
    this.tvQuizValue = tvQuizValue;
    this.tvSeriesCode = tvSeriesCode;
    this.tvTime = tvTime;
    this.tvTotalCost = tvTotalCost;
    this.tvViewBatch = tvViewBatch;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCongratsForEvBookPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so root layout attributes from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCongratsForEvBookPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout root for bind, not the parent;
    // the parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_congrats_for_ev_book_purchase, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    // Attachment happens first, so if bind then throws, the root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCongratsForEvBookPurchaseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    // The lookups run in a fixed order, and id keeps the value of the one that failed after break.
    // For example, if tvDays and tvTotalCost are both missing, only tvDays is named.
    missingId: {
      id = R.id.checkIconCong;
      // findChildViewById returns null when no view below rootView has the id, which is what each
      // check tests.
      ImageView checkIconCong = ViewBindings.findChildViewById(rootView, id);
      if (checkIconCong == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.nestScrollView;
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.textNoInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      id = R.id.tvBatchName;
      TextView tvBatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchName == null) {
        break missingId;
      }

      id = R.id.tvBookValidity;
      TextView tvBookValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvBookValidity == null) {
        break missingId;
      }

      id = R.id.tvBranchDetails;
      TextView tvBranchDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchDetails == null) {
        break missingId;
      }

      id = R.id.tvCongratsText;
      TextView tvCongratsText = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratsText == null) {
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

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvQuizValue;
      TextView tvQuizValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizValue == null) {
        break missingId;
      }

      id = R.id.tvSeriesCode;
      TextView tvSeriesCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesCode == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotalCost;
      TextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost == null) {
        break missingId;
      }

      id = R.id.tvViewBatch;
      TextView tvViewBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvViewBatch == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeed. The RelativeLayout cast is not checked first, so
      // a root of another type throws ClassCastException here.
      return new ActivityCongratsForEvBookPurchaseBinding((RelativeLayout) rootView, checkIconCong,
          ivBack, llData, llHeader, nestScrollView, textNoInternet, tvBatchName, tvBookValidity,
          tvBranchDetails, tvCongratsText, tvCourseValue, tvDays, tvHeader, tvQuizValue,
          tvSeriesCode, tvTime, tvTotalCost, tvViewBatch, view, view1);
    }
    // getResourceName turns the failing int id into a readable name, such as package:id/tvDays,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no partly bound object ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
