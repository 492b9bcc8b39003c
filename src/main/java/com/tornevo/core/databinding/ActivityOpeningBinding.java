/*
 * Wraps the inflated opening-screen layout, a RelativeLayout root with ten required child views,
 * in one object whose public final fields give direct access to each child. Either inflate
 * overload creates the view tree and hands it to bind. bind resolves every child by id and either
 * calls the private constructor or throws a NullPointerException naming the first id it cannot
 * find. getRoot returns the same root view that bind received, and the fields never change after
 * construction.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ActivityOpeningBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final Button button;

@NonNull
public final Button button1;

@NonNull
public final TextView callUs;

@NonNull
public final LinearLayout callUsLayout;

@NonNull
public final ImageView imageView;

@NonNull
public final TextView otpLogin;

@NonNull
public final RelativeLayout otpLoginLayout;

@NonNull
public final TextView privacy;

@NonNull
public final TextView span;

@NonNull
public final TextView terms;

/**
 * Private, so instances come only from bind, which has already checked every argument for null.
 */
private ActivityOpeningBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
    @NonNull Button button1, @NonNull TextView callUs, @NonNull LinearLayout callUsLayout,
    @NonNull ImageView imageView, @NonNull TextView otpLogin,
    @NonNull RelativeLayout otpLoginLayout, @NonNull TextView privacy, @NonNull TextView span,
    @NonNull TextView terms) {
  this.rootView = rootView;
  this.button = button;
  this.button1 = button1;
  this.callUs = callUs;
  this.callUsLayout = callUsLayout;
  this.imageView = imageView;
  this.otpLogin = otpLogin;
  this.otpLoginLayout = otpLoginLayout;
  this.privacy = privacy;
  this.span = span;
  this.terms = terms;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityOpeningBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates with no parent, so the root gets no layout params from a container; use the
  // three-argument form when a parent is known.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityOpeningBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing false here makes inflate return the layout's own root rather than parent, which bind
  // needs; a non-null parent still supplies layout params for that root.
  View root = inflater.inflate(R.layout.activity_opening, parent, false);
  if (attachToParent) {
    // A true attachToParent needs a non-null parent, otherwise addView is called on null and
    // throws.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityOpeningBinding bind(@NonNull View rootView) {
  // Looks up every required child view; the first missing one is reported by its id.
  int id;
  // A failed lookup breaks out of this labeled block and skips the return, so id still holds the
  // id that failed. For example, if button is found but button1 is not, the message names
  // button1's resource. Lookups run in field order, so when several views are missing only the
  // first is reported.
  missingId: {
    id = R.id.button;
    Button button = ViewBindings.findChildViewById(rootView, id);
    if (button == null) {
      break missingId;
    }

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

    id = R.id.imageView;
    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
    if (imageView == null) {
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

    id = R.id.privacy;
    TextView privacy = ViewBindings.findChildViewById(rootView, id);
    if (privacy == null) {
      break missingId;
    }

    id = R.id.span;
    TextView span = ViewBindings.findChildViewById(rootView, id);
    if (span == null) {
      break missingId;
    }

    id = R.id.terms;
    TextView terms = ViewBindings.findChildViewById(rootView, id);
    if (terms == null) {
      break missingId;
    }

    // The cast throws ClassCastException if the view passed in is not a RelativeLayout, so bind
    // only fits the root of this layout.
    return new ActivityOpeningBinding((RelativeLayout) rootView, button, button1, callUs,
        callUsLayout, imageView, otpLogin, otpLoginLayout, privacy, span, terms);
  }
  // getResourceName turns the numeric id into its full package:type/entry name for the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
