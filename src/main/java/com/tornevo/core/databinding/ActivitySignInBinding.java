/*
 * Binds the sign-in layout, whose root is a FrameLayout, to nineteen typed child fields: text
 * inputs, several buttons, a progress bar and layout containers. These include a Facebook
 * LoginButton, a Google SignInButton and a Material TextInputEditText. Callers build it through
 * inflate, which creates the tree and forwards it to bind, or call bind directly on a view already
 * inflated from this layout. bind resolves every id in a fixed order and either returns a fully
 * populated instance or throws naming the first absent view, so no field of a returned binding is
 * null. getRoot hands back the FrameLayout for attaching to a window or parent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivitySignInBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final Button button1;

@NonNull
public final TextView callUs;

@NonNull
public final LinearLayout callUsLayout;

@NonNull
public final EditText email;

@NonNull
public final LinearLayout fbButton;

/**
 * This field's type comes from the Facebook SDK, and signInButton's from Google Play services, so
 * inflating this layout needs both libraries on the classpath.
 */
@NonNull
public final LoginButton fbSignIn;

@NonNull
public final LinearLayout googleSignIn;

@NonNull
public final ImageView imageView2;

@NonNull
public final TextView newAccount;

@NonNull
public final TextView or;

@NonNull
public final TextView otpLogin;

@NonNull
public final RelativeLayout otpLoginLayout;

@NonNull
public final TextInputEditText password;

@NonNull
public final ProgressBar progressBar;

@NonNull
public final SignInButton signInButton;

@NonNull
public final TextView signUp;

@NonNull
public final TextView textView;

@NonNull
public final LinearLayout textViewLayout;

@NonNull
public final TextView tvHeaderTitleText;

/**
 * Parameters arrive in the same order bind finds them, and the call in bind must match this list
 * exactly. Many parameters share a type, such as TextView or LinearLayout, so a swapped argument
 * would still compile but wire the wrong view to a field.
 */
private ActivitySignInBinding(@NonNull FrameLayout rootView, @NonNull Button button1,
    @NonNull TextView callUs, @NonNull LinearLayout callUsLayout, @NonNull EditText email,
    @NonNull LinearLayout fbButton, @NonNull LoginButton fbSignIn,
    @NonNull LinearLayout googleSignIn, @NonNull ImageView imageView2,
    @NonNull TextView newAccount, @NonNull TextView or, @NonNull TextView otpLogin,
    @NonNull RelativeLayout otpLoginLayout, @NonNull TextInputEditText password,
    @NonNull ProgressBar progressBar, @NonNull SignInButton signInButton, @NonNull TextView signUp,
    @NonNull TextView textView, @NonNull LinearLayout textViewLayout,
    @NonNull TextView tvHeaderTitleText) {
  this.rootView = rootView;
  this.button1 = button1;
  this.callUs = callUs;
  this.callUsLayout = callUsLayout;
  this.email = email;
  this.fbButton = fbButton;
  this.fbSignIn = fbSignIn;
  this.googleSignIn = googleSignIn;
  this.imageView2 = imageView2;
  this.newAccount = newAccount;
  this.or = or;
  this.otpLogin = otpLogin;
  this.otpLoginLayout = otpLoginLayout;
  this.password = password;
  this.progressBar = progressBar;
  this.signInButton = signInButton;
  this.signUp = signUp;
  this.textView = textView;
  this.textViewLayout = textViewLayout;
  this.tvHeaderTitleText = tvHeaderTitleText;
}

@Override
@NonNull
public FrameLayout getRoot() {
  // Returns the root given to bind, typed as FrameLayout so callers need no cast.
  return rootView;
}

