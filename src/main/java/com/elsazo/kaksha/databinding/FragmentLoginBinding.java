/*
 * Binds the fragment_login layout to typed fields. inflate builds the tree and passes its root to
 * bind. bind looks up sixteen child views by id in a fixed order and fills a seventeenth field,
 * parent, with the root itself. Only a complete set reaches the private constructor, and the first
 * missing id raises a NullPointerException carrying its resource name. Callers then read the views
 * straight from the public fields, and getRoot() and parent refer to the same FrameLayout.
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

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llPassword;

  /**
   * Never looked up. bind assigns the root view here, so this is the same object getRoot()
   * returns.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvHelpline;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginSubmit;

  /**
   * Distinct from tvLogin. Each is bound from its own id, and both must exist for bind to succeed.
   */
  @NonNull
  public final TextView tvLoginn;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvProceedWith;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private. bind is its only caller and passes the root twice, once as rootView and once as
   * parent.
   */
  private FragmentLoginBinding(@NonNull FrameLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etPassword, @NonNull ImageView ivEye, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llPassword, @NonNull FrameLayout parent,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvHelpline, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginSubmit, @NonNull TextView tvLoginn, @NonNull TextView tvMobileNumber,
      @NonNull TextView tvPassword, @NonNull TextView tvProceedWith, @NonNull TextView tvSignUp,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivEye = ivEye;
    this.ivLogo = ivLogo;
    this.llPassword = llPassword;
    this.parent = parent;
    this.tvForgotPassword = tvForgotPassword;
    this.tvHelpline = tvHelpline;
    this.tvLogin = tvLogin;
    this.tvLoginSubmit = tvLoginSubmit;
    this.tvLoginn = tvLoginn;
    this.tvMobileNumber = tvMobileNumber;
    this.tvPassword = tvPassword;
    this.tvProceedWith = tvProceedWith;
    this.tvSignUp = tvSignUp;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root typed as FrameLayout; it is the same reference as the parent field.
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and must be added to a parent
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching stays false so that the inflated root,
    // not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom, and the first null exits the labelled block with id naming that
   * view. A view of the wrong class fails with ClassCastException at its assignment instead.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llPassword;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      // The root is cast partway through the lookups. A root that is not a FrameLayout fails here
      // with ClassCastException, and any later missing views are then never reported.
      FrameLayout parent = (FrameLayout) rootView;

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvHelpline;
      TextView tvHelpline = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpline == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginSubmit;
      TextView tvLoginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSubmit == null) {
        break missingId;
      }

      id = R.id.tvLoginn;
      TextView tvLoginn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginn == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvProceedWith;
      TextView tvProceedWith = ViewBindings.findChildViewById(rootView, id);
      if (tvProceedWith == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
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

      // The same root reference fills both rootView and parent.
      return new FragmentLoginBinding((FrameLayout) rootView, etEmail, etPassword, ivEye, ivLogo,
          llPassword, parent, tvForgotPassword, tvHelpline, tvLogin, tvLoginSubmit, tvLoginn,
          tvMobileNumber, tvPassword, tvProceedWith, tvSignUp, view1, view2);
    }
    // Only reachable by a break, so id holds the first absent view. With ivEye and tvSignUp both
    // missing, the message names ivEye.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
