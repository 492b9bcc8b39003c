/*
 * Binds the views of the record_audio_dialog layout to typed fields, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up ten child views by ID and builds the binding around the LinearLayout root
 * only when all ten are found. If any is absent, it throws a NullPointerException naming it. The
 * object keeps no state beyond these final references, taken from the one tree it was built from.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

/**
 * The constructor is private, so instances come only from bind, after every lookup has returned a
 * view; no field of a live instance is null.
 */
public final class RecordAudioDialogBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPauseResume;

  @NonNull
  public final Button btStart;

  @NonNull
  public final Button btStop;

  @NonNull
  public final Chronometer comVoiceTime;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivVoiceImg;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final TextView tvAudioFileName;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvSubmit;

  private RecordAudioDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btPauseResume,
      @NonNull Button btStart, @NonNull Button btStop, @NonNull Chronometer comVoiceTime,
      @NonNull ImageView ivCancel, @NonNull ImageView ivVoiceImg, @NonNull LinearLayout llAudio,
      @NonNull TextView tvAudioFileName, @NonNull TextView tvPlay, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btPauseResume = btPauseResume;
    this.btStart = btStart;
    this.btStop = btStop;
    this.comVoiceTime = comVoiceTime;
    this.ivCancel = ivCancel;
    this.ivVoiceImg = ivVoiceImg;
    this.llAudio = llAudio;
    this.tvAudioFileName = tvAudioFileName;
    this.tvPlay = tvPlay;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordAudioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordAudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root from that parent, while the actual attach happens separately and only when requested.
    View root = inflater.inflate(R.layout.record_audio_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordAudioDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each lookup first stores its ID in id, so after any break that variable holds the ID of the
    // view that was not found. If bt_start and tvPlay were both absent, the error would name
    // bt_start, because it is checked earlier.
    missingId: {
      id = R.id.bt_pause_resume;
      Button btPauseResume = ViewBindings.findChildViewById(rootView, id);
      if (btPauseResume == null) {
        break missingId;
      }

      id = R.id.bt_start;
      Button btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.bt_stop;
      Button btStop = ViewBindings.findChildViewById(rootView, id);
      if (btStop == null) {
        break missingId;
      }

      id = R.id.com_voice_time;
      Chronometer comVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (comVoiceTime == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_voice_img;
      ImageView ivVoiceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceImg == null) {
        break missingId;
      }

      id = R.id.llAudio;
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.tvAudioFileName;
      TextView tvAudioFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioFileName == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the root handed to bind
      // is not a LinearLayout.
      return new RecordAudioDialogBinding((LinearLayout) rootView, btPauseResume, btStart, btStop,
          comVoiceTime, ivCancel, ivVoiceImg, llAudio, tvAudioFileName, tvPlay, tvSubmit);
    }
    // Only a break reaches this point, since the block otherwise returns; the numeric ID is turned
    // back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
