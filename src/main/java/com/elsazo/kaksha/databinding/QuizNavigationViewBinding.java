/*
 * Gives typed access to the views of the quiz_navigation_view layout, whose root is a
 * LinearLayout. inflate builds that layout and hands its root to bind, and bind can also be called
 * directly on an existing view. bind looks up eight child ids in a fixed order and stops at the
 * first one it cannot find. It builds an instance only when all eight are present, so every public
 * field is final and non-null.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;
import com.google.android.material.button.MaterialButton;

public final class QuizNavigationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView correctTv;

  @NonNull
  public final TextView incorrectTv;

  @NonNull
  public final LinearLayout questionTextLayout;

  @NonNull
  public final RecyclerView rvSubjects;

  @NonNull
  public final LinearLayout solutionTextLayout;

  @NonNull
  public final MaterialButton tvSubmit;

  @NonNull
  public final TextView unattemptedTv;

  /**
   * Typed only as View, so the layout may put this id on any widget without breaking bind.
   */
  @NonNull
  public final View view;

  private QuizNavigationViewBinding(@NonNull LinearLayout rootView, @NonNull TextView correctTv,
      @NonNull TextView incorrectTv, @NonNull LinearLayout questionTextLayout,
      @NonNull RecyclerView rvSubjects, @NonNull LinearLayout solutionTextLayout,
      @NonNull MaterialButton tvSubmit, @NonNull TextView unattemptedTv, @NonNull View view) {
    this.rootView = rootView;
    this.correctTv = correctTv;
    this.incorrectTv = incorrectTv;
    this.questionTextLayout = questionTextLayout;
    this.rvSubjects = rvSubjects;
    this.solutionTextLayout = solutionTextLayout;
    this.tvSubmit = tvSubmit;
    this.unattemptedTv = unattemptedTv;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout_ attributes on the root element are not turned into layout
   * parameters. Use the three-argument form when the view will live in a known container.
   */
  @NonNull
  public static QuizNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater with attachToRoot false only to supply layout parameters.
   * Attaching happens afterwards through addView, which requires a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static QuizNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quiz_navigation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizNavigationViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies exactly the view that was
    // missing.
    int id;
    // A labeled block stands in for a chain of nested ifs. Any null lookup breaks out to the
    // shared throw below, and reaching the return means all eight views were found.
    missingId: {
      id = R.id.correctTv;
      TextView correctTv = ViewBindings.findChildViewById(rootView, id);
      if (correctTv == null) {
        break missingId;
      }

      id = R.id.incorrectTv;
      TextView incorrectTv = ViewBindings.findChildViewById(rootView, id);
      if (incorrectTv == null) {
        break missingId;
      }

      id = R.id.questionTextLayout;
      LinearLayout questionTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionTextLayout == null) {
        break missingId;
      }

      id = R.id.rvSubjects;
      // The generic result is cast to RecyclerView on assignment. A view of some other type under
      // this id throws ClassCastException rather than the missing-id error.
      RecyclerView rvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (rvSubjects == null) {
        break missingId;
      }

      id = R.id.solutionTextLayout;
      LinearLayout solutionTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (solutionTextLayout == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      // Looked up as a MaterialButton, so the layout must declare this id on a MaterialButton or a
      // subclass of it.
      MaterialButton tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.unattemptedTv;
      TextView unattemptedTv = ViewBindings.findChildViewById(rootView, id);
      if (unattemptedTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded. A root of
      // another type is therefore reported only when no id is missing.
      return new QuizNavigationViewBinding((LinearLayout) rootView, correctTv, incorrectTv,
          questionTextLayout, rvSubjects, solutionTextLayout, tvSubmit, unattemptedTv, view);
    }
    // For example, if unattemptedTv is absent, the message reads "Missing required view with ID: "
    // followed by the package name and ":id/unattemptedTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
