/*
 * Binds the fragment_feed layout, whose root is a RelativeLayout, to six required views, among
 * them a RecyclerView and a FrameLayout. inflate builds the view tree, optionally adds it to a
 * parent, and passes it to bind. bind checks each ID in field order and either returns an instance
 * holding every view or throws naming the first one not found.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class FragmentFeedBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so a layout with a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RecyclerView rvFeeds;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvDate;

  /**
   * Maps the layout ID video_container; the other field names match their IDs as written.
   */
  @NonNull
  public final FrameLayout videoContainer;

  private FragmentFeedBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llDate,
      @NonNull RecyclerView rvFeeds, @NonNull TextView textNoInternet, @NonNull TextView tvAlert,
      @NonNull TextView tvDate, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.rvFeeds = rvFeeds;
    this.textNoInternet = textNoInternet;
    this.tvAlert = tvAlert;
    this.tvDate = tvDate;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; attaching, when asked, is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so the error path can name the one that failed.
    int id;
    // Any null lookup breaks out of this block straight to the exception, so no instance is built
    // with a missing view.
    missingId: {
      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.rvFeeds;
      RecyclerView rvFeeds = ViewBindings.findChildViewById(rootView, id);
      if (rvFeeds == null) {
        break missingId;
      }

      id = R.id.textNoInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // Every lookup succeeded, so each argument is non-null.
      return new FragmentFeedBinding((RelativeLayout) rootView, llDate, rvFeeds, textNoInternet,
          tvAlert, tvDate, videoContainer);
    }
    // If tvAlert were the first view missing, id would be R.id.tvAlert here, and getResourceName
    // would give a name ending in :id/tvAlert for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout missing a required ID fails at bind time instead
    // of when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
