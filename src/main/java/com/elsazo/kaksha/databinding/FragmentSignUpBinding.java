/*
 * View binding for the sign-up fragment layout. It inflates the layout, finds fifteen child views
 * by id and exposes them as final fields alongside the FrameLayout root. bind() looks each view up
 * in a fixed order and throws a NullPointerException naming the first id it cannot find. A caller
 * therefore gets either a fully populated binding or an exception, never a binding with a null
 * field.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind() casts the passed view to FrameLayout, so a layout with
   * another root type throws ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSignUpp;

  @NonNull
  public final TextView tvLoginn;

  @NonNull
  public final TextView termAndCond;

  @NonNull
  public final Spinner spDomain;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordRepeat;

  @NonNull
  public final EditText etReferral;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEyePass;

  @NonNull
  public final ImageView ivEyeConPass;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvSignUpSubmit;

  /**
   * Private, so instances come only from bind(), which has already checked that every view is
   * present.
   */
  private FragmentSignUpBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSignUpp, @NonNull TextView tvLoginn, @NonNull TextView termAndCond, @NonNull Spinner spDomain, @NonNull EditText etName, @NonNull EditText etMobileNumber, @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull EditText etPasswordRepeat, @NonNull EditText etReferral, @NonNull ImageView ivBack, @NonNull ImageView ivEyePass, @NonNull ImageView ivEyeConPass, @NonNull LinearLayout llBottom, @NonNull TextView tvSignUpSubmit) {
    this.rootView = rootView;
    this.tvSignUpp = tvSignUpp;
    this.tvLoginn = tvLoginn;
    this.termAndCond = termAndCond;
    this.spDomain = spDomain;
    this.etName = etName;
    this.etMobileNumber = etMobileNumber;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPasswordRepeat = etPasswordRepeat;
    this.etReferral = etReferral;
    this.ivBack = ivBack;
    this.ivEyePass = ivEyePass;
    this.ivEyeConPass = ivEyeConPass;
    this.llBottom = llBottom;
    this.tvSignUpSubmit = tvSignUpSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params, and root stays the layout's own top view, which bind() needs; attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the block can report whichever
    // lookup failed.
    int id;
    // Labelled block: any missing view breaks out to the throw below, and only a complete set of
    // views reaches the return inside.
    missingId: {
      id = R.id.tvSignUpp;
      // findChildViewById searches the descendants of rootView. For example, if etEmail were
      // absent from the layout, the block would be left with id equal to R.id.etEmail, and the
      // message would end with that resource's name.
      TextView tvSignUpp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpp == null) {
        break missingId;
      }

      id = R.id.tvLoginn;
      TextView tvLoginn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginn == null) {
        break missingId;
      }

      id = R.id.termAndCond;
      TextView termAndCond = ViewBindings.findChildViewById(rootView, id);
      if (termAndCond == null) {
        break missingId;
      }

      id = R.id.spDomain;
      Spinner spDomain = ViewBindings.findChildViewById(rootView, id);
      if (spDomain == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordRepeat;
      EditText etPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.etReferral;
      EditText etReferral = ViewBindings.findChildViewById(rootView, id);
      if (etReferral == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEyePass;
      ImageView ivEyePass = ViewBindings.findChildViewById(rootView, id);
      if (ivEyePass == null) {
        break missingId;
      }

      id = R.id.ivEyeConPass;
      ImageView ivEyeConPass = ViewBindings.findChildViewById(rootView, id);
      if (ivEyeConPass == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvSignUpSubmit;
      TextView tvSignUpSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpSubmit == null) {
        break missingId;
      }

      // The root cast is not checked against the layout, so fragment_sign_up must have a
      // FrameLayout at its top.
      return new FragmentSignUpBinding((FrameLayout) rootView, tvSignUpp, tvLoginn, termAndCond, spDomain, etName, etMobileNumber, etEmail, etPassword, etPasswordRepeat, etReferral, ivBack, ivEyePass, ivEyeConPass, llBottom, tvSignUpSubmit);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
