/*
 * Gives typed access to the views of the single_quiz_series layout so callers avoid their own id
 * lookups. inflate builds the view tree and hands its root to bind; bind can also be called alone
 * on an existing tree. bind looks up ten descendants by id in a fixed order and either builds the
 * binding or throws naming the first id it could not find. The root must be a LinearLayout, since
 * bind casts it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class SingleQuizSeriesBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind sets it by casting, so it is the exact view that
   * bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDownload;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llGetQuiz;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final ImageView statusLiveNew;

  @NonNull
  public final ImageView subjectImage;

  @NonNull
  public final TextView textGetQuiz;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvQuestions;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private SingleQuizSeriesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageDownload,
      @NonNull ImageView imgArrow, @NonNull ImageView ivTag, @NonNull LinearLayout llGetQuiz,
      @NonNull RelativeLayout llRoot, @NonNull ImageView statusLiveNew,
      @NonNull ImageView subjectImage, @NonNull TextView textGetQuiz, @NonNull TextView textTitle,
      @NonNull TextView tvQuestions) {
    this.rootView = rootView;
    this.imageDownload = imageDownload;
    this.imgArrow = imgArrow;
    this.ivTag = ivTag;
    this.llGetQuiz = llGetQuiz;
    this.llRoot = llRoot;
    this.statusLiveNew = statusLiveNew;
    this.subjectImage = subjectImage;
    this.textGetQuiz = textGetQuiz;
    this.textTitle = textTitle;
    this.tvQuestions = tvQuestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleQuizSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
    // layout params and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleQuizSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, and makes it return the layout root rather than parent.
    View root = inflater.inflate(R.layout.single_quiz_series, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleQuizSeriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's id; only a full
    // set of ten views reaches the return.
    missingId: {
      id = R.id.imageDownload;
      ImageView imageDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageDownload == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.llGetQuiz;
      LinearLayout llGetQuiz = ViewBindings.findChildViewById(rootView, id);
      if (llGetQuiz == null) {
        break missingId;
      }

      id = R.id.llRoot;
      RelativeLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.statusLiveNew;
      ImageView statusLiveNew = ViewBindings.findChildViewById(rootView, id);
      if (statusLiveNew == null) {
        break missingId;
      }

      id = R.id.subjectImage;
      ImageView subjectImage = ViewBindings.findChildViewById(rootView, id);
      if (subjectImage == null) {
        break missingId;
      }

      id = R.id.textGetQuiz;
      TextView textGetQuiz = ViewBindings.findChildViewById(rootView, id);
      if (textGetQuiz == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvQuestions;
      TextView tvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestions == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; the lookups
      // above never check the root type.
      return new SingleQuizSeriesBinding((LinearLayout) rootView, imageDownload, imgArrow, ivTag,
          llGetQuiz, llRoot, statusLiveNew, subjectImage, textGetQuiz, textTitle, tvQuestions);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example ending in
    // id/imgArrow when imageDownload was found but imgArrow was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
