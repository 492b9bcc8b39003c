/*
 * Binds the row_video_formats layout, a LinearLayout holding a CheckBox and a TextView, to typed
 * fields. bind looks up the two children and exposes the root a second time as llRoot. If either
 * child is absent, it throws with that child's resource name.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class RowVideoFormatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView formatTv;

  /**
   * Refers to the same object as rootView, so changes made through either field show on the row's
   * root.
   */
  @NonNull
  public final LinearLayout llRoot;

  private RowVideoFormatsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView formatTv, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.formatTv = formatTv;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVideoFormatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideoFormatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; attaching happens below and only
    // on request.
    View root = inflater.inflate(R.layout.row_video_formats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideoFormatsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.format_tv;
      TextView formatTv = ViewBindings.findChildViewById(rootView, id);
      if (formatTv == null) {
        break missingId;
      }

      // llRoot is the root itself, so it is taken by cast rather than looked up by ID and needs no
      // null check.
      LinearLayout llRoot = (LinearLayout) rootView;

      // The same object is passed twice, once as rootView and once as llRoot.
      return new RowVideoFormatsBinding((LinearLayout) rootView, checkBox, formatTv, llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
