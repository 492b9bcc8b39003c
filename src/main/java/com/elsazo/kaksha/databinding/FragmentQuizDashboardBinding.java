/*
 * Gives typed access to the views of the quiz dashboard layout, so callers do not have to look
 * each one up by id. Both inflate overloads build the view tree from the layout resource and pass
 * its root to bind. bind finds the twelve required children, stops at the first one that is
 * absent, and otherwise fills the private constructor. The public fields hold the same view
 * objects that live in that tree, so changing a field's view changes what is on screen.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

/**
 * The constructor is private, so instances come only from bind. Every field is therefore set once
 * and is non-null by the time a caller can read it.
 */
public final class FragmentQuizDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView quizRecyclerView;

  @NonNull
  public final RelativeLayout rlMyQuiz;

  @NonNull
  public final RecyclerView rvTitles;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final TextView tvBatchCode;

  @NonNull
  public final TextView tvComingSoon;

  @NonNull
  public final TextView tvNoSubjects;

  @NonNull
  public final TextView tvTitle;

  private FragmentQuizDashboardBinding(@NonNull LinearLayout rootView, @NonNull CardView cardImage,
      @NonNull ImageView ivLogo, @NonNull LinearLayout l, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView quizRecyclerView, @NonNull RelativeLayout rlMyQuiz,
      @NonNull RecyclerView rvTitles, @NonNull TextView textNoInternet,
      @NonNull TextView tvBatchCode, @NonNull TextView tvComingSoon, @NonNull TextView tvNoSubjects,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.ivLogo = ivLogo;
    this.l = l;
    this.llTitle = llTitle;
    this.quizRecyclerView = quizRecyclerView;
    this.rlMyQuiz = rlMyQuiz;
    this.rvTitles = rvTitles;
    this.textNoInternet = textNoInternet;
    this.tvBatchCode = tvBatchCode;
    this.tvComingSoon = tvComingSoon;
    this.tvNoSubjects = tvNoSubjects;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to the LinearLayout that bind cast the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent only
    // supplies layout params here. With true, LayoutInflater would return the parent rather than
    // the new root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_quiz_dashboard, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any failed lookup leaves the labeled block and falls through to the error below. The return
    // inside the block runs only when all twelve lookups succeed.
    missingId: {
      // The lookups run in this fixed order, so when several views are absent the error names the
      // first of them. For example, with both ivLogo and tvTitle gone, it reports ivLogo.
      id = R.id.cardImage;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.l;
      LinearLayout l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.quizRecyclerView;
      RecyclerView quizRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quizRecyclerView == null) {
        break missingId;
      }

      id = R.id.rlMyQuiz;
      RelativeLayout rlMyQuiz = ViewBindings.findChildViewById(rootView, id);
      if (rlMyQuiz == null) {
        break missingId;
      }

      id = R.id.rvTitles;
      RecyclerView rvTitles = ViewBindings.findChildViewById(rootView, id);
      if (rvTitles == null) {
        break missingId;
      }

      id = R.id.textNoInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      id = R.id.tvBatchCode;
      TextView tvBatchCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchCode == null) {
        break missingId;
      }

      id = R.id.tvComingSoon;
      TextView tvComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvComingSoon == null) {
        break missingId;
      }

      id = R.id.tvNoSubjects;
      TextView tvNoSubjects = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSubjects == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout. A root of any other type throws
      // ClassCastException here, after every child lookup has already passed.
      return new FragmentQuizDashboardBinding((LinearLayout) rootView, cardImage, ivLogo, l, llTitle,
          quizRecyclerView, rlMyQuiz, rvTitles, textNoInternet, tvBatchCode, tvComingSoon,
          tvNoSubjects, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
