/*
 * Binds the activity_my_you_tube layout, whose root is a CardView, to typed fields. Both inflate
 * overloads build the tree and pass it to bind. bind looks up an ImageView and a YouTubePlayerView
 * by id, and fills the root field with the root view itself. The first missing lookup is reported
 * by resource name in a NullPointerException.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityMyYouTubeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final CardView root;

  @NonNull
  public final YouTubePlayerView youtubePlayerVieww;

  private ActivityMyYouTubeBinding(@NonNull CardView rootView, @NonNull ImageView ivCancel,
      @NonNull CardView root, @NonNull YouTubePlayerView youtubePlayerVieww) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.root = root;
    this.youtubePlayerVieww = youtubePlayerVieww;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyYouTubeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the card stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyYouTubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching happens by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_you_tube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyYouTubeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // This is the same object as rootView, so it needs no lookup and cannot be missing. A
      // non-CardView root fails at this cast.
      CardView root = (CardView) rootView;

      // The resource is named youtube_player_vieww; the field holds it under its camel-case form.
      id = R.id.youtube_player_vieww;
      YouTubePlayerView youtubePlayerVieww = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerVieww == null) {
        break missingId;
      }

      // The root view fills both the private rootView and the public root field.
      return new ActivityMyYouTubeBinding((CardView) rootView, ivCancel, root, youtubePlayerVieww);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
