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

/**
 * A view binding class for the layout file 'activity_congrats_for_quiz_purchase.xml'.
 * This class implements the {@link ViewBinding} interface, providing a way to
 * reference views in an activity layout without using findViewById.
 */
public final class ActivityCongratsForQuizPurchaseBinding implements ViewBinding {
  /**
   * The root view of the layout file.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ImageView with ID 'checkIconCong'.
   */
  @NonNull
  public final ImageView checkIconCong;

  /**
   * The ImageView with ID 'ivBack'.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * The LinearLayout with ID 'llData'.
   */
  @NonNull
  public final LinearLayout llData;

  /**
   * The RelativeLayout with ID 'llHeader'.
   */
  @NonNull
  public final RelativeLayout llHeader;

  /**
   * The NestedScrollView with ID 'nestScrollView'.
   */
  @NonNull
  public final NestedScrollView nestScrollView;

  /**
   * The TextView with ID 'textNoInternet'.
   */
  @NonNull
  public final TextView textNoInternet;

  /**
   * The TextView with ID 'tvBatchName'.
   */
  @NonNull
  public final TextView tvBatchName;

  /**
   * The TextView with ID 'tvBranchDetails'.
   */
  @NonNull
  public final TextView tvBranchDetails;

  /**
   * The TextView with ID 'tvCongratsText'.
   */
  @NonNull
  public final TextView tvCongratsText;

  /**
   * The TextView with ID 'tvCourseValue'.
   */
  @NonNull
  public final TextView tvCourseValue;

  /**
   * The TextView with ID 'tvDays'.
   */
  @NonNull
  public final TextView tvDays;

  /**
   * The TextView with ID 'tvDaysValue'.
   */
  @NonNull
  public final TextView tvDaysValue;

  /**
   * The TextView with ID 'tvEndDate'.
   */
  @NonNull
  public final TextView tvEndDate;

  /**
   * The TextView with ID 'tvHeader'.
   */
  @NonNull
  public final TextView tvHeader;

  /**
   * The TextView with ID 'tvQuizValue'.
   */
  @NonNull
  public final TextView tvQuizValue;

  /**
   * The TextView with ID 'tvSeriesCode'.
   */
  @NonNull
  public final TextView tvSeriesCode;

  /**
   * The TextView with ID 'tvStartDate'.
   */
  @NonNull
  public final TextView tvStartDate;

  /**
   * The TextView with ID 'tvTime'.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * The TextView with ID 'tvTotalCost'.
   */
  @NonNull
  public final TextView tvTotalCost;

  /**
   * The TextView with ID 'tvTotalTest'.
   */
  @NonNull
  public final TextView tvTotalTest;

  /**
   * The TextView with ID 'tvViewBatch'.
   */
  @NonNull
  public final TextView tvViewBatch;

  /**
   * The View with ID 'view'.
   */
  @NonNull
  public final View view;

  /**
   * The View with ID 'view1'.
   */
  @NonNull
  public final View view1;

