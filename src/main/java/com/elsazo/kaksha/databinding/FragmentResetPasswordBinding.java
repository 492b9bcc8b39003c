/*
 * Gives typed access to the views of the reset-password layout, whose root is a FrameLayout. A
 * caller inflates through either inflate overload, or passes an existing root to bind. bind
 * resolves twenty-one required children in order, fails with a NullPointerException naming the
 * first absent id, and otherwise passes every view to the private constructor. Callers then read
 * and write the views through the public final fields, which point at the live widgets in the
 * inflated tree.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

/**
 * Instances come only from bind, so every one of the twenty-one fields is set exactly once and is
 * non-null when read.
 */
public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEyeNew;

  @NonNull
  public final ImageView ivEyeNewConfirm;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final LinearLayout llOTP;

  /**
   * otp1 to otp4 are four separate EditText fields, one per id. The binding offers no array or
   * loop over them, so code that needs all four must name each field.
   */
  @NonNull
  public final EditText otp1;

  @NonNull
  public final EditText otp2;

  @NonNull
  public final EditText otp3;

  @NonNull
  public final EditText otp4;

  @NonNull
  public final TextView textOtpDesc;

  @NonNull
  public final TextView tvApplyChanges;

  @NonNull
  public final TextView tvConfirmPassword;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvOTP;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView tvResetPassword;

  /**
   * view1 and view2 are typed as plain View, so a widget of any class under these ids passes the
   * lookup, but callers see only View methods on them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private FragmentResetPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etConfirmPassword, @NonNull EditText etNewPassword,
      @NonNull ImageView ivBack, @NonNull ImageView ivEyeNew, @NonNull ImageView ivEyeNewConfirm,
      @NonNull LinearLayout llConfirm, @NonNull LinearLayout llNew, @NonNull LinearLayout llOTP,
      @NonNull EditText otp1, @NonNull EditText otp2, @NonNull EditText otp3, @NonNull EditText otp4,
      @NonNull TextView textOtpDesc, @NonNull TextView tvApplyChanges,
      @NonNull TextView tvConfirmPassword, @NonNull TextView tvNewPassword, @NonNull TextView tvOTP,
      @NonNull TextView tvResendOtp, @NonNull TextView tvResetPassword, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.ivBack = ivBack;
    this.ivEyeNew = ivEyeNew;
    this.ivEyeNewConfirm = ivEyeNewConfirm;
    this.llConfirm = llConfirm;
    this.llNew = llNew;
    this.llOTP = llOTP;
    this.otp1 = otp1;
    this.otp2 = otp2;
    this.otp3 = otp3;
    this.otp4 = otp4;
    this.textOtpDesc = textOtpDesc;
    this.tvApplyChanges = tvApplyChanges;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvNewPassword = tvNewPassword;
    this.tvOTP = tvOTP;
    this.tvResendOtp = tvResendOtp;
    this.tvResetPassword = tvResetPassword;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the FrameLayout that bind cast the root to, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets its layout params only from its own attributes and stays
    // detached until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. With true, inflate would return the
    // parent instead of the new root. The parent still lets the root's layout params be resolved
    // against that container type.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    // A null parent with attachToParent true makes this addView call throw NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Failed lookups break out of this block to the error code after it. Only a run in which all
    // twenty-one lookups succeed reaches the constructor call.
    missingId: {
      // The lookups run in a fixed order. If etConfirmPassword and view2 were both absent, the
      // error would name etConfirmPassword, because it is checked first.
      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEyeNew;
      ImageView ivEyeNew = ViewBindings.findChildViewById(rootView, id);
      if (ivEyeNew == null) {
        break missingId;
      }

      id = R.id.ivEyeNewConfirm;
      ImageView ivEyeNewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivEyeNewConfirm == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.llNew;
      LinearLayout llNew = ViewBindings.findChildViewById(rootView, id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.llOTP;
      LinearLayout llOTP = ViewBindings.findChildViewById(rootView, id);
      if (llOTP == null) {
        break missingId;
      }

      // Each EditText variable forces a cast when the generic lookup result is assigned. A view of
      // another class under one of these ids throws ClassCastException rather than being reported
      // as missing.
      id = R.id.otp1;
      EditText otp1 = ViewBindings.findChildViewById(rootView, id);
      if (otp1 == null) {
        break missingId;
      }

      id = R.id.otp2;
      EditText otp2 = ViewBindings.findChildViewById(rootView, id);
      if (otp2 == null) {
        break missingId;
      }

      id = R.id.otp3;
      EditText otp3 = ViewBindings.findChildViewById(rootView, id);
      if (otp3 == null) {
        break missingId;
      }

      id = R.id.otp4;
      EditText otp4 = ViewBindings.findChildViewById(rootView, id);
      if (otp4 == null) {
        break missingId;
      }

      id = R.id.textOtpDesc;
      TextView textOtpDesc = ViewBindings.findChildViewById(rootView, id);
      if (textOtpDesc == null) {
        break missingId;
      }

      id = R.id.tvApplyChanges;
      TextView tvApplyChanges = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyChanges == null) {
        break missingId;
      }

      id = R.id.tvConfirmPassword;
      TextView tvConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tvNewPassword;
      TextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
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

      id = R.id.tvResetPassword;
      TextView tvResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPassword == null) {
        break missingId;
      }

      id = R.id.view1;
      // Assigning to View cannot fail a cast, so for view1 and view2 only absence makes bind
      // throw.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Any other root type throws
      // ClassCastException here, after all the child lookups have succeeded.
      return new FragmentResetPasswordBinding((FrameLayout) rootView, etConfirmPassword,
          etNewPassword, ivBack, ivEyeNew, ivEyeNewConfirm, llConfirm, llNew, llOTP, otp1, otp2,
          otp3, otp4, textOtpDesc, tvApplyChanges, tvConfirmPassword, tvNewPassword, tvOTP,
          tvResendOtp, tvResetPassword, view1, view2);
    }
    // id holds the last id that was looked up, which is the one that came back null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