@NonNull
public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
  // Same as the three-argument form with no parent and no attaching; the root then has no
  // parent-derived layout params until it is added somewhere.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot stays false so the returned view is the inflated FrameLayout, not parent; with a
  // non-null parent, inflate still builds layout params from it.
  View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
  if (attachToParent) {
    // Reached only when attachToParent is true, and then parent must be non-null or addView throws
    // NullPointerException.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivitySignInBinding bind(@NonNull View rootView) {
  // Looks up every required child view; the first missing one is reported by its id.
  int id;
  // Each lookup that returns null breaks to the end of this block with id still set to that
  // lookup's resource. For example, a layout lacking only the progress bar passes the first
  // thirteen checks, leaves id at R.id.progressBar and falls through to the throw.
  missingId: {
    id = R.id.button1;
    Button button1 = ViewBindings.findChildViewById(rootView, id);
    if (button1 == null) {
      break missingId;
    }

    id = R.id.call_us;
    TextView callUs = ViewBindings.findChildViewById(rootView, id);
    if (callUs == null) {
      break missingId;
    }

    id = R.id.callUsLayout;
    LinearLayout callUsLayout = ViewBindings.findChildViewById(rootView, id);
    if (callUsLayout == null) {
      break missingId;
    }

    id = R.id.email;
    EditText email = ViewBindings.findChildViewById(rootView, id);
    if (email == null) {
      break missingId;
    }

    id = R.id.fb_button;
    LinearLayout fbButton = ViewBindings.findChildViewById(rootView, id);
    if (fbButton == null) {
      break missingId;
    }

    id = R.id.fb_sign_in;
    // findChildViewById is generic, so the cast to LoginButton happens at this assignment; a view
    // with this id but another class fails here with ClassCastException rather than with the
    // missing-view message.
    LoginButton fbSignIn = ViewBindings.findChildViewById(rootView, id);
    if (fbSignIn == null) {
      break missingId;
    }

    id = R.id.google_sign_in;
    LinearLayout googleSignIn = ViewBindings.findChildViewById(rootView, id);
    if (googleSignIn == null) {
      break missingId;
    }

    id = R.id.imageView2;
    ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
    if (imageView2 == null) {
      break missingId;
    }

    id = R.id.newAccount;
    TextView newAccount = ViewBindings.findChildViewById(rootView, id);
    if (newAccount == null) {
      break missingId;
    }

    id = R.id.or;
    TextView or = ViewBindings.findChildViewById(rootView, id);
    if (or == null) {
      break missingId;
    }

    id = R.id.otp_login;
    TextView otpLogin = ViewBindings.findChildViewById(rootView, id);
    if (otpLogin == null) {
      break missingId;
    }

    id = R.id.otp_login_layout;
    RelativeLayout otpLoginLayout = ViewBindings.findChildViewById(rootView, id);
    if (otpLoginLayout == null) {
      break missingId;
    }

    id = R.id.password;
    TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
    if (password == null) {
      break missingId;
    }

    id = R.id.progressBar;
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      break missingId;
    }

    id = R.id.sign_in_button;
    SignInButton signInButton = ViewBindings.findChildViewById(rootView, id);
    if (signInButton == null) {
      break missingId;
    }

    id = R.id.sign_up;
    TextView signUp = ViewBindings.findChildViewById(rootView, id);
    if (signUp == null) {
      break missingId;
    }

    id = R.id.textView;
    TextView textView = ViewBindings.findChildViewById(rootView, id);
    if (textView == null) {
      break missingId;
    }

    id = R.id.textViewLayout;
    LinearLayout textViewLayout = ViewBindings.findChildViewById(rootView, id);
    if (textViewLayout == null) {
      break missingId;
    }

    id = R.id.tv_header_title_text;
    TextView tvHeaderTitleText = ViewBindings.findChildViewById(rootView, id);
    if (tvHeaderTitleText == null) {
      break missingId;
    }

    // Casting to FrameLayout fails if rootView is any other view type, so bind only accepts the
    // root of this layout.
    return new ActivitySignInBinding((FrameLayout) rootView, button1, callUs, callUsLayout, email,
        fbButton, fbSignIn, googleSignIn, imageView2, newAccount, or, otpLogin, otpLoginLayout,
        password, progressBar, signInButton, signUp, textView, textViewLayout, tvHeaderTitleText);
  }
  // Converts the numeric id of the failed lookup into its resource name so the exception says
  // which view was absent.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
