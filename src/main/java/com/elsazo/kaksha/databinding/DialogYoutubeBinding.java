/*
 * Binds the dialog_youtube layout, whose root is a ConstraintLayout, to typed fields so callers
 * reach the YouTubePlayerView without their own lookups. Both inflate overloads end in bind, which
 * casts the root, looks up the player by id, and then either builds the binding or throws with the
 * missing id's name.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;
import com.google.android.youtube.player.YouTubePlayerView;

public final class DialogYoutubeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout activityYoutube;

  @NonNull
  public final YouTubePlayerView ytPv;

  private DialogYoutubeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityYoutube, @NonNull YouTubePlayerView ytPv) {
    this.rootView = rootView;
    this.activityYoutube = activityYoutube;
    this.ytPv = ytPv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYoutubeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named after the break.
    int id;
    missingId: {
      // The root itself is the layout's ConstraintLayout, so a root of another type fails here
      // with ClassCastException before the player lookup runs.
      ConstraintLayout activityYoutube = (ConstraintLayout) rootView;

      id = R.id.yt_pv;
      YouTubePlayerView ytPv = ViewBindings.findChildViewById(rootView, id);
      if (ytPv == null) {
        break missingId;
      }

      return new DialogYoutubeBinding((ConstraintLayout) rootView, activityYoutube, ytPv);
    }
    // At this point id still holds R.id.yt_pv, the only lookup, and getResourceName turns it into
    // the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
