/*
 * Binds the fragment_profile layout to thirty-seven typed fields. These mix platform widgets,
 * spinners and two app-specific views, MultiSelectSpinner and StackedHorizontalProgressBar.
 * inflate builds the tree and hands the root to bind, which looks up thirty-six children by id in
 * a fixed order. The thirty-seventh field, parent, is the root itself, taken by a cast partway
 * through. Only when every lookup succeeds does bind call the private constructor, so each field
 * is set once and non-null. The first absent child stops the sequence with a NullPointerException
 * naming it.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;
import com.elsazo.kaksha.utils.StackedHorizontalProgressBar;
import com.elsazo.kaksha.utils.customcontrols.MultiSelectSpinner;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Same object as the public parent field; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appVer;

  /**
   * Declared as TextView, like etEmail and etFirstName, while the other et fields are EditText.
   * Callers get only TextView methods here without a cast of their own.
   */
  @NonNull
  public final TextView etDOB;

  @NonNull
  public final TextView etEmail;

  @NonNull
  public final EditText etExamPrefrence;

  @NonNull
  public final TextView etFirstName;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etPinCode;

  @NonNull
  public final ImageView ivEmailVerified;

  @NonNull
  public final LinearLayout llEditExamPreference;

  /**
   * App-specific widget type. bind assigns the lookup to this type, so a view with this id but
   * another class fails with ClassCastException.
   */
  @NonNull
  public final MultiSelectSpinner multiSpinner;

  /**
   * Not looked up by id: bind assigns the cast root here, so parent and getRoot() are always the
   * same view.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView profileIsFullyUpdated;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spCity;

  @NonNull
  public final Spinner spCountry;

  @NonNull
  public final Spinner spGender;

  @NonNull
  public final Spinner spState;

  @NonNull
  public final StackedHorizontalProgressBar stackedHorizontalProgressBar;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDOB;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvExamPrefrence;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPinCode;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView updateEmail;

  @NonNull
  public final LinearLayout updateLayout;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only caller. Sixteen parameters in a row, textNoInternet through
   * updateEmail, are all TextView. Swapping two of them would still compile but would wire the
   * wrong view, so the order must match the call in bind.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appVer,
      @NonNull TextView etDOB, @NonNull TextView etEmail, @NonNull EditText etExamPrefrence,
      @NonNull TextView etFirstName, @NonNull EditText etMobileNumber, @NonNull EditText etPinCode,
      @NonNull ImageView ivEmailVerified, @NonNull LinearLayout llEditExamPreference,
      @NonNull MultiSelectSpinner multiSpinner, @NonNull ConstraintLayout parent,
      @NonNull TextView profileIsFullyUpdated, @NonNull ScrollView scrollView,
      @NonNull Spinner spCity, @NonNull Spinner spCountry, @NonNull Spinner spGender,
      @NonNull Spinner spState, @NonNull StackedHorizontalProgressBar stackedHorizontalProgressBar,
      @NonNull TextView textNoInternet, @NonNull TextView tvCancel,
      @NonNull TextView tvChangePassword, @NonNull TextView tvCity, @NonNull TextView tvCountry,
      @NonNull TextView tvDOB, @NonNull TextView tvEmail, @NonNull TextView tvExamPrefrence,
      @NonNull TextView tvFirstName, @NonNull TextView tvGender, @NonNull TextView tvMobileNumber,
      @NonNull TextView tvPercentage, @NonNull TextView tvPinCode, @NonNull TextView tvState,
      @NonNull TextView tvUpdate, @NonNull TextView updateEmail,
      @NonNull LinearLayout updateLayout, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.appVer = appVer;
    this.etDOB = etDOB;
    this.etEmail = etEmail;
    this.etExamPrefrence = etExamPrefrence;
    this.etFirstName = etFirstName;
    this.etMobileNumber = etMobileNumber;
    this.etPinCode = etPinCode;
    this.ivEmailVerified = ivEmailVerified;
    this.llEditExamPreference = llEditExamPreference;
    this.multiSpinner = multiSpinner;
    this.parent = parent;
    this.profileIsFullyUpdated = profileIsFullyUpdated;
    this.scrollView = scrollView;
    this.spCity = spCity;
    this.spCountry = spCountry;
    this.spGender = spGender;
    this.spState = spState;
    this.stackedHorizontalProgressBar = stackedHorizontalProgressBar;
    this.textNoInternet = textNoInternet;
    this.tvCancel = tvCancel;
    this.tvChangePassword = tvChangePassword;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvDOB = tvDOB;
    this.tvEmail = tvEmail;
    this.tvExamPrefrence = tvExamPrefrence;
    this.tvFirstName = tvFirstName;
    this.tvGender = tvGender;
    this.tvMobileNumber = tvMobileNumber;
    this.tvPercentage = tvPercentage;
    this.tvPinCode = tvPinCode;
    this.tvState = tvState;
    this.tvUpdate = tvUpdate;
    this.updateEmail = updateEmail;
    this.updateLayout = updateLayout;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Returns the same ConstraintLayout as the parent field, typed so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still builds layout params from parent. It also keeps the return
    // value the new root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ViewBindings.findChildViewById call searches only below the root. Its generic result is
   * cast to the declared local type, so a view with the right id but a different class throws
   * ClassCastException at that assignment and never reaches the missing-view path.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // For example, if spState is absent, the fifteen lookups before it have run and the twenty
    // after it are skipped. id stays at R.id.spState, and the message names spState.
    missingId: {
      id = R.id.appVer;
      TextView appVer = ViewBindings.findChildViewById(rootView, id);
      if (appVer == null) {
        break missingId;
      }

      id = R.id.etDOB;
      TextView etDOB = ViewBindings.findChildViewById(rootView, id);
      if (etDOB == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextView etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etExamPrefrence;
      EditText etExamPrefrence = ViewBindings.findChildViewById(rootView, id);
      if (etExamPrefrence == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      TextView etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etPinCode;
      EditText etPinCode = ViewBindings.findChildViewById(rootView, id);
      if (etPinCode == null) {
        break missingId;
      }

      id = R.id.ivEmailVerified;
      ImageView ivEmailVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailVerified == null) {
        break missingId;
      }

      id = R.id.llEditExamPreference;
      LinearLayout llEditExamPreference = ViewBindings.findChildViewById(rootView, id);
      if (llEditExamPreference == null) {
        break missingId;
      }

      id = R.id.multiSpinner;
      MultiSelectSpinner multiSpinner = ViewBindings.findChildViewById(rootView, id);
      if (multiSpinner == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById never matches the root itself. This
      // cast runs after ten lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here once those ten are found, or the missing-view error if one of them
      // is absent.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.profileIsFullyUpdated;
      TextView profileIsFullyUpdated = ViewBindings.findChildViewById(rootView, id);
      if (profileIsFullyUpdated == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spCity;
      Spinner spCity = ViewBindings.findChildViewById(rootView, id);
      if (spCity == null) {
        break missingId;
      }

      id = R.id.spCountry;
      Spinner spCountry = ViewBindings.findChildViewById(rootView, id);
      if (spCountry == null) {
        break missingId;
      }

      id = R.id.spGender;
      Spinner spGender = ViewBindings.findChildViewById(rootView, id);
      if (spGender == null) {
        break missingId;
      }

      id = R.id.spState;
      Spinner spState = ViewBindings.findChildViewById(rootView, id);
      if (spState == null) {
        break missingId;
      }

      id = R.id.stackedHorizontalProgressBar;
      // Same as multiSpinner: an app-specific type checked only by the cast at this assignment.
      StackedHorizontalProgressBar stackedHorizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (stackedHorizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.textNoInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvDOB;
      TextView tvDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvExamPrefrence;
      TextView tvExamPrefrence = ViewBindings.findChildViewById(rootView, id);
      if (tvExamPrefrence == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvPinCode;
      TextView tvPinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPinCode == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.updateEmail;
      TextView updateEmail = ViewBindings.findChildViewById(rootView, id);
      if (updateEmail == null) {
        break missingId;
      }

      id = R.id.updateLayout;
      LinearLayout updateLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLayout == null) {
        break missingId;
      }

      // view and view1 are typed as plain View, so any view class with these ids passes the
      // lookup.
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

      // The root is cast a second time here, so rootView and parent end up as the same
      // ConstraintLayout instance.
      return new FragmentProfileBinding((ConstraintLayout) rootView, appVer, etDOB, etEmail,
          etExamPrefrence, etFirstName, etMobileNumber, etPinCode, ivEmailVerified,
          llEditExamPreference, multiSpinner, parent, profileIsFullyUpdated, scrollView, spCity,
          spCountry, spGender, spState, stackedHorizontalProgressBar, textNoInternet, tvCancel,
          tvChangePassword, tvCity, tvCountry, tvDOB, tvEmail, tvExamPrefrence, tvFirstName,
          tvGender, tvMobileNumber, tvPercentage, tvPinCode, tvState, tvUpdate, updateEmail,
          updateLayout, view, view1);
    }
    // Reached only through a break, so id is always the lookup that just failed. getResourceName
    // turns it into the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see it as an unchecked exception. They get no
    // partial binding, because none of the found views are kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
