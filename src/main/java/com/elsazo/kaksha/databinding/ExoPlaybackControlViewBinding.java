/*
 * Collects the controller views of the exo_playback_control_view layout into one object:
 * ImageButtons, ImageViews and TextViews, a DefaultTimeBar, a SeekBar, and nested LinearLayout and
 * RelativeLayout containers. inflate builds the layout and hands its root to bind. bind looks up
 * all eighteen children in a fixed order and fails on the first one that is absent, so the layout
 * must contain every id listed there. The root itself must be a LinearLayout.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class ExoPlaybackControlViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageView exoFullScreen;

  @NonNull
  public final ImageButton exoNext;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ImageButton exoPrev;

  /**
   * This is the ExoPlayer UI DefaultTimeBar, a different type from the plain SeekBar held in
   * fakeSeekBar. Both must be present for bind to succeed.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoQualty;

  @NonNull
  public final ImageButton exoRepeatToggle;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final ImageButton exoShuffle;

  @NonNull
  public final ImageView exoSpeed;

  @NonNull
  public final SeekBar fakeSeekBar;

  @NonNull
  public final LinearLayout liveTools;

  @NonNull
  public final RelativeLayout qualityLayout;

  @NonNull
  public final TextView qualityTv;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The argument order must match the order of the values passed at the end of
   * bind.
   */
  private ExoPlaybackControlViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageButton exoFfwd, @NonNull ImageView exoFullScreen,
      @NonNull ImageButton exoNext, @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull TextView exoPosition, @NonNull ImageButton exoPrev,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageView exoQualty,
      @NonNull ImageButton exoRepeatToggle, @NonNull ImageButton exoRew,
      @NonNull ImageButton exoShuffle, @NonNull ImageView exoSpeed, @NonNull SeekBar fakeSeekBar,
      @NonNull LinearLayout liveTools, @NonNull RelativeLayout qualityLayout,
      @NonNull TextView qualityTv) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoFullScreen = exoFullScreen;
    this.exoNext = exoNext;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgress = exoProgress;
    this.exoQualty = exoQualty;
    this.exoRepeatToggle = exoRepeatToggle;
    this.exoRew = exoRew;
    this.exoShuffle = exoShuffle;
    this.exoSpeed = exoSpeed;
    this.fakeSeekBar = fakeSeekBar;
    this.liveTools = liveTools;
    this.qualityLayout = qualityLayout;
    this.qualityTv = qualityTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that passes no parent and does not attach, so the returned root has no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the inflated root rather than parent, which is the view bind
    // needs. A true attachToParent adds it by hand afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.exo_playback_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after an early exit it still holds the id that was
    // not found.
    int id;
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_fullScreen;
      ImageView exoFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (exoFullScreen == null) {
        break missingId;
      }

      id = R.id.exo_next;
      ImageButton exoNext = ViewBindings.findChildViewById(rootView, id);
      if (exoNext == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_prev;
      ImageButton exoPrev = ViewBindings.findChildViewById(rootView, id);
      if (exoPrev == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is assigned to DefaultTimeBar without an
      // explicit cast. A view with this id that belongs to another class fails here with
      // ClassCastException, not with the missing-view error.
      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_qualty;
      ImageView exoQualty = ViewBindings.findChildViewById(rootView, id);
      if (exoQualty == null) {
        break missingId;
      }

      id = R.id.exo_repeat_toggle;
      ImageButton exoRepeatToggle = ViewBindings.findChildViewById(rootView, id);
      if (exoRepeatToggle == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.exo_shuffle;
      ImageButton exoShuffle = ViewBindings.findChildViewById(rootView, id);
      if (exoShuffle == null) {
        break missingId;
      }

      id = R.id.exo_speed;
      ImageView exoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (exoSpeed == null) {
        break missingId;
      }

      id = R.id.fakeSeekBar;
      SeekBar fakeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeSeekBar == null) {
        break missingId;
      }

      id = R.id.live_tools;
      LinearLayout liveTools = ViewBindings.findChildViewById(rootView, id);
      if (liveTools == null) {
        break missingId;
      }

      id = R.id.qualityLayout;
      RelativeLayout qualityLayout = ViewBindings.findChildViewById(rootView, id);
      if (qualityLayout == null) {
        break missingId;
      }

      id = R.id.qualityTv;
      TextView qualityTv = ViewBindings.findChildViewById(rootView, id);
      if (qualityTv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException after all lookups have succeeded.
      return new ExoPlaybackControlViewBinding((LinearLayout) rootView, exoDuration, exoFfwd,
          exoFullScreen, exoNext, exoPause, exoPlay, exoPosition, exoPrev, exoProgress, exoQualty,
          exoRepeatToggle, exoRew, exoShuffle, exoSpeed, fakeSeekBar, liveTools, qualityLayout,
          qualityTv);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, a
    // layout without exo_shuffle passes the twelve lookups before it and then fails here with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
