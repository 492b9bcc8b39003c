/*
 * Binds the dialog_batch layout: a card, a banner image and three text views. Its root is held as
 * a RelativeLayout. The inflate overloads create the tree and delegate to bind. bind resolves
 * every child by ID before it builds the instance, so a returned binding always has all five
 * fields set. A missing child ends in a NullPointerException that carries the resource name of the
 * absent ID.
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
import com.google.android.material.card.MaterialCardView;

public final class DialogBatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView ccDescription;

  @NonNull
  public final ImageView ivBatchPolicyBanner;

  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final TextView titleDialog;

  @NonNull
  public final TextView tvBatchDetails;

  private DialogBatchBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView ccDescription, @NonNull ImageView ivBatchPolicyBanner,
      @NonNull TextView ivCancel, @NonNull TextView titleDialog, @NonNull TextView tvBatchDetails) {
    this.rootView = rootView;
    this.ccDescription = ccDescription;
    this.ivBatchPolicyBanner = ivBatchPolicyBanner;
    this.ivCancel = ivCancel;
    this.titleDialog = titleDialog;
    this.tvBatchDetails = tvBatchDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attaching; callers such as dialogs
    // then set the returned root as their content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can derive layout params; attaching is deferred so it
    // happens through addView below.
    View root = inflater.inflate(R.layout.dialog_batch, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, once the labeled block is left by break, it names
      // exactly the child that was absent.
      id = R.id.ccDescription;
      // The result is generic and takes its type from the assignment, so a view with this ID but
      // of a different class fails here with ClassCastException.
      MaterialCardView ccDescription = ViewBindings.findChildViewById(rootView, id);
      if (ccDescription == null) {
        break missingId;
      }

      id = R.id.ivBatchPolicyBanner;
      ImageView ivBatchPolicyBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBatchPolicyBanner == null) {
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

      id = R.id.tvBatchDetails;
      TextView tvBatchDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchDetails == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all five lookups succeed, so a root of
      // another type with every child present fails here.
      return new DialogBatchBinding((RelativeLayout) rootView, ccDescription, ivBatchPolicyBanner,
          ivCancel, titleDialog, tvBatchDetails);
    }
    // getResourceName turns the int ID back into its resource name for the message; if
    // ccDescription and tvBatchDetails were both absent, only ccDescription would be reported,
    // since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
