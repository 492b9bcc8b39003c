/*
 * Declares the data-binding class for a purchased-course list item: thirteen view fields for
 * buttons, texts, images and a card, plus one bindable PurchasedCourseModel. Unlike the plain view
 * bindings, it extends ViewDataBinding, so inflate and bind go through the data-binding runtime.
 * That runtime creates the concrete binding for the layout and returns it as this abstract type.
 * setCourse is abstract and is implemented by a subclass; getCourse reads mCourse back, and
 * mCourse stays null until it is assigned.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevo.core.R;
import com.tornevo.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CoursePurchaseListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnViewCourse;

  @NonNull
  public final MaterialButton btnViewInvoice;

  @NonNull
  public final MaterialButton courseInstallment;

  @NonNull
  public final MaterialTextView expiresOn;

  @NonNull
  public final ImageView ivCourseBanner;

  @NonNull
  public final ImageView ivCourseLogo;

  @NonNull
  public final MaterialCardView mcv1;

  @NonNull
  public final MaterialTextView tvCourseTitle;

  @NonNull
  public final MaterialTextView tvFeature1;

  @NonNull
  public final MaterialTextView tvFeature2;

  @NonNull
  public final MaterialTextView tvFeature3;

  @NonNull
  public final MaterialTextView tvFeature4;

  @NonNull
  public final MaterialTextView tvFeature5;

  @Bindable
  protected PurchasedCourseModel mCourse;

  /**
   * Called by a subclass; the base constructor receives the binding component, the root view and
   * the number of observed local fields.
   */
  protected CoursePurchaseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnViewCourse, MaterialButton btnViewInvoice, MaterialButton courseInstallment,
      MaterialTextView expiresOn, ImageView ivCourseBanner, ImageView ivCourseLogo,
      MaterialCardView mcv1, MaterialTextView tvCourseTitle, MaterialTextView tvFeature1,
      MaterialTextView tvFeature2, MaterialTextView tvFeature3, MaterialTextView tvFeature4,
      MaterialTextView tvFeature5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewCourse = btnViewCourse;
    this.btnViewInvoice = btnViewInvoice;
    this.courseInstallment = courseInstallment;
    this.expiresOn = expiresOn;
    this.ivCourseBanner = ivCourseBanner;
    this.ivCourseLogo = ivCourseLogo;
    this.mcv1 = mcv1;
    this.tvCourseTitle = tvCourseTitle;
    this.tvFeature1 = tvFeature1;
    this.tvFeature2 = tvFeature2;
    this.tvFeature3 = tvFeature3;
    this.tvFeature4 = tvFeature4;
    this.tvFeature5 = tvFeature5;
  }

  public abstract void setCourse(@Nullable PurchasedCourseModel course);

  @Nullable
  public PurchasedCourseModel getCourse() {
    // Returns the stored model, or null if none has been assigned yet.
    return mCourse;
  }

  @NonNull
  public static CoursePurchaseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoursePurchaseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoursePurchaseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates course_purchase_list_item and returns the binding the runtime
    // creates for that layout, typed through the explicit type argument.
    return ViewDataBinding.<CoursePurchaseListItemBinding>inflateInternal(inflater, R.layout.course_purchase_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CoursePurchaseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<CoursePurchaseListItemBinding>inflateInternal(inflater, R.layout.course_purchase_list_item, null, false, component);
  }

  @NonNull
  public static CoursePurchaseListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoursePurchaseListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind matches the view to this layout id, and the result is cast
    // down to this abstract type.
    return (CoursePurchaseListItemBinding)bind(component, view, R.layout.course_purchase_list_item);
  }
}