  /**
   * Private constructor for internal use only.
   *
   * @param rootView        The root RelativeLayout of the layout.
   * @param checkIconCong   The ImageView 'checkIconCong'.
   * @param ivBack          The ImageView 'ivBack'.
   * @param llData          The LinearLayout 'llData'.
   * @param llHeader        The RelativeLayout 'llHeader'.
   * @param nestScrollView  The NestedScrollView 'nestScrollView'.
   * @param textNoInternet  The TextView 'textNoInternet'.
   * @param tvBatchName     The TextView 'tvBatchName'.
   * @param tvBranchDetails The TextView 'tvBranchDetails'.
   * @param tvCongratsText  The TextView 'tvCongratsText'.
   * @param tvCourseValue   The TextView 'tvCourseValue'.
   * @param tvDays          The TextView 'tvDays'.
   * @param tvDaysValue     The TextView 'tvDaysValue'.
   * @param tvEndDate       The TextView 'tvEndDate'.
   * @param tvHeader        The TextView 'tvHeader'.
   * @param tvQuizValue     The TextView 'tvQuizValue'.
   * @param tvSeriesCode    The TextView 'tvSeriesCode'.
   * @param tvStartDate     The TextView 'tvStartDate'.
   * @param tvTime          The TextView 'tvTime'.
   * @param tvTotalCost     The TextView 'tvTotalCost'.
   * @param tvTotalTest     The TextView 'tvTotalTest'.
   * @param tvViewBatch     The TextView 'tvViewBatch'.
   * @param view            The View 'view'.
   * @param view1           The View 'view1'.
   */
  private ActivityCongratsForQuizPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkIconCong, @NonNull ImageView ivBack, @NonNull LinearLayout llData,
      @NonNull RelativeLayout llHeader, @NonNull NestedScrollView nestScrollView,
      @NonNull TextView textNoInternet, @NonNull TextView tvBatchName,
      @NonNull TextView tvBranchDetails, @NonNull TextView tvCongratsText,
      @NonNull TextView tvCourseValue, @NonNull TextView tvDays, @NonNull TextView tvDaysValue,
      @NonNull TextView tvEndDate, @NonNull TextView tvHeader, @NonNull TextView tvQuizValue,
      @NonNull TextView tvSeriesCode, @NonNull TextView tvStartDate, @NonNull TextView tvTime,
      @NonNull TextView tvTotalCost, @NonNull TextView tvTotalTest, @NonNull TextView tvViewBatch,
      @NonNull View view, @NonNull View view1) {
    // Only bind() calls this constructor, and it passes views it has already checked for null.
    // That check is what makes every @NonNull field hold for each instance.
    this.rootView = rootView;
    this.checkIconCong = checkIconCong;
    this.ivBack = ivBack;
    this.llData = llData;
    this.llHeader = llHeader;
    this.nestScrollView = nestScrollView;
    this.textNoInternet = textNoInternet;
    this.tvBatchName = tvBatchName;
    this.tvBranchDetails = tvBranchDetails;
    this.tvCongratsText = tvCongratsText;
    this.tvCourseValue = tvCourseValue;
    this.tvDays = tvDays;
    this.tvDaysValue = tvDaysValue;
    this.tvEndDate = tvEndDate;
    this.tvHeader = tvHeader;
    this.tvQuizValue = tvQuizValue;
    this.tvSeriesCode = tvSeriesCode;
    this.tvStartDate = tvStartDate;
    this.tvTime = tvTime;
    this.tvTotalCost = tvTotalCost;
    this.tvTotalTest = tvTotalTest;
    this.tvViewBatch = tvViewBatch;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Returns the same view that bind() received, cast to RelativeLayout. All the other fields are
   * views found beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an ActivityCongratsForQuizPurchaseBinding object from the layout XML.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The inflated ActivityCongratsForQuizPurchaseBinding object.
   */
  @NonNull
  public static ActivityCongratsForQuizPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have nothing to resolve against, and the
    // returned view is left detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an ActivityCongratsForQuizPurchaseBinding object from the layout XML.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent   The parent ViewGroup to attach the view to (optional).
   * @param attachToParent Whether to attach the inflated view to the parent.
   * @return The inflated ActivityCongratsForQuizPurchaseBinding object.
   */
  @NonNull
  public static ActivityCongratsForQuizPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true it would return the
    // parent rather than this layout's root, and bind() would then search the wrong view. The
    // parent is still passed so the root's layout params are built for that parent type.
    View root = inflater.inflate(R.layout.activity_congrats_for_quiz_purchase, parent, false);
    // If attachToParent is true, parent must be non-null. A null parent throws
    // NullPointerException here despite the @Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the ActivityCongratsForQuizPurchaseBinding object to the provided root view.
   *
   * @param rootView The root view of the layout.
   * @return The bound ActivityCongratsForQuizPurchaseBinding object.
   */
  @NonNull
  public static ActivityCongratsForQuizPurchaseBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each step sets id first, then breaks out on null. Only the first missing view, in this
    // order, is reported, and later views are never looked up. Reaching the return inside the
    // block is the only way to succeed.
    missingId: {
      id = R.id.checkIconCong;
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

      id = R.id.tvDaysValue;
      TextView tvDaysValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysValue == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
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

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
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

      id = R.id.tvTotalTest;
      TextView tvTotalTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTest == null) {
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

      // The cast assumes the layout root is a RelativeLayout. Any other root throws
      // ClassCastException here, and only after every child lookup has succeeded.
      return new ActivityCongratsForQuizPurchaseBinding((RelativeLayout) rootView, checkIconCong,
          ivBack, llData, llHeader, nestScrollView, textNoInternet, tvBatchName, tvBranchDetails,
          tvCongratsText, tvCourseValue, tvDays, tvDaysValue, tvEndDate, tvHeader, tvQuizValue,
          tvSeriesCode, tvStartDate, tvTime, tvTotalCost, tvTotalTest, tvViewBatch, view, view1);
    }
    // Turns the numeric ID into its full resource name, in "package:id/entry" form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not a custom type. Callers that want to
    // catch this case must catch that exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
