/*
 * Binds the play_attached_audio_dialog layout, a LinearLayout holding a play button, a cancel
 * icon, a seek bar and three text views, so dialog code can wire playback controls by field.
 * Instances are created only through bind, which checks every child before construction, so each
 * field is non-null once a binding exists.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class PlayAttachedAudioDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibPlay;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final SeekBar sbBar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Receives views already verified non-null by bind and stores them unchanged.
   */
  private PlayAttachedAudioDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibPlay, @NonNull ImageView ivCancel, @NonNull SeekBar sbBar,
      @NonNull TextView tvEndTime, @NonNull TextView tvFileName, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.ibPlay = ibPlay;
    this.ivCancel = ivCancel;
    this.sbBar = sbBar;
    this.tvEndTime = tvEndTime;
    this.tvFileName = tvFileName;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayAttachedAudioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into layout params, which
    // suits passing the root directly to a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayAttachedAudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout's root rather than parent;
    // attaching, when requested, happens through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.play_attached_audio_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayAttachedAudioDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Some ids are snake_case and others camelCase, so each field maps to its exact resource
      // name: ibPlay to ib_play, sbBar to sb_bar, tvFileName to tv_file_name.
      id = R.id.ib_play;
      ImageButton ibPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibPlay == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.sb_bar;
      SeekBar sbBar = ViewBindings.findChildViewById(rootView, id);
      if (sbBar == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PlayAttachedAudioDialogBinding((LinearLayout) rootView, ibPlay, ivCancel, sbBar,
          tvEndTime, tvFileName, tvStartTime);
    }
    // id holds the id of the failed lookup, for example R.id.sb_bar when the seek bar is absent,
    // and getResourceName expands it for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
