/*
 * Binds the activity_my_batch layout to typed fields. Both inflate overloads build the view tree
 * and hand it to bind. bind looks up six child views by id under a RelativeLayout root and stores
 * them in final fields. The lookups run in a fixed order inside a labeled block, so when several
 * ids are absent only the earliest is reported.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class ActivityMyBatchBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which fixes the root's type as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final RecyclerView rvMyCourseListing;

  @NonNull
  public final TextView tvHeader;

  private ActivityMyBatchBinding(@NonNull RelativeLayout rootView, @NonNull TextView errorMsg,
      @NonNull ImageView ivBack, @NonNull RelativeLayout llHeader, @NonNull ImageView refresh,
      @NonNull RecyclerView rvMyCourseListing, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.refresh = refresh;
    this.rvMyCourseListing = rvMyCourseListing;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // by hand below, so true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBatchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id for the error message.
    int id;
    missingId: {
      // For example, if errorMsg is found but ivBack is not, control leaves the block with id
      // equal to R.id.ivBack.
      id = R.id.errorMsg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvMyCourseListing;
      RecyclerView rvMyCourseListing = ViewBindings.findChildViewById(rootView, id);
      if (rvMyCourseListing == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a RelativeLayout fails at
      // this cast with ClassCastException.
      return new ActivityMyBatchBinding((RelativeLayout) rootView, errorMsg, ivBack, llHeader,
          refresh, rvMyCourseListing, tvHeader);
    }
    // Runs only after a break and turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
