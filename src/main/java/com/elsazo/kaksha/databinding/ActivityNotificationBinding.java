/*
 * Binds the notification list screen, whose root is a SwipeRefreshLayout holding a back icon, a
 * RecyclerView, a title, a clear-all label and two empty-state texts. inflate reads
 * R.layout.activity_notification and passes the root to bind. bind looks each child up in field
 * order and either returns a binding with every field set or throws NullPointerException naming
 * the first absent id.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvNotifications;

  /**
   * Refers to the same object as the root, so this field and getRoot() can be used
   * interchangeably.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvNoNotification;

  @NonNull
  public final TextView tvTitle;

  private ActivityNotificationBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvNotifications,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView textNoInternet,
      @NonNull TextView tvClearAll, @NonNull TextView tvNoNotification, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvNotifications = rvNotifications;
    this.swipeToRefresh = swipeToRefresh;
    this.textNoInternet = textNoInternet;
    this.tvClearAll = tvClearAll;
    this.tvNoNotification = tvNoNotification;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value the layout's root rather than the parent. addView
    // then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvNotifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      // No lookup here: the swipe container is the root itself, and findChildViewById searches
      // only below the root, so the root is cast directly. id still holds R.id.rvNotifications,
      // which matters nowhere because no break follows.
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.textNoInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      id = R.id.tvClearAll;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tvNoNotification;
      TextView tvNoNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNotification == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root was already cast for swipeToRefresh, so a root of another type has thrown
      // ClassCastException before this point.
      return new ActivityNotificationBinding((SwipeRefreshLayout) rootView, ivBack,
          rvNotifications, swipeToRefresh, textNoInternet, tvClearAll, tvNoNotification, tvTitle);
    }
    // Example: if only tvTitle is missing, the five earlier lookups pass and the exception names
    // the R.id.tvTitle resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
