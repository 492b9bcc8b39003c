/*
 * Gives typed access to the two TextViews of the fragment_privacy_policy layout. inflate builds
 * the tree, and bind looks for textNoInternet, then tvPrivacyPolicy, under the LinearLayout root.
 * It returns a binding only when both are found; otherwise it throws, naming the first absent id.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class FragmentPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final TextView tvPrivacyPolicy;

  private FragmentPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textNoInternet, @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.textNoInternet = textNoInternet;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_privacy_policy, parent, false);
    // A true attachToParent needs a non-null parent. The root is added after inflating with attach
    // false, so bind still receives the root itself rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.textNoInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups succeed. A root of another type that holds
      // both children fails here with ClassCastException.
      return new FragmentPrivacyPolicyBinding((LinearLayout) rootView, textNoInternet,
          tvPrivacyPolicy);
    }
    // If textNoInternet is absent, tvPrivacyPolicy is never looked up, and id still holds
    // R.id.textNoInternet for this resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
