/*
 * Binds the dialog_referral_batch layout: a list and four text views under a LinearLayout root.
 * The inflate overloads create the tree and delegate to bind. bind looks up the five children in
 * field order and returns a populated instance only when all are found. A missing child makes it
 * throw a NullPointerException carrying that child's resource name.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class DialogReferralBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonProceed;

  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final TextView msgRefer;

  /**
   * The list view is bound as is; its adapter and layout manager have to be set by whoever uses
   * this binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleDialog;

  private DialogReferralBatchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonProceed, @NonNull TextView ivCancel, @NonNull TextView msgRefer,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleDialog) {
    this.rootView = rootView;
    this.buttonProceed = buttonProceed;
    this.ivCancel = ivCancel;
    this.msgRefer = msgRefer;
    this.recyclerView = recyclerView;
    this.titleDialog = titleDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReferralBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReferralBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater generate layout params for the root, while attaching waits for
    // the explicit addView step.
    View root = inflater.inflate(R.layout.dialog_referral_batch, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReferralBatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Storing each ID before its lookup keeps the failing ID in id after break, for the error
      // message.
      id = R.id.buttonProceed;
      TextView buttonProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonProceed == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      TextView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.msgRefer;
      TextView msgRefer = ViewBindings.findChildViewById(rootView, id);
      if (msgRefer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic lookup returns whatever type this variable declares, so a non-RecyclerView
      // with this ID fails with ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleDialog;
      TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all five children are found.
      return new DialogReferralBatchBinding((LinearLayout) rootView, buttonProceed, ivCancel,
          msgRefer, recyclerView, titleDialog);
    }
    // Only the first absent child in the order buttonProceed, ivCancel, msgRefer, recyclerView,
    // titleDialog is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
