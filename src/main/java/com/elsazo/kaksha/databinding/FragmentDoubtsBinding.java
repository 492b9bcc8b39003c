/*
 * Wraps the fragment_doubts layout, whose root is a RelativeLayout, with twelve typed references:
 * one FrameLayout, four LinearLayouts, four TextViews and three plain Views. inflate builds the
 * tree from the layout resource and delegates to bind, which looks up every required ID before
 * handing the results to the private constructor. The constructor is reached only after all
 * lookups succeed, so callers get either a fully populated binding or an exception. The fields are
 * final, and the binding holds no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class FragmentDoubtsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameBottomNavView;

  @NonNull
  public final LinearLayout llAllDoubt;

  @NonNull
  public final LinearLayout llAskDoubt;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llMyDoubt;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final TextView tvAllDoubtt;

  @NonNull
  public final TextView tvAskDoubtt;

  @NonNull
  public final TextView tvMyDoubtt;

  /**
   * view1 to view3 are typed as plain View, so callers get only base View methods on them unless
   * they cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private FragmentDoubtsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameBottomNavView, @NonNull LinearLayout llAllDoubt,
      @NonNull LinearLayout llAskDoubt, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llMyDoubt, @NonNull TextView textNoInternet,
      @NonNull TextView tvAllDoubtt, @NonNull TextView tvAskDoubtt, @NonNull TextView tvMyDoubtt,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.frameBottomNavView = frameBottomNavView;
    this.llAllDoubt = llAllDoubt;
    this.llAskDoubt = llAskDoubt;
    this.llContainer = llContainer;
    this.llMyDoubt = llMyDoubt;
    this.textNoInternet = textNoInternet;
    this.tvAllDoubtt = tvAllDoubtt;
    this.tvAskDoubtt = tvAskDoubtt;
    this.tvMyDoubtt = tvMyDoubtt;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoubtsBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves like inflate with a null parent and no attachment, so the root has no
    // parent-derived layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoubtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_doubts, parent, false);
    // The root is added after inflation, not through the inflater, so root keeps pointing at the
    // layout's RelativeLayout, which bind then casts. attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoubtsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameBottomNavView;
      // findChildViewById searches beneath rootView and returns null when no view there has the
      // ID. Each null ends the block at once.
      FrameLayout frameBottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (frameBottomNavView == null) {
        break missingId;
      }

      id = R.id.llAllDoubt;
      LinearLayout llAllDoubt = ViewBindings.findChildViewById(rootView, id);
      if (llAllDoubt == null) {
        break missingId;
      }

      id = R.id.llAskDoubt;
      LinearLayout llAskDoubt = ViewBindings.findChildViewById(rootView, id);
      if (llAskDoubt == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llMyDoubt;
      LinearLayout llMyDoubt = ViewBindings.findChildViewById(rootView, id);
      if (llMyDoubt == null) {
        break missingId;
      }

      id = R.id.textNoInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      id = R.id.tvAllDoubtt;
      TextView tvAllDoubtt = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDoubtt == null) {
        break missingId;
      }

      id = R.id.tvAskDoubtt;
      TextView tvAskDoubtt = ViewBindings.findChildViewById(rootView, id);
      if (tvAskDoubtt == null) {
        break missingId;
      }

      id = R.id.tvMyDoubtt;
      TextView tvMyDoubtt = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDoubtt == null) {
        break missingId;
      }

      // The three plain Views are looked up like the others and are just as required. A missing
      // one aborts the bind exactly as a missing LinearLayout would.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root, and any other root type fails here with
      // ClassCastException.
      return new FragmentDoubtsBinding((RelativeLayout) rootView, frameBottomNavView, llAllDoubt,
          llAskDoubt, llContainer, llMyDoubt, textNoInternet, tvAllDoubtt, tvAskDoubtt, tvMyDoubtt,
          view1, view2, view3);
    }
    // If llContainer were missing, id would still equal R.id.llContainer after the break, and
    // getResourceName would yield its qualified name. The thrown NullPointerException then reports
    // only that one view, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
