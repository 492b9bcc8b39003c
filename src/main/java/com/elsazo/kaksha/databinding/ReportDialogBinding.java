/*
 * Binds the four child views of the report_dialog layout to typed fields. The inflate overloads
 * create the tree and pass its root to bind, which looks each view up in a fixed order. bind
 * returns a binding only when all four are found; otherwise it throws with the name of the first
 * missing ID. The binding holds only final references and sets up none of the views, so the
 * RecyclerView's adapter, any text and any listeners are left to the caller.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class ReportDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final TextView tvReportTitle;

  @NonNull
  public final TextView tvSubmit;

  private ReportDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etReason,
      @NonNull RecyclerView rvReason, @NonNull TextView tvReportTitle, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.rvReason = rvReason;
    this.tvReportTitle = tvReportTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so attachToParent is fixed to false and the
    // root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, addView then appends
    // the root as the parent's last child; when false, placing the root is left to the caller.
    View root = inflater.inflate(R.layout.report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Only the first absent view in this order is reported, so a layout lacking both rvReason and
    // tvSubmit fails naming rvReason.
    missingId: {
      id = R.id.etReason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.rvReason;
      RecyclerView rvReason = ViewBindings.findChildViewById(rootView, id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.tvReportTitle;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException after all four
      // lookups have succeeded.
      return new ReportDialogBinding((LinearLayout) rootView, etReason, rvReason, tvReportTitle,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the full resource name, e.g.
    // "Missing required view with ID: com.elsazo.kaksha:id/tvSubmit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
