/*
 * Binds the views of the fragment_home_poster layout, including two RecyclerView children, to
 * typed final fields under a FrameLayout root. Calls flow from either inflate overload into bind,
 * which looks up eleven required children and passes them to the private constructor. A missing
 * child stops bind with a NullPointerException naming that child's resource, and a non-FrameLayout
 * root fails the cast. Nothing is reassigned after construction.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class FragmentHomePosterBinding implements ViewBinding {
  /**
   * Root kept private; getRoot is the only way to reach it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorMsz;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final LinearLayout posterMainLayout;

  /**
   * The two RecyclerView fields are handed over as plain views; no adapter or layout manager is
   * set here, so the caller must supply them.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvTitles;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final TextView textUpdateLater;

  @NonNull
  public final TextView textUpdateMessage;

  @NonNull
  public final TextView textUpdateNow;

  @NonNull
  public final TextView textUpdateTitle;

  @NonNull
  public final LinearLayout updateLinearLayout;

  /**
   * Reached only from bind, with each argument checked for null first.
   */
  private FragmentHomePosterBinding(@NonNull FrameLayout rootView, @NonNull TextView errorMsz,
      @NonNull LinearLayout llUpdate, @NonNull LinearLayout posterMainLayout,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvTitles, @NonNull TextView textNoInternet,
      @NonNull TextView textUpdateLater, @NonNull TextView textUpdateMessage,
      @NonNull TextView textUpdateNow, @NonNull TextView textUpdateTitle,
      @NonNull LinearLayout updateLinearLayout) {
    this.rootView = rootView;
    this.errorMsz = errorMsz;
    this.llUpdate = llUpdate;
    this.posterMainLayout = posterMainLayout;
    this.rvData = rvData;
    this.rvTitles = rvTitles;
    this.textNoInternet = textNoInternet;
    this.textUpdateLater = textUpdateLater;
    this.textUpdateMessage = textUpdateMessage;
    this.textUpdateNow = textUpdateNow;
    this.textUpdateTitle = textUpdateTitle;
    this.updateLinearLayout = updateLinearLayout;
  }

  /**
   * Returns the FrameLayout root captured at construction.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root view is returned detached.
   */
  @NonNull
  public static FragmentHomePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attachToRoot stays false lets the parent shape the root's layout
   * parameters without adding it; the later addView attaches only on request and needs parent to
   * be non-null.
   */
  @NonNull
  public static FragmentHomePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eleven lookups run from errorMsz to updateLinearLayout. With every view present the block
   * returns at its end and the throw below is never reached; with rvData absent, the first three
   * succeed and the message names rvData.
   */
  @NonNull
  public static FragmentHomePosterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.errorMsz;
      TextView errorMsz = ViewBindings.findChildViewById(rootView, id);
      if (errorMsz == null) {
        break missingId;
      }

      id = R.id.llUpdate;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.posterMainLayout;
      LinearLayout posterMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (posterMainLayout == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rvTitles;
      RecyclerView rvTitles = ViewBindings.findChildViewById(rootView, id);
      if (rvTitles == null) {
        break missingId;
      }

      id = R.id.textNoInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      id = R.id.textUpdateLater;
      TextView textUpdateLater = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateLater == null) {
        break missingId;
      }

      id = R.id.textUpdateMessage;
      TextView textUpdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateMessage == null) {
        break missingId;
      }

      id = R.id.textUpdateNow;
      TextView textUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateNow == null) {
        break missingId;
      }

      id = R.id.textUpdateTitle;
      TextView textUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateTitle == null) {
        break missingId;
      }

      id = R.id.updateLinearLayout;
      LinearLayout updateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLinearLayout == null) {
        break missingId;
      }

      // The cast is the last check: if the root is some other view type the children may all be
      // found yet this line still throws ClassCastException.
      return new FragmentHomePosterBinding((FrameLayout) rootView, errorMsz, llUpdate,
          posterMainLayout, rvData, rvTitles, textNoInternet, textUpdateLater, textUpdateMessage,
          textUpdateNow, textUpdateTitle, updateLinearLayout);
    }
    // Reached only through a break, so id is the ID of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
