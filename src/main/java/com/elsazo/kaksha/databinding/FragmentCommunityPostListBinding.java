/*
 * Connects the fragment_community_post_list layout, rooted in a FrameLayout, to eight typed
 * child-view fields: four TextViews, a CardView, an ImageView, a ProgressBar, a RelativeLayout and
 * a RecyclerView. Both inflate overloads funnel into bind, which resolves each ID against the
 * inflated tree and then calls the private constructor. A binding therefore only exists once all
 * eight views have been found. getRoot hands back the FrameLayout itself, and the public fields
 * give direct access to its children without further lookups.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class FragmentCommunityPostListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView askQuestion;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progressBarLoadComment;

  @NonNull
  public final RelativeLayout relativeLoader;

  @NonNull
  public final RecyclerView rvCommunityPost;

  @NonNull
  public final TextView textAllComment;

  /**
   * Only bind calls this, after it has null-checked every argument, so none of the fields is null
   * after construction.
   */
  private FragmentCommunityPostListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView askQuestion, @NonNull CardView cardImage, @NonNull TextView errorMsg,
      @NonNull ImageView ivLogo, @NonNull ProgressBar progressBarLoadComment,
      @NonNull RelativeLayout relativeLoader, @NonNull RecyclerView rvCommunityPost,
      @NonNull TextView textAllComment) {
    this.rootView = rootView;
    this.askQuestion = askQuestion;
    this.cardImage = cardImage;
    this.errorMsg = errorMsg;
    this.ivLogo = ivLogo;
    this.progressBarLoadComment = progressBarLoadComment;
    this.relativeLoader = relativeLoader;
    this.rvCommunityPost = rvCommunityPost;
    this.textAllComment = textAllComment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityPostListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater builds layout params for the root from parent but still
    // returns the layout's own root, which bind needs to cast to FrameLayout. With attachToRoot
    // true it would return parent instead.
    View root = inflater.inflate(R.layout.fragment_community_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityPostListBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives a break and names
    // the view that could not be found.
    int id;
    missingId: {
      // The XML ID ask_question maps to the field askQuestion, and rv_community_post below maps to
      // rvCommunityPost the same way. Searches in layout files need the underscored form.
      id = R.id.ask_question;
      TextView askQuestion = ViewBindings.findChildViewById(rootView, id);
      if (askQuestion == null) {
        break missingId;
      }

      id = R.id.cardImage;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.errorMsg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.progressBarLoadComment;
      ProgressBar progressBarLoadComment = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadComment == null) {
        break missingId;
      }

      id = R.id.relativeLoader;
      RelativeLayout relativeLoader = ViewBindings.findChildViewById(rootView, id);
      if (relativeLoader == null) {
        break missingId;
      }

      id = R.id.rv_community_post;
      RecyclerView rvCommunityPost = ViewBindings.findChildViewById(rootView, id);
      if (rvCommunityPost == null) {
        break missingId;
      }

      id = R.id.textAllComment;
      TextView textAllComment = ViewBindings.findChildViewById(rootView, id);
      if (textAllComment == null) {
        break missingId;
      }

      // This is reached only if all eight lookups succeeded. The cast throws ClassCastException if
      // the tree passed to bind has a different root type.
      return new FragmentCommunityPostListBinding((FrameLayout) rootView, askQuestion, cardImage,
          errorMsg, ivLogo, progressBarLoadComment, relativeLoader, rvCommunityPost,
          textAllComment);
    }
    // For example, if progressBarLoadComment is absent, the first four lookups succeed and id is
    // left at R.id.progressBarLoadComment. The message then carries that resource's full name, and
    // the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
