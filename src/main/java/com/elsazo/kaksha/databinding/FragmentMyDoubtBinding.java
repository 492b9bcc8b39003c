/*
 * Binds the fragment_my_doubt layout, which exposes no child views, so the binding holds only its
 * root FrameLayout. inflate builds the tree, and bind wraps the root after a null check.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsazo.kaksha.R;

public final class FragmentMyDoubtBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMyDoubtBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDoubtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_doubt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDoubtBinding bind(@NonNull View rootView) {
    // No child ids are looked up. The only checks are this explicit null test and the FrameLayout
    // cast below, which throws ClassCastException for a root of any other class.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMyDoubtBinding((FrameLayout) rootView);
  }
}
