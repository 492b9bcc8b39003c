/*
 * Binds the dialog_doubt_filter layout, which holds seven text views under a RelativeLayout root.
 * The inflate overloads create the tree and pass its root to bind, so the same lookups run
 * whichever entry point is used. bind requires every child to be present. It builds the instance
 * only after the last lookup and otherwise throws a NullPointerException naming the first ID it
 * could not resolve.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class DialogDoubtFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All seven children are typed as TextView, so lookups only check existence and that each view
   * is a TextView, whatever role it plays.
   */
  @NonNull
  public final TextView applyFilter;

  @NonNull
  public final TextView clearFilter;

  @NonNull
  public final TextView erMsg;

  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final TextView selectEndDate;

  @NonNull
  public final TextView selectStartDate;

  @NonNull
  public final TextView titleDialog;

  private DialogDoubtFilterBinding(@NonNull RelativeLayout rootView, @NonNull TextView applyFilter,
      @NonNull TextView clearFilter, @NonNull TextView erMsg, @NonNull TextView ivCancel,
      @NonNull TextView selectEndDate, @NonNull TextView selectStartDate,
      @NonNull TextView titleDialog) {
    this.rootView = rootView;
    this.applyFilter = applyFilter;
    this.clearFilter = clearFilter;
    this.erMsg = erMsg;
    this.ivCancel = ivCancel;
    this.selectEndDate = selectEndDate;
    this.selectStartDate = selectStartDate;
    this.titleDialog = titleDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoubtFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoubtFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root proper layout params, while attachment is left to
    // the explicit addView call.
    View root = inflater.inflate(R.layout.dialog_doubt_filter, parent, false);
    // With attachToParent true, a null parent leads to a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoubtFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup, which is how the code after the labeled block knows
      // which child was missing.
      id = R.id.applyFilter;
      // The generic lookup takes its type from this variable, so a view with this ID that is not a
      // TextView fails with ClassCastException.
      TextView applyFilter = ViewBindings.findChildViewById(rootView, id);
      if (applyFilter == null) {
        break missingId;
      }

      id = R.id.clearFilter;
      TextView clearFilter = ViewBindings.findChildViewById(rootView, id);
      if (clearFilter == null) {
        break missingId;
      }

      id = R.id.erMsg;
      TextView erMsg = ViewBindings.findChildViewById(rootView, id);
      if (erMsg == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      TextView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.selectEndDate;
      TextView selectEndDate = ViewBindings.findChildViewById(rootView, id);
      if (selectEndDate == null) {
        break missingId;
      }

      id = R.id.selectStartDate;
      TextView selectStartDate = ViewBindings.findChildViewById(rootView, id);
      if (selectStartDate == null) {
        break missingId;
      }

      id = R.id.titleDialog;
      TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all seven lookups succeed.
      return new DialogDoubtFilterBinding((RelativeLayout) rootView, applyFilter, clearFilter,
          erMsg, ivCancel, selectEndDate, selectStartDate, titleDialog);
    }
    // Because lookups stop at the first miss, the message names the earliest absent ID in field
    // order; with selectEndDate and titleDialog both absent, selectEndDate is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
