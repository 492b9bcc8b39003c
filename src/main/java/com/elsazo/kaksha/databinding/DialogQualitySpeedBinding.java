/*
 * Binds the dialog_quality_speed layout under a LinearLayout root: a list, a poster image, a
 * nested LinearLayout and several text views. The inflate overloads build the tree from the layout
 * and pass its root to bind. bind resolves each of the eight children and builds the instance only
 * when all are present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class DialogQualitySpeedBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, and getRoot returns that narrower type rather than a plain
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonProceed;

  @NonNull
  public final TextView ivCancel;

  /**
   * This nested LinearLayout is looked up as a child by ID and is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout linearPopUp;

  @NonNull
  public final ImageView popUpPoster;

  /**
   * This reference is the list view itself; no adapter or layout manager is set here, so the
   * owning code must supply both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleDialog;

  @NonNull
  public final TextView titlePopUp;

  private DialogQualitySpeedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonProceed, @NonNull TextView ivCancel,
      @NonNull LinearLayout linearPopUp, @NonNull ImageView popUpPoster,
      @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull TextView titleDialog,
      @NonNull TextView titlePopUp) {
    this.rootView = rootView;
    this.buttonProceed = buttonProceed;
    this.ivCancel = ivCancel;
    this.linearPopUp = linearPopUp;
    this.popUpPoster = popUpPoster;
    this.recyclerView = recyclerView;
    this.title = title;
    this.titleDialog = titleDialog;
    this.titlePopUp = titlePopUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQualitySpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQualitySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater create LinearLayout-compatible layout params or others that suit
    // the parent, while attaching is left to addView below.
    View root = inflater.inflate(R.layout.dialog_quality_speed, parent, false);
    // A null parent combined with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQualitySpeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is written before every lookup, so the code after the labeled block can report which
      // child was absent.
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

      id = R.id.linearPopUp;
      LinearLayout linearPopUp = ViewBindings.findChildViewById(rootView, id);
      if (linearPopUp == null) {
        break missingId;
      }

      id = R.id.popUpPoster;
      ImageView popUpPoster = ViewBindings.findChildViewById(rootView, id);
      if (popUpPoster == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic lookup casts to RecyclerView from this declaration; an ID bound to another
      // view class raises ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleDialog;
      TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      id = R.id.titlePopUp;
      TextView titlePopUp = ViewBindings.findChildViewById(rootView, id);
      if (titlePopUp == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of another type is caught only after all eight
      // lookups pass.
      return new DialogQualitySpeedBinding((LinearLayout) rootView, buttonProceed, ivCancel,
          linearPopUp, popUpPoster, recyclerView, title, titleDialog, titlePopUp);
    }
    // The message names the earliest missing child in lookup order; with both title and titlePopUp
    // absent, title is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
