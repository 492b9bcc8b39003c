package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;
import com.google.android.material.navigation.NavigationView;

/**
 * A view binding class for the layout file 'activity_dashboard.xml'.
 * This class implements the {@link ViewBinding} interface, allowing for easy
 * access to views without using findViewById.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * The root view of the layout file.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The binding for the included layout 'app_bar_dashboard.xml'.
   */
  @NonNull
  public final AppBarDashboardBinding appBarDashboard;

  /**
   * The root DrawerLayout of the layout file.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The LinearLayout containing app version information.
   */
  @NonNull
  public final LinearLayout llAppVersion;

  /**
   * A NavigationView within the layout.
   */
  @NonNull
  public final NavigationView navView;

  /**
   * A TextView to display 'No Internet' message.
   */
  @NonNull
  public final TextView textNoInternet;

  /**
   * A TextView to display the app version.
   */
  @NonNull
  public final TextView tvAppVersion;

  /**
   * Private constructor for internal use only.
   *
   * @param rootView        The root DrawerLayout of the layout.
   * @param appBarDashboard The binding for the included 'app_bar_dashboard.xml'.
   * @param drawerLayout    The root DrawerLayout of the layout.
   * @param llAppVersion    The LinearLayout containing app version information.
   * @param navView         A NavigationView within the layout.
   * @param textNoInternet  A TextView to display 'No Internet' message.
   * @param tvAppVersion    A TextView to display the app version.
   */
  private ActivityDashboardBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarDashboardBinding appBarDashboard, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout llAppVersion, @NonNull NavigationView navView,
      @NonNull TextView textNoInternet, @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.appBarDashboard = appBarDashboard;
    this.drawerLayout = drawerLayout;
    this.llAppVersion = llAppVersion;
    this.navView = navView;
    this.textNoInternet = textNoInternet;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an ActivityDashboardBinding object from the layout XML.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The inflated ActivityDashboardBinding object.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an ActivityDashboardBinding object from the layout XML.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent   The parent ViewGroup to attach the view to (optional).
   * @param attachToParent Whether to attach the inflated view to the parent.
   * @return The inflated ActivityDashboardBinding object.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so bind() always receives this layout's root. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the ActivityDashboardBinding object to the provided root view.
   *
   * @param rootView The root view of the layout.
   * @return The bound ActivityDashboardBinding object.
   */
  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Declared outside the block so the failed ID survives the break and can be reported below.
    int id;
    missingId: {
      id = R.id.app_bar_dashboard;
      View appBarDashboard = ViewBindings.findChildViewById(rootView, id);
      if (appBarDashboard == null) {
        break missingId;
      }
      // The included layout is found by the include's own ID and then bound separately. A view
      // missing inside it makes AppBarDashboardBinding.bind throw its own exception, not the
      // message at the end of this method.
      AppBarDashboardBinding binding_appBarDashboard = AppBarDashboardBinding.bind(appBarDashboard);

      // The root is the drawer itself, so there is no lookup and no null check. drawerLayout and
      // getRoot() are the same object. This cast runs before the remaining lookups, so a
      // non-DrawerLayout root fails with ClassCastException even if a later view is also missing.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.llAppVersion;
      LinearLayout llAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (llAppVersion == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.textNoInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail here, because the same cast already succeeded
      // above.
      return new ActivityDashboardBinding((DrawerLayout) rootView, binding_appBarDashboard,
          drawerLayout, llAppVersion, navView, textNoInternet, tvAppVersion);
    }
    // id still holds the lookup that broke out of the block, so the message names the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
