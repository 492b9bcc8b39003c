/*
 * Binds the activity_my_test_series layout to typed fields. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up nine child views by id under a ConstraintLayout root:
 * two MaterialButtons, an ImageView, a RecyclerView, a LinearLayout and four TextViews. The
 * lookups run in a fixed order inside a labeled block, so the earliest absent id is named in a
 * NullPointerException. If every view is present, the root is cast and all fields are set in one
 * constructor call.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityMyTestSeriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btBatchQuiz;

  @NonNull
  public final MaterialButton btPurchaseTest;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView myquizRecyclerView;

  @NonNull
  public final LinearLayout tabLayouts;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final TextView tvComingSoon;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNoQuiz;

  private ActivityMyTestSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btBatchQuiz, @NonNull MaterialButton btPurchaseTest,
      @NonNull ImageView ivBack, @NonNull RecyclerView myquizRecyclerView,
      @NonNull LinearLayout tabLayouts, @NonNull TextView textNoInternet,
      @NonNull TextView tvComingSoon, @NonNull TextView tvHeader, @NonNull TextView tvNoQuiz) {
    // All fields are final and set only here, so a binding's views never change after bind
    // returns.
    this.rootView = rootView;
    this.btBatchQuiz = btBatchQuiz;
    this.btPurchaseTest = btPurchaseTest;
    this.ivBack = ivBack;
    this.myquizRecyclerView = myquizRecyclerView;
    this.tabLayouts = tabLayouts;
    this.textNoInternet = textNoInternet;
    this.tvComingSoon = tvComingSoon;
    this.tvHeader = tvHeader;
    this.tvNoQuiz = tvNoQuiz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTestSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTestSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below. Passing
    // attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_my_test_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whatever the attach choice, bind receives the inflated root rather than the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyTestSeriesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. For example, if both
      // btPurchaseTest and tvNoQuiz are absent, the block breaks at the second step and the
      // message names btPurchaseTest.
      id = R.id.btBatchQuiz;
      MaterialButton btBatchQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btBatchQuiz == null) {
        break missingId;
      }

      id = R.id.btPurchaseTest;
      MaterialButton btPurchaseTest = ViewBindings.findChildViewById(rootView, id);
      if (btPurchaseTest == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.myquizRecyclerView;
      RecyclerView myquizRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myquizRecyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayouts;
      LinearLayout tabLayouts = ViewBindings.findChildViewById(rootView, id);
      if (tabLayouts == null) {
        break missingId;
      }

      id = R.id.textNoInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      id = R.id.tvComingSoon;
      TextView tvComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvComingSoon == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvNoQuiz;
      TextView tvNoQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvNoQuiz == null) {
        break missingId;
      }

      // Reached only after all nine views are found; a root that is not a ConstraintLayout fails
      // at this cast with ClassCastException.
      return new ActivityMyTestSeriesBinding((ConstraintLayout) rootView, btBatchQuiz,
          btPurchaseTest, ivBack, myquizRecyclerView, tabLayouts, textNoInternet, tvComingSoon,
          tvHeader, tvNoQuiz);
    }
    // Runs only after a break and converts the last id tried into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
