/*
 * Holds typed references to the views of the poll_quiz_ques layout, so callers reach them without
 * repeated id lookups. An instance comes either from inflate, which builds R.layout.poll_quiz_ques
 * and then passes the new root to bind, or from bind called on a view that already exists. bind
 * checks the required child ids in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. Only when all are found does it call the private constructor, so every
 * field is set once and is never null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;
import com.google.android.material.card.MaterialCardView;

public final class PollQuizQuesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * bind does not look this up as a child. It fills it with the root view itself, so ccRoot and
   * rootView are the same object.
   */
  @NonNull
  public final MaterialCardView ccRoot;

  @NonNull
  public final ImageView ivBulb;

  @NonNull
  public final LinearLayout llPollOptions;

  @NonNull
  public final TextView tvPollQues;

  @NonNull
  public final TextView tvQuiz;

  @NonNull
  public final TextView tvTotalVotes;

  @NonNull
  public final View viewLine;

  private PollQuizQuesBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView ccRoot, @NonNull ImageView ivBulb,
      @NonNull LinearLayout llPollOptions, @NonNull TextView tvPollQues, @NonNull TextView tvQuiz,
      @NonNull TextView tvTotalVotes, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ccRoot = ccRoot;
    this.ivBulb = ivBulb;
    this.llPollOptions = llPollOptions;
    this.tvPollQues = tvPollQues;
    this.tvQuiz = tvQuiz;
    this.tvTotalVotes = tvTotalVotes;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so layout_ attributes on the root element do not
   * become layout parameters until some container adds the view.
   */
  @NonNull
  public static PollQuizQuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent reaches the inflater only with attachToRoot false, so it can supply layout parameters
   * without the inflater adding the view. The view is added afterwards by addView. If
   * attachToParent is true, parent must not be null, or addView throws.
   */
  @NonNull
  public static PollQuizQuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poll_quiz_ques, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollQuizQuesBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root that is not a MaterialCardView therefore fails with
    // ClassCastException instead of the missing-id message.
    MaterialCardView ccRoot = (MaterialCardView) rootView;

    int id;
    // Each step sets id before its lookup. When a lookup yields null and breaks out of this block,
    // id still holds the missing view's id, and the first absent id in this order is the one
    // reported.
    missingId: {
      id = R.id.ivBulb;
      ImageView ivBulb = ViewBindings.findChildViewById(rootView, id);
      if (ivBulb == null) {
        break missingId;
      }

      id = R.id.llPollOptions;
      LinearLayout llPollOptions = ViewBindings.findChildViewById(rootView, id);
      if (llPollOptions == null) {
        break missingId;
      }

      id = R.id.tvPollQues;
      TextView tvPollQues = ViewBindings.findChildViewById(rootView, id);
      if (tvPollQues == null) {
        break missingId;
      }

      id = R.id.tvQuiz;
      TextView tvQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvQuiz == null) {
        break missingId;
      }

      id = R.id.tvTotalVotes;
      TextView tvTotalVotes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVotes == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new PollQuizQuesBinding((MaterialCardView) rootView, ccRoot, ivBulb, llPollOptions,
          tvPollQues, tvQuiz, tvTotalVotes, viewLine);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
