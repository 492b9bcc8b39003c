/*
 * Binds the views of the fragment_home layout, whose root is a RelativeLayout, to typed final
 * fields. Both inflate overloads pass the inflated root to bind, which finds all fifteen required
 * children and only then calls the private constructor. If any child is missing, bind throws a
 * NullPointerException naming the first missing ID, so a half-filled instance never exists. The
 * references are set once and shared by every caller of the same instance.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed RelativeLayout to match the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final LinearLayout bottomMenu;

  /**
   * Filled from the ID frame_container, so the field name and the resource name differ here; a
   * missing-view message for it shows frame_container.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView ivDoubts;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivLiveClasses;

  @NonNull
  public final LinearLayout llDoubts;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llLiveClasses;

  @NonNull
  public final TextView tvDoubts;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLiveClasses;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Takes views already checked by bind, in the same order as the lookups there.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout barLayout,
      @NonNull LinearLayout bottomMenu, @NonNull FrameLayout frameContainer,
      @NonNull ImageView ivDoubts, @NonNull ImageView ivHome, @NonNull ImageView ivLiveClasses,
      @NonNull LinearLayout llDoubts, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llLiveClasses, @NonNull TextView tvDoubts, @NonNull TextView tvHome,
      @NonNull TextView tvLiveClasses, @NonNull View view2, @NonNull View view3,
      @NonNull View view4) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.bottomMenu = bottomMenu;
    this.frameContainer = frameContainer;
    this.ivDoubts = ivDoubts;
    this.ivHome = ivHome;
    this.ivLiveClasses = ivLiveClasses;
    this.llDoubts = llDoubts;
    this.llHome = llHome;
    this.llLiveClasses = llLiveClasses;
    this.tvDoubts = tvDoubts;
    this.tvHome = tvHome;
    this.tvLiveClasses = tvLiveClasses;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Hands back the root saved at construction, typed RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and calling addView afterwards keeps bind working on the
   * layout's own root, since inflate with attachToRoot true would return the parent instead; with
   * attachToParent true, parent must not be null.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the fifteen children in declaration order. If barLayout and bottomMenu are found but
   * frame_container is not, id holds R.id.frame_container when the block is left and the twelve
   * later lookups never run.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.barLayout;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.bottomMenu;
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.ivDoubts;
      ImageView ivDoubts = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubts == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivLiveClasses;
      ImageView ivLiveClasses = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveClasses == null) {
        break missingId;
      }

      id = R.id.llDoubts;
      LinearLayout llDoubts = ViewBindings.findChildViewById(rootView, id);
      if (llDoubts == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llLiveClasses;
      LinearLayout llLiveClasses = ViewBindings.findChildViewById(rootView, id);
      if (llLiveClasses == null) {
        break missingId;
      }

      id = R.id.tvDoubts;
      TextView tvDoubts = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubts == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvLiveClasses;
      TextView tvLiveClasses = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveClasses == null) {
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

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when every child ID
      // was found beneath it.
      return new FragmentHomeBinding((RelativeLayout) rootView, barLayout, bottomMenu,
          frameContainer, ivDoubts, ivHome, ivLiveClasses, llDoubts, llHome, llLiveClasses, tvDoubts,
          tvHome, tvLiveClasses, view2, view3, view4);
    }
    // The resource name, not the integer ID, goes into the message, so a crash log shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
