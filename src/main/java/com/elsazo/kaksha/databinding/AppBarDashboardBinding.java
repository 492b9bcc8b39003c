/*
 * Gives typed, final access to the views of the app_bar_dashboard layout: a CoordinatorLayout root
 * plus an app bar, toolbar, header row, header text and filter image found beneath it. Both
 * inflate overloads build the view tree and pass its root to bind. bind checks each required child
 * in a fixed order and either returns a binding holding all of them or throws naming the first one
 * absent.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarDashboardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarHome;

  @NonNull
  public final ImageView filterDoubt;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final Toolbar toolbar;

  private AppBarDashboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarHome, @NonNull ImageView filterDoubt,
      @NonNull RelativeLayout rlHeader, @NonNull TextView textHeader, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarHome = appBarHome;
    this.filterDoubt = filterDoubt;
    this.rlHeader = rlHeader;
    this.textHeader = textHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent rather than the layout root, and bind would then search the wrong tree. The
    // parent, if any, still supplies layout params. attachToParent true needs a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.app_bar_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the failed view. If
    // several are absent, the earliest in this order, appBarHome first, is the one reported.
    missingId: {
      id = R.id.appBarHome;
      AppBarLayout appBarHome = ViewBindings.findChildViewById(rootView, id);
      if (appBarHome == null) {
        break missingId;
      }

      id = R.id.filterDoubt;
      ImageView filterDoubt = ViewBindings.findChildViewById(rootView, id);
      if (filterDoubt == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.textHeader;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout root itself must be a CoordinatorLayout, or this cast throws
      // ClassCastException.
      return new AppBarDashboardBinding((CoordinatorLayout) rootView, appBarHome, filterDoubt,
          rlHeader, textHeader, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
