/*
 * Binds the dialog_batch_query layout, which holds an input field, a title and two text views,
 * under a RelativeLayout root. Inflation goes through inflate, which creates the tree and hands
 * the root to bind. bind checks each child in turn and builds the instance only once all four are
 * found; otherwise it throws with the first missing ID's name.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class DialogBatchQueryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etQuery;

  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final TextView titleDialog;

  @NonNull
  public final TextView tvSubmit;

  private DialogBatchQueryBinding(@NonNull RelativeLayout rootView, @NonNull EditText etQuery,
      @NonNull TextView ivCancel, @NonNull TextView titleDialog, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etQuery = etQuery;
    this.ivCancel = ivCancel;
    this.titleDialog = titleDialog;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatchQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatchQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attachment waits until after
    // inflation and happens only if requested.
    View root = inflater.inflate(R.layout.dialog_batch_query, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatchQueryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing ID available after break, for the error
      // message below.
      id = R.id.etQuery;
      // The generic lookup casts to the type of the variable, so an ID bound to something other
      // than an EditText raises ClassCastException here.
      EditText etQuery = ViewBindings.findChildViewById(rootView, id);
      if (etQuery == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      TextView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.titleDialog;
      TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast last, so a non-RelativeLayout root is only detected after every child
      // lookup has succeeded.
      return new DialogBatchQueryBinding((RelativeLayout) rootView, etQuery, ivCancel, titleDialog,
          tvSubmit);
    }
    // The message names the first absent view in the order etQuery, ivCancel, titleDialog,
    // tvSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
