/*
 * Binds the nav_header_home layout to six typed views under a LinearLayout root: two images, a
 * RelativeLayout, a LinearLayout and two text views. inflate creates the tree and bind finds each
 * view by id in a fixed order. The private constructor only ever receives views that bind has
 * confirmed are non-null. The fields are final, so a holder stays tied to the views it was built
 * with.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class NavHeaderHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivInter;

  @NonNull
  public final RelativeLayout rlInterface;

  /**
   * findChildViewById's result is cast to LinearLayout on assignment in bind, so the element with
   * this id must be a LinearLayout or a subclass, or ClassCastException is thrown.
   */
  @NonNull
  public final LinearLayout rlSpinner;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextView tvInterface;

  private NavHeaderHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivInter, @NonNull RelativeLayout rlInterface,
      @NonNull LinearLayout rlSpinner, @NonNull TextView studentName, @NonNull TextView tvInterface) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivInter = ivInter;
    this.rlInterface = rlInterface;
    this.rlSpinner = rlSpinner;
    this.studentName = studentName;
    this.tvInterface = tvInterface;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the header's root rather than parent, which is
    // what bind needs. The following addView requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.nav_header_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first null. If only studentName is missing, the four views before it
      // are found, the break skips tvInterface, and studentName is the id reported.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivInter;
      ImageView ivInter = ViewBindings.findChildViewById(rootView, id);
      if (ivInter == null) {
        break missingId;
      }

      id = R.id.rlInterface;
      RelativeLayout rlInterface = ViewBindings.findChildViewById(rootView, id);
      if (rlInterface == null) {
        break missingId;
      }

      id = R.id.rlSpinner;
      LinearLayout rlSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinner == null) {
        break missingId;
      }

      id = R.id.studentName;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.tvInterface;
      TextView tvInterface = ViewBindings.findChildViewById(rootView, id);
      if (tvInterface == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, so the root cast is the last step that
      // can fail.
      return new NavHeaderHomeBinding((LinearLayout) rootView, imageView, ivInter, rlInterface,
          rlSpinner, studentName, tvInterface);
    }
    // id still holds the failing lookup's resource id, and getResourceName converts it to its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
