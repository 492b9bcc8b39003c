/*
 * Binds the my_orders_row layout, whose root is a CardView, to typed references for its text
 * views, linear layouts, images and an inner card. inflate produces the view tree and hands its
 * root to bind. bind checks eighteen descendants one by one and only then calls the private
 * constructor, so a holder never exists with a missing view. The root is exposed twice, through
 * getRoot and through the field main, and both hold the same CardView.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class MyOrdersRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Field names keep the exact capitalization of the layout ids. CourseFeeText and textCourseFee
   * are therefore two separate views found under two separate ids.
   */
  @NonNull
  public final LinearLayout CourseFeeLinearLayout;

  @NonNull
  public final TextView CourseFeeText;

  @NonNull
  public final LinearLayout CourseNameLinearLayout;

  @NonNull
  public final TextView CourseNameText;

  @NonNull
  public final LinearLayout DateAndTimeLinearLayout;

  @NonNull
  public final TextView DateAndTimeText;

  @NonNull
  public final LinearLayout PaymentStatusLinearLayout;

  @NonNull
  public final TextView PaymentStatusText;

  @NonNull
  public final TextView TeacherNameText;

  /**
   * An inner CardView found by id among the descendants. It is a different object from main, which
   * is the row's root.
   */
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llTeacherName;

  /**
   * Not the result of a lookup: bind assigns the root cast to CardView, so main and getRoot()
   * return one object.
   */
  @NonNull
  public final CardView main;

  @NonNull
  public final ImageView redirectArrow;

  @NonNull
  public final TextView textCourseFee;

  @NonNull
  public final TextView textCourseName;

  @NonNull
  public final TextView textDateAndTime;

  @NonNull
  public final TextView textPaymentStatus;

  @NonNull
  public final TextView textTeacherName;

  /**
   * Only bind calls this, and only after all eighteen lookups have passed their null check.
   */
  private MyOrdersRowBinding(@NonNull CardView rootView,
      @NonNull LinearLayout CourseFeeLinearLayout, @NonNull TextView CourseFeeText,
      @NonNull LinearLayout CourseNameLinearLayout, @NonNull TextView CourseNameText,
      @NonNull LinearLayout DateAndTimeLinearLayout, @NonNull TextView DateAndTimeText,
      @NonNull LinearLayout PaymentStatusLinearLayout, @NonNull TextView PaymentStatusText,
      @NonNull TextView TeacherNameText, @NonNull CardView cardImage, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llTeacherName, @NonNull CardView main, @NonNull ImageView redirectArrow,
      @NonNull TextView textCourseFee, @NonNull TextView textCourseName,
      @NonNull TextView textDateAndTime, @NonNull TextView textPaymentStatus,
      @NonNull TextView textTeacherName) {
    this.rootView = rootView;
    this.CourseFeeLinearLayout = CourseFeeLinearLayout;
    this.CourseFeeText = CourseFeeText;
    this.CourseNameLinearLayout = CourseNameLinearLayout;
    this.CourseNameText = CourseNameText;
    this.DateAndTimeLinearLayout = DateAndTimeLinearLayout;
    this.DateAndTimeText = DateAndTimeText;
    this.PaymentStatusLinearLayout = PaymentStatusLinearLayout;
    this.PaymentStatusText = PaymentStatusText;
    this.TeacherNameText = TeacherNameText;
    this.cardImage = cardImage;
    this.ivLogo = ivLogo;
    this.llTeacherName = llTeacherName;
    this.main = main;
    this.redirectArrow = redirectArrow;
    this.textCourseFee = textCourseFee;
    this.textCourseName = textCourseName;
    this.textDateAndTime = textDateAndTime;
    this.textPaymentStatus = textPaymentStatus;
    this.textTeacherName = textTeacherName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrdersRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the row's root-level layout attributes are not
    // applied from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrdersRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this call returns the row's CardView and never parent.
    // Attaching, if asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.my_orders_row, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not it was attached, the new root goes through the same bind checks.
    return bind(root);
  }

  @NonNull
  public static MyOrdersRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order here decides which id is reported. For example, with TeacherNameText and ivLogo
      // both absent, the block exits at TeacherNameText, and ivLogo is never searched.
      id = R.id.CourseFeeLinearLayout;
      LinearLayout CourseFeeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (CourseFeeLinearLayout == null) {
        break missingId;
      }

      id = R.id.CourseFeeText;
      TextView CourseFeeText = ViewBindings.findChildViewById(rootView, id);
      if (CourseFeeText == null) {
        break missingId;
      }

      id = R.id.CourseNameLinearLayout;
      LinearLayout CourseNameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (CourseNameLinearLayout == null) {
        break missingId;
      }

      id = R.id.CourseNameText;
      TextView CourseNameText = ViewBindings.findChildViewById(rootView, id);
      if (CourseNameText == null) {
        break missingId;
      }

      id = R.id.DateAndTimeLinearLayout;
      LinearLayout DateAndTimeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (DateAndTimeLinearLayout == null) {
        break missingId;
      }

      id = R.id.DateAndTimeText;
      TextView DateAndTimeText = ViewBindings.findChildViewById(rootView, id);
      if (DateAndTimeText == null) {
        break missingId;
      }

      id = R.id.PaymentStatusLinearLayout;
      LinearLayout PaymentStatusLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (PaymentStatusLinearLayout == null) {
        break missingId;
      }

      id = R.id.PaymentStatusText;
      TextView PaymentStatusText = ViewBindings.findChildViewById(rootView, id);
      if (PaymentStatusText == null) {
        break missingId;
      }

      id = R.id.TeacherNameText;
      TextView TeacherNameText = ViewBindings.findChildViewById(rootView, id);
      if (TeacherNameText == null) {
        break missingId;
      }

      id = R.id.cardImage;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llTeacherName;
      LinearLayout llTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherName == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a CardView throws
      // ClassCastException only after the first twelve lookups succeed, and an earlier missing
      // view is reported first.
      CardView main = (CardView) rootView;

      id = R.id.redirectArrow;
      ImageView redirectArrow = ViewBindings.findChildViewById(rootView, id);
      if (redirectArrow == null) {
        break missingId;
      }

      id = R.id.textCourseFee;
      TextView textCourseFee = ViewBindings.findChildViewById(rootView, id);
      if (textCourseFee == null) {
        break missingId;
      }

      id = R.id.textCourseName;
      TextView textCourseName = ViewBindings.findChildViewById(rootView, id);
      if (textCourseName == null) {
        break missingId;
      }

      id = R.id.textDateAndTime;
      TextView textDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (textDateAndTime == null) {
        break missingId;
      }

      id = R.id.textPaymentStatus;
      TextView textPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentStatus == null) {
        break missingId;
      }

      id = R.id.textTeacherName;
      TextView textTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (textTeacherName == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so this argument and main refer to the same
      // object.
      return new MyOrdersRowBinding((CardView) rootView, CourseFeeLinearLayout, CourseFeeText,
          CourseNameLinearLayout, CourseNameText, DateAndTimeLinearLayout, DateAndTimeText,
          PaymentStatusLinearLayout, PaymentStatusText, TeacherNameText, cardImage, ivLogo,
          llTeacherName, main, redirectArrow, textCourseFee, textCourseName, textDateAndTime,
          textPaymentStatus, textTeacherName);
    }
    // Turns the id left by the last assignment before the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException naming the missing view, raised before any caller can touch a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
