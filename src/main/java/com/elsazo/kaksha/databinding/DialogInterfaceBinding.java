/*
 * Binds the dialog_interface layout, holding images, radio buttons, text views, two nested
 * RelativeLayouts and a CardView under a RelativeLayout root. Each inflate overload creates the
 * tree from the layout and delegates to bind. bind looks up all nine children in field order. It
 * returns a fully set instance only after every lookup succeeds, and otherwise throws with the
 * resource name of the first one that failed.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class DialogInterfaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCom;

  @NonNull
  public final ImageView ivOS;

  @NonNull
  public final RadioButton rbCompetition;

  @NonNull
  public final RadioButton rbSchool;

  /**
   * This field is a CardView, so the view behind rlCancel in the layout must be a CardView or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final CardView rlCancel;

  /**
   * This is a nested RelativeLayout found by ID under the root, separate from the root itself.
   */
  @NonNull
  public final RelativeLayout rlCompetition;

  @NonNull
  public final RelativeLayout rlSchool;

  @NonNull
  public final TextView tvCom;

  @NonNull
  public final TextView tvOS;

  private DialogInterfaceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCom,
      @NonNull ImageView ivOS, @NonNull RadioButton rbCompetition, @NonNull RadioButton rbSchool,
      @NonNull CardView rlCancel, @NonNull RelativeLayout rlCompetition,
      @NonNull RelativeLayout rlSchool, @NonNull TextView tvCom, @NonNull TextView tvOS) {
    this.rootView = rootView;
    this.ivCom = ivCom;
    this.ivOS = ivOS;
    this.rbCompetition = rbCompetition;
    this.rbSchool = rbSchool;
    this.rlCancel = rlCancel;
    this.rlCompetition = rlCompetition;
    this.rlSchool = rlSchool;
    this.tvCom = tvCom;
    this.tvOS = tvOS;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params during inflation; the view is not attached at
    // this point.
    View root = inflater.inflate(R.layout.dialog_interface, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInterfaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning id before each lookup means that, after break, id identifies the child that
      // could not be found.
      id = R.id.ivCom;
      ImageView ivCom = ViewBindings.findChildViewById(rootView, id);
      if (ivCom == null) {
        break missingId;
      }

      id = R.id.ivOS;
      ImageView ivOS = ViewBindings.findChildViewById(rootView, id);
      if (ivOS == null) {
        break missingId;
      }

      id = R.id.rbCompetition;
      // The lookup's generic type comes from this declaration, so the rbCompetition ID must refer
      // to a RadioButton or a ClassCastException follows.
      RadioButton rbCompetition = ViewBindings.findChildViewById(rootView, id);
      if (rbCompetition == null) {
        break missingId;
      }

      id = R.id.rbSchool;
      RadioButton rbSchool = ViewBindings.findChildViewById(rootView, id);
      if (rbSchool == null) {
        break missingId;
      }

      id = R.id.rlCancel;
      CardView rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rlCompetition;
      RelativeLayout rlCompetition = ViewBindings.findChildViewById(rootView, id);
      if (rlCompetition == null) {
        break missingId;
      }

      id = R.id.rlSchool;
      RelativeLayout rlSchool = ViewBindings.findChildViewById(rootView, id);
      if (rlSchool == null) {
        break missingId;
      }

      id = R.id.tvCom;
      TextView tvCom = ViewBindings.findChildViewById(rootView, id);
      if (tvCom == null) {
        break missingId;
      }

      id = R.id.tvOS;
      TextView tvOS = ViewBindings.findChildViewById(rootView, id);
      if (tvOS == null) {
        break missingId;
      }

      // The root is cast only after all nine children resolve, so a root of another type is
      // reported only when every child is present.
      return new DialogInterfaceBinding((RelativeLayout) rootView, ivCom, ivOS, rbCompetition,
          rbSchool, rlCancel, rlCompetition, rlSchool, tvCom, tvOS);
    }
    // With several children absent, only the first in the order ivCom, ivOS, rbCompetition,
    // rbSchool, rlCancel, rlCompetition, rlSchool, tvCom, tvOS appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
