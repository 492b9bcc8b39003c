/*
 * Binds the views of the fragment_forgot_password layout to typed, final fields so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, and bind alone calls the
 * private constructor, so an instance is built only after all sixteen child views are found. A
 * missing child makes bind throw a NullPointerException naming the first absent ID, and a root
 * that is not a FrameLayout fails the cast in bind. The fields never change after construction, so
 * one instance stays tied to the one view tree it was bound to.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot with its narrowed
   * FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the child whose ID matches its name, as found by bind below the root;
   * none can be null because bind throws instead of constructing.
   */
  @NonNull
  public final EditText etEmailAdd;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final LinearLayout lLMobile;

  @NonNull
  public final LinearLayout linearLayoutEmail;

  @NonNull
  public final TextView lostPhone;

  @NonNull
  public final TextView tvEmailText;

  @NonNull
  public final TextView tvEnterEmail;

  @NonNull
  public final TextView tvEnterMobile;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendEmail;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Only reached from bind after every lookup has succeeded, so each argument is a non-null view
   * from the same tree.
   */
  private FragmentForgotPasswordBinding(@NonNull FrameLayout rootView, @NonNull EditText etEmailAdd,
      @NonNull EditText etMobileNumber, @NonNull RelativeLayout header,
      @NonNull ImageView ivBackButton, @NonNull LinearLayout lLMobile,
      @NonNull LinearLayout linearLayoutEmail, @NonNull TextView lostPhone,
      @NonNull TextView tvEmailText, @NonNull TextView tvEnterEmail, @NonNull TextView tvEnterMobile,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvMobileNumber, @NonNull TextView tvSend,
      @NonNull TextView tvSendEmail, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.etEmailAdd = etEmailAdd;
    this.etMobileNumber = etMobileNumber;
    this.header = header;
    this.ivBackButton = ivBackButton;
    this.lLMobile = lLMobile;
    this.linearLayoutEmail = linearLayoutEmail;
    this.lostPhone = lostPhone;
    this.tvEmailText = tvEmailText;
    this.tvEnterEmail = tvEnterEmail;
    this.tvEnterMobile = tvEnterMobile;
    this.tvForgetPassword = tvForgetPassword;
    this.tvMobileNumber = tvMobileNumber;
    this.tvSend = tvSend;
    this.tvSendEmail = tvSendEmail;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the same root on every call; narrowing the ViewBinding return type to FrameLayout
   * spares callers a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the returned root is not attached to
   * anything and callers add it themselves.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the parent only supplies layout
   * parameters; the root is then added by hand when attachToParent is true, which needs a non-null
   * parent since addView is called on it.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Hand the fresh root to bind, which checks the view tree and builds the instance.
    return bind(root);
  }

  /**
   * Looks up the sixteen children in a fixed order and stops at the first one not found. For
   * example, if tvSend is absent, the twelve lookups before it succeed, id is set to R.id.tvSend,
   * the break skips tvSendEmail, view1 and view2, and the thrown message names tvSend only.
   */
  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.etEmailAdd;
      EditText etEmailAdd = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAdd == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.lLMobile;
      LinearLayout lLMobile = ViewBindings.findChildViewById(rootView, id);
      if (lLMobile == null) {
        break missingId;
      }

      id = R.id.linearLayoutEmail;
      LinearLayout linearLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEmail == null) {
        break missingId;
      }

      id = R.id.lostPhone;
      TextView lostPhone = ViewBindings.findChildViewById(rootView, id);
      if (lostPhone == null) {
        break missingId;
      }

      id = R.id.tvEmailText;
      TextView tvEmailText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailText == null) {
        break missingId;
      }

      id = R.id.tvEnterEmail;
      TextView tvEnterEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterEmail == null) {
        break missingId;
      }

      id = R.id.tvEnterMobile;
      TextView tvEnterMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterMobile == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSendEmail;
      TextView tvSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSendEmail == null) {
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

      // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException
      // here even though all children were found.
      return new FragmentForgotPasswordBinding((FrameLayout) rootView, etEmailAdd, etMobileNumber,
          header, ivBackButton, lLMobile, linearLayoutEmail, lostPhone, tvEmailText, tvEnterEmail,
          tvEnterMobile, tvForgetPassword, tvMobileNumber, tvSend, tvSendEmail, view1, view2);
    }
    // getResourceName turns the numeric ID into its full resource name, in package:type/entry
    // form, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
