/*
 * Binds the play_audio_dialog layout, a RelativeLayout root holding a close icon and a
 * JcPlayerView player. bind resolves both children, ivClose first, and builds the holder only when
 * both exist; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;
import com.example.jean.jcplayer.view.JcPlayerView;

public final class PlayAudioDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final JcPlayerView jcplayer;

  private PlayAudioDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull JcPlayerView jcplayer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.jcplayer = jcplayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayAudioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is free to be handed to a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayAudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root itself; attaching through
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.play_audio_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayAudioDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.jcplayer;
      JcPlayerView jcplayer = ViewBindings.findChildViewById(rootView, id);
      if (jcplayer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups succeed.
      return new PlayAudioDialogBinding((RelativeLayout) rootView, ivClose, jcplayer);
    }
    // If ivClose is missing, jcplayer is never looked up, so only ivClose appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
