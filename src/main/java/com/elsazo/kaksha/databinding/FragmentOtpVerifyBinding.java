/*
 * Binds the fragment_otp_verify layout to typed fields. The inflate methods build the view tree
 * and pass its root to bind, which finds each required child by id in a fixed order. When all
 * thirteen children are found, the root is cast to FrameLayout and every view goes to the private
 * constructor, so each public field is set once and is never null. A missing child ends in a
 * NullPointerException that names it, so callers get a complete binding or an exception.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class FragmentOtpVerifyBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. It is the view passed to bind, not
   * one looked up by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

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
  public final TextView tvEnter;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after all
   * thirteen lookups return non-null.
   */
  private FragmentOtpVerifyBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull EditText otp1, @NonNull EditText otp2, @NonNull EditText otp3,
      @NonNull EditText otp4, @NonNull TextView textOtpDesc, @NonNull TextView tvEnter,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvNumber, @NonNull TextView tvReSend,
      @NonNull TextView tvTitle, @NonNull TextView tvVerify, @NonNull View view1) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.otp1 = otp1;
    this.otp2 = otp2;
    this.otp3 = otp3;
    this.otp4 = otp4;
    this.textOtpDesc = textOtpDesc;
    this.tvEnter = tvEnter;
    this.tvForgotPassword = tvForgotPassword;
    this.tvNumber = tvNumber;
    this.tvReSend = tvReSend;
    this.tvTitle = tvTitle;
    this.tvVerify = tvVerify;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static FragmentOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets LayoutInflater use parent to build the root's layout
    // params. It also keeps the returned view the new root rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_otp_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches only the root's children and their subtrees. A root
   * that is not a ViewGroup therefore finds nothing and fails at the first lookup, ivBack.
   */
  @NonNull
  public static FragmentOtpVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // For example, if otp3 is absent, id is left at R.id.otp3, the lookups from textOtpDesc onward
    // never run, and the message names otp3.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.tvEnter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvReSend;
      TextView tvReSend = ViewBindings.findChildViewById(rootView, id);
      if (tvReSend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVerify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all thirteen lookups succeed. A root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentOtpVerifyBinding((FrameLayout) rootView, ivBack, otp1, otp2, otp3, otp4,
          textOtpDesc, tvEnter, tvForgotPassword, tvNumber, tvReSend, tvTitle, tvVerify, view1);
    }
    // Reached only through a break, so id always holds the lookup that just failed.
    // getResourceName turns it into the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
