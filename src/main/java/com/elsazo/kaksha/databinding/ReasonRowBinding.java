/*
 * Wraps the reason_row layout, a RelativeLayout root with four required children, in typed final
 * fields. inflate builds the layout and delegates to bind, which can also wrap an existing view.
 * bind looks up the four ids in order, throws a NullPointerException naming the first absent one,
 * and otherwise builds the instance.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class ReasonRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReport;

  /**
   * Looked up among the children, so it is a different RelativeLayout from the root returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rlWrong;

  @NonNull
  public final TextView tvTitleReason;

  @NonNull
  public final View view1;

  private ReasonRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivReport,
      @NonNull RelativeLayout rlWrong, @NonNull TextView tvTitleReason, @NonNull View view1) {
    this.rootView = rootView;
    this.ivReport = ivReport;
    this.rlWrong = rlWrong;
    this.tvTitleReason = tvTitleReason;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReasonRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters only, since the inflater is told not to attach. addView
   * attaches afterwards and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ReasonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reason_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReasonRowBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the missing view's id.
    int id;
    // A null from any lookup exits this labeled block to the throw below, so the return inside
    // runs only when all four views exist.
    missingId: {
      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.rlWrong;
      RelativeLayout rlWrong = ViewBindings.findChildViewById(rootView, id);
      if (rlWrong == null) {
        break missingId;
      }

      id = R.id.tvTitleReason;
      TextView tvTitleReason = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReason == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed. A root of another type
      // throws ClassCastException here.
      return new ReasonRowBinding((RelativeLayout) rootView, ivReport, rlWrong, tvTitleReason,
          view1);
    }
    // For example, with ivReport absent, the message ends with the package name followed by
    // ":id/ivReport".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
