/*
 * Holds typed references to the views of the activity_congrats_for_batch_purchase layout so
 * callers can reach them without repeated id lookups. Control starts in one of the inflate
 * methods, which build the view tree and hand its root to bind. bind can also be called directly
 * on a tree that is already inflated. It finds each child by id and passes them all to the private
 * constructor. An instance exists only if every listed view was found, so every public field is
 * non-null for the object's life. getRoot returns the top RelativeLayout, which a caller sets as
 * content or adds to a container.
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

/**
 * All fields are final and set once in the constructor, so a binding keeps pointing at the same
 * views for as long as it is held.
 */
public final class ActivityCongratsForBatchPurchaseBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to RelativeLayout, so the
   * layout's top element must be one.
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
   * Declared as RelativeLayout, while llData is a LinearLayout; code that adds children or sets
   * layout params on it must use this type.
   */
  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final TextView tvBatchCode;

  @NonNull
  public final TextView tvBatchCodeValue;

  @NonNull
  public final TextView tvBatchName;

  @NonNull
  public final TextView tvBatchValue;

  @NonNull
  public final TextView tvBranchDetails;

  @NonNull
  public final TextView tvCongratsText;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDaysValue;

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
  public final TextView tvInstructor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvViewBatch;

  /**
   * view and view1 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup returned a non-null view.
   */
  private ActivityCongratsForBatchPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkIconCong, @NonNull ImageView ivBack, @NonNull LinearLayout llData,
      @NonNull RelativeLayout llHeader, @NonNull NestedScrollView nestScrollView,
      @NonNull TextView textNoInternet, @NonNull TextView tvBatchCode,
      @NonNull TextView tvBatchCodeValue, @NonNull TextView tvBatchName,
      @NonNull TextView tvBatchValue, @NonNull TextView tvBranchDetails,
      @NonNull TextView tvCongratsText, @NonNull TextView tvCourseTitle, @NonNull TextView tvDays,
      @NonNull TextView tvDaysValue, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationValue, @NonNull TextView tvEndDate,
      @NonNull TextView tvEndDateValue, @NonNull TextView tvHeader, @NonNull TextView tvInstructor,
      @NonNull TextView tvName, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartDateValue, @NonNull TextView tvTime,
      @NonNull TextView tvTimeValue, @NonNull TextView tvViewBatch, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.checkIconCong = checkIconCong;
    this.ivBack = ivBack;
    this.llData = llData;
    this.llHeader = llHeader;
    this.nestScrollView = nestScrollView;
    this.textNoInternet = textNoInternet;
    this.tvBatchCode = tvBatchCode;
    this.tvBatchCodeValue = tvBatchCodeValue;
    this.tvBatchName = tvBatchName;
    this.tvBatchValue = tvBatchValue;
    this.tvBranchDetails = tvBranchDetails;
    this.tvCongratsText = tvCongratsText;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDays = tvDays;
    this.tvDaysValue = tvDaysValue;
    this.tvDuration = tvDuration;
    this.tvDurationValue = tvDurationValue;
    this.tvEndDate = tvEndDate;
    this.tvEndDateValue = tvEndDateValue;
    this.tvHeader = tvHeader;
    this.tvInstructor = tvInstructor;
    this.tvName = tvName;
    this.tvStartDate = tvStartDate;
    this.tvStartDateValue = tvStartDateValue;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.tvViewBatch = tvViewBatch;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was passed to bind, the same object on every call.
    return rootView;
  }

  @NonNull
  public static ActivityCongratsForBatchPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML have no parent to resolve
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCongratsForBatchPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent is given only so the root gets matching
    // layout params, and inflate then returns the layout root itself rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.activity_congrats_for_batch_purchase, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException,
      // so parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    // The root is already added to the parent before bind runs, so a missing view throws after the
    // attach has happened.
    return bind(root);
  }

  @NonNull
  public static ActivityCongratsForBatchPurchaseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    // id is declared outside the block so it still holds the failing id after break. The lookups
    // run in this fixed order, so if both tvBatchCode and tvName are missing, only tvBatchCode is
    // reported.
    missingId: {
      id = R.id.checkIconCong;
      // findChildViewById searches below rootView and returns null when no view has the id, so
      // these null checks are the only guard against an incomplete layout.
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

      id = R.id.tvBatchCode;
      TextView tvBatchCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchCode == null) {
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

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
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

      id = R.id.tvInstructor;
      TextView tvInstructor = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructor == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Reached only when all 29 lookups succeed. The cast of rootView is not checked beforehand,
      // so a root that is not a RelativeLayout throws ClassCastException here rather than the
      // missing-view error.
      return new ActivityCongratsForBatchPurchaseBinding((RelativeLayout) rootView, checkIconCong,
          ivBack, llData, llHeader, nestScrollView, textNoInternet, tvBatchCode, tvBatchCodeValue,
          tvBatchName, tvBatchValue, tvBranchDetails, tvCongratsText, tvCourseTitle, tvDays,
          tvDaysValue, tvDuration, tvDurationValue, tvEndDate, tvEndDateValue, tvHeader,
          tvInstructor, tvName, tvStartDate, tvStartDateValue, tvTime, tvTimeValue, tvViewBatch,
          view, view1);
    }
    // getResourceName turns the int id into its full name, such as package:id/tvName, so the
    // message says which view is absent. This runs only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
