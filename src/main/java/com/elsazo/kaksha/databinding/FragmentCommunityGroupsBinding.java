/*
 * Binds the fragment_community_groups layout, whose root is a FrameLayout, to typed fields for the
 * three child views that the layout must contain. Callers can inflate through inflate, which
 * builds the view tree and passes it to bind, or they can call bind directly on an existing tree.
 * Both paths end in the private constructor, so every instance holds non-null references, each
 * found once when the binding is created.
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

public final class FragmentCommunityGroupsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lLayout;

  @NonNull
  public final RecyclerView rvCommunityGroups;

  @NonNull
  public final TextView textNoInternet;

  private FragmentCommunityGroupsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lLayout, @NonNull RecyclerView rvCommunityGroups,
      @NonNull TextView textNoInternet) {
    this.rootView = rootView;
    this.lLayout = lLayout;
    this.rvCommunityGroups = rvCommunityGroups;
    this.textNoInternet = textNoInternet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root,
    // while the inflater still returns the layout's own root. Attaching is done separately by
    // addView, so the binding wraps this layout's FrameLayout and not the parent.
    View root = inflater.inflate(R.layout.fragment_community_groups, parent, false);
    // When attachToParent is true, the caller has to supply a non-null parent, because it is used
    // directly for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityGroupsBinding bind(@NonNull View rootView) {
    // id always holds the resource ID being looked up. When a lookup returns null, the break
    // leaves the block with the missing view's ID still in id, ready for the error message below.
    int id;
    missingId: {
      id = R.id.lLayout;
      LinearLayout lLayout = ViewBindings.findChildViewById(rootView, id);
      if (lLayout == null) {
        break missingId;
      }

      id = R.id.rvCommunityGroups;
      RecyclerView rvCommunityGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvCommunityGroups == null) {
        break missingId;
      }

      id = R.id.textNoInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      // The cast expects the bound root to be a FrameLayout, and a root of any other type raises
      // ClassCastException.
      return new FragmentCommunityGroupsBinding((FrameLayout) rootView, lLayout, rvCommunityGroups,
          textNoInternet);
    }
    // Lookups run in field order and stop at the first absent view. For example, if
    // rvCommunityGroups is missing, lLayout has already been found, textNoInternet is never
    // checked, and only rvCommunityGroups is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
