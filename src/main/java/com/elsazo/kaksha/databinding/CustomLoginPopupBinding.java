/*
 * Wraps the login pop-up layout, a RelativeLayout holding email, mobile-number and OTP entry rows,
 * two radio choices and text actions. The inflate methods create the view tree and pass it to
 * bind. bind looks up each required child in a fixed order and stops at the first one missing,
 * throwing with that id's resource name. A complete set of views goes to the private constructor,
 * which only stores them.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class CustomLoginPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonLinearLayout;

  @NonNull
  public final EditText etEmailAdd;

  @NonNull
  public final EditText etEnterText1;

  @NonNull
  public final EditText etEnterText2;

  @NonNull
  public final EditText etEnterText3;

  @NonNull
  public final EditText etEnterText4;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etOTP;

  @NonNull
  public final LinearLayout linearLayoutEmail;

  @NonNull
  public final LinearLayout llOTP;

  /**
   * This is the same object as rootView and is the only field not found by id lookup.
   */
  @NonNull
  public final RelativeLayout mainFrame;

  @NonNull
  public final LinearLayout mobileNumberLinearLayout;

  @NonNull
  public final LinearLayout otpLinearLayout;

  @NonNull
  public final RadioButton radioBtnChangeNew;

  @NonNull
  public final RadioButton radioBtnContinue;

  @NonNull
  public final RadioGroup radioMobileChoice;

  @NonNull
  public final TextView textBack;

  @NonNull
  public final TextView textMayBeLater;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvEmailText;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvMobileNumberSubmit;

  @NonNull
  public final TextView tvOTP;

  @NonNull
  public final TextView tvResendOtp;

  /**
   * view1 and view2 are typed as plain View, so any widget with those ids satisfies the lookup.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The constructor stores its arguments without checks, so the non-null guarantee on each field
   * comes from bind.
   */
  private CustomLoginPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonLinearLayout, @NonNull EditText etEmailAdd,
      @NonNull EditText etEnterText1, @NonNull EditText etEnterText2,
      @NonNull EditText etEnterText3, @NonNull EditText etEnterText4,
      @NonNull EditText etMobileNumber, @NonNull EditText etOTP,
      @NonNull LinearLayout linearLayoutEmail, @NonNull LinearLayout llOTP,
      @NonNull RelativeLayout mainFrame, @NonNull LinearLayout mobileNumberLinearLayout,
      @NonNull LinearLayout otpLinearLayout, @NonNull RadioButton radioBtnChangeNew,
      @NonNull RadioButton radioBtnContinue, @NonNull RadioGroup radioMobileChoice,
      @NonNull TextView textBack, @NonNull TextView textMayBeLater, @NonNull TextView textTitle,
      @NonNull TextView tvEmailText, @NonNull TextView tvMobileNumber,
      @NonNull TextView tvMobileNumberSubmit, @NonNull TextView tvOTP,
      @NonNull TextView tvResendOtp, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.buttonLinearLayout = buttonLinearLayout;
    this.etEmailAdd = etEmailAdd;
    this.etEnterText1 = etEnterText1;
    this.etEnterText2 = etEnterText2;
    this.etEnterText3 = etEnterText3;
    this.etEnterText4 = etEnterText4;
    this.etMobileNumber = etMobileNumber;
    this.etOTP = etOTP;
    this.linearLayoutEmail = linearLayoutEmail;
    this.llOTP = llOTP;
    this.mainFrame = mainFrame;
    this.mobileNumberLinearLayout = mobileNumberLinearLayout;
    this.otpLinearLayout = otpLinearLayout;
    this.radioBtnChangeNew = radioBtnChangeNew;
    this.radioBtnContinue = radioBtnContinue;
    this.radioMobileChoice = radioMobileChoice;
    this.textBack = textBack;
    this.textMayBeLater = textMayBeLater;
    this.textTitle = textTitle;
    this.tvEmailText = tvEmailText;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMobileNumberSubmit = tvMobileNumberSubmit;
    this.tvOTP = tvOTP;
    this.tvResendOtp = tvResendOtp;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoginPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLoginPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by hand below.
    // attachToParent set to true therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.custom_login_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoginPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break out of this block thus leaves id
    // naming the view that was missing, and later lookups are skipped.
    missingId: {
      id = R.id.buttonLinearLayout;
      // findChildViewById searches below the root and never matches the root itself. Its result is
      // cast to the declared type here, so a view with the right id but the wrong widget type
      // throws ClassCastException instead of breaking out.
      LinearLayout buttonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLinearLayout == null) {
        break missingId;
      }

      id = R.id.etEmailAdd;
      EditText etEmailAdd = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAdd == null) {
        break missingId;
      }

      id = R.id.etEnterText1;
      EditText etEnterText1 = ViewBindings.findChildViewById(rootView, id);
      if (etEnterText1 == null) {
        break missingId;
      }

      id = R.id.etEnterText2;
      EditText etEnterText2 = ViewBindings.findChildViewById(rootView, id);
      if (etEnterText2 == null) {
        break missingId;
      }

      id = R.id.etEnterText3;
      EditText etEnterText3 = ViewBindings.findChildViewById(rootView, id);
      if (etEnterText3 == null) {
        break missingId;
      }

      id = R.id.etEnterText4;
      EditText etEnterText4 = ViewBindings.findChildViewById(rootView, id);
      if (etEnterText4 == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etOTP;
      EditText etOTP = ViewBindings.findChildViewById(rootView, id);
      if (etOTP == null) {
        break missingId;
      }

      id = R.id.linearLayoutEmail;
      LinearLayout linearLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEmail == null) {
        break missingId;
      }

      id = R.id.llOTP;
      LinearLayout llOTP = ViewBindings.findChildViewById(rootView, id);
      if (llOTP == null) {
        break missingId;
      }

      // This cast sits between lookups and leaves id unchanged. A root that is not a
      // RelativeLayout throws ClassCastException only after the earlier lookups have succeeded.
      RelativeLayout mainFrame = (RelativeLayout) rootView;

      id = R.id.mobileNumberLinearLayout;
      LinearLayout mobileNumberLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberLinearLayout == null) {
        break missingId;
      }

      id = R.id.otpLinearLayout;
      LinearLayout otpLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLinearLayout == null) {
        break missingId;
      }

      id = R.id.radioBtnChangeNew;
      RadioButton radioBtnChangeNew = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnChangeNew == null) {
        break missingId;
      }

      id = R.id.radioBtnContinue;
      RadioButton radioBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnContinue == null) {
        break missingId;
      }

      id = R.id.radioMobileChoice;
      RadioGroup radioMobileChoice = ViewBindings.findChildViewById(rootView, id);
      if (radioMobileChoice == null) {
        break missingId;
      }

      id = R.id.textBack;
      TextView textBack = ViewBindings.findChildViewById(rootView, id);
      if (textBack == null) {
        break missingId;
      }

      id = R.id.textMayBeLater;
      TextView textMayBeLater = ViewBindings.findChildViewById(rootView, id);
      if (textMayBeLater == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvEmailText;
      TextView tvEmailText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailText == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvMobileNumberSubmit;
      TextView tvMobileNumberSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumberSubmit == null) {
        break missingId;
      }

      id = R.id.tvOTP;
      TextView tvOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvOTP == null) {
        break missingId;
      }

      id = R.id.tvResendOtp;
      TextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // This point is reached only when every lookup above returned a view, so every field passed
      // on is non-null.
      return new CustomLoginPopupBinding((RelativeLayout) rootView, buttonLinearLayout, etEmailAdd,
          etEnterText1, etEnterText2, etEnterText3, etEnterText4, etMobileNumber, etOTP,
          linearLayoutEmail, llOTP, mainFrame, mobileNumberLinearLayout, otpLinearLayout,
          radioBtnChangeNew, radioBtnContinue, radioMobileChoice, textBack, textMayBeLater,
          textTitle, tvEmailText, tvMobileNumber, tvMobileNumberSubmit, tvOTP, tvResendOtp, view1,
          view2);
    }
    // With etOTP missing, for example, id still holds R.id.etOTP, and the message ends with
    // id/etOTP, in the package:type/entry form from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
