/*
 * Holds typed references to the fragment_downloads layout: its FrameLayout root, two RecyclerViews
 * and one TextView. inflate creates the view tree and passes it to bind, which resolves the three
 * IDs and only then constructs the binding, so its fields are always set.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class FragmentDownloadsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView myRvTitles;

  @NonNull
  public final RecyclerView rvMyDownloads;

  @NonNull
  public final TextView tvNoDownloads;

  private FragmentDownloadsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView myRvTitles, @NonNull RecyclerView rvMyDownloads,
      @NonNull TextView tvNoDownloads) {
    this.rootView = rootView;
    this.myRvTitles = myRvTitles;
    this.rvMyDownloads = rvMyDownloads;
    this.tvNoDownloads = tvNoDownloads;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own FrameLayout.
    // The optional addView afterwards attaches it without changing what bind receives.
    View root = inflater.inflate(R.layout.fragment_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the single error
    // path, with id still holding the ID that failed.
    missingId: {
      id = R.id.myRvTitles;
      RecyclerView myRvTitles = ViewBindings.findChildViewById(rootView, id);
      if (myRvTitles == null) {
        break missingId;
      }

      id = R.id.rvMyDownloads;
      RecyclerView rvMyDownloads = ViewBindings.findChildViewById(rootView, id);
      if (rvMyDownloads == null) {
        break missingId;
      }

      id = R.id.tvNoDownloads;
      TextView tvNoDownloads = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDownloads == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, and it throws ClassCastException
      // otherwise.
      return new FragmentDownloadsBinding((FrameLayout) rootView, myRvTitles, rvMyDownloads,
          tvNoDownloads);
    }
    // For example, a tree lacking rvMyDownloads fails on the second lookup. myRvTitles has already
    // been found, tvNoDownloads is never checked, and the message names rvMyDownloads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
