/*
 * Binds the act_bright_cove_controller layout, whose root is a BrightcoveControlBar, to typed
 * fields for its time labels, seek bar, playback buttons and quality and speed controls. Both
 * inflate methods inflate the layout and hand the root to bind. bind looks each child up by id in
 * a fixed order and either builds the binding or throws, naming the first view it could not find.
 * The root appears twice, as getRoot() and as brightcoveControlBar.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;
import com.brightcove.player.mediacontroller.BrightcoveControlBar;
import com.brightcove.player.mediacontroller.BrightcoveSeekBar;

public final class ActBrightCoveControllerBinding implements ViewBinding {
  /**
   * This is the same object as brightcoveControlBar, and getRoot returns it.
   */
  @NonNull
  private final BrightcoveControlBar rootView;

  @NonNull
  public final LinearLayout brightSeekBar;

  @NonNull
  public final BrightcoveControlBar brightcoveControlBar;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView exoQualty;

  @NonNull
  public final ImageView exoSpeed;

  @NonNull
  public final Button fastForward;

  @NonNull
  public final Button fullScreen;

  @NonNull
  public final Button live;

  @NonNull
  public final Button play;

  @NonNull
  public final RelativeLayout qualityLayout;

  @NonNull
  public final TextView qualityTv;

  @NonNull
  public final Button rewind;

  @NonNull
  public final BrightcoveSeekBar seekBar;

  @NonNull
  public final RelativeLayout speedLayout;

  @NonNull
  public final TextView speedTv;

  /**
   * The constructor is private, so bind is the only way in, and bind passes only views it has
   * found, which keeps every field non-null.
   */
  private ActBrightCoveControllerBinding(@NonNull BrightcoveControlBar rootView,
      @NonNull LinearLayout brightSeekBar, @NonNull BrightcoveControlBar brightcoveControlBar,
      @NonNull TextView currentTime, @NonNull TextView endTime, @NonNull ImageView exoQualty,
      @NonNull ImageView exoSpeed, @NonNull Button fastForward, @NonNull Button fullScreen,
      @NonNull Button live, @NonNull Button play, @NonNull RelativeLayout qualityLayout,
      @NonNull TextView qualityTv, @NonNull Button rewind, @NonNull BrightcoveSeekBar seekBar,
      @NonNull RelativeLayout speedLayout, @NonNull TextView speedTv) {
    this.rootView = rootView;
    this.brightSeekBar = brightSeekBar;
    this.brightcoveControlBar = brightcoveControlBar;
    this.currentTime = currentTime;
    this.endTime = endTime;
    this.exoQualty = exoQualty;
    this.exoSpeed = exoSpeed;
    this.fastForward = fastForward;
    this.fullScreen = fullScreen;
    this.live = live;
    this.play = play;
    this.qualityLayout = qualityLayout;
    this.qualityTv = qualityTv;
    this.rewind = rewind;
    this.seekBar = seekBar;
    this.speedLayout = speedLayout;
    this.speedTv = speedTv;
  }

  @Override
  @NonNull
  public BrightcoveControlBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBrightCoveControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBrightCoveControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps root as the layout's own top view,
    // whereas inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.act_bright_cove_controller, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBrightCoveControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.brightSeekBar;
      // findChildViewById searches below rootView, so the ids here must belong to descendants, not
      // to the root itself.
      LinearLayout brightSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (brightSeekBar == null) {
        break missingId;
      }

      // The root is this view, so it is cast rather than searched for, and a layout whose root is
      // another type throws ClassCastException here.
      BrightcoveControlBar brightcoveControlBar = (BrightcoveControlBar) rootView;

      id = R.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.exo_qualty;
      ImageView exoQualty = ViewBindings.findChildViewById(rootView, id);
      if (exoQualty == null) {
        break missingId;
      }

      id = R.id.exo_speed;
      ImageView exoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (exoSpeed == null) {
        break missingId;
      }

      id = R.id.fast_forward;
      Button fastForward = ViewBindings.findChildViewById(rootView, id);
      if (fastForward == null) {
        break missingId;
      }

      id = R.id.full_screen;
      Button fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.live;
      Button live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      id = R.id.play;
      Button play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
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

      id = R.id.rewind;
      Button rewind = ViewBindings.findChildViewById(rootView, id);
      if (rewind == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      BrightcoveSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.speedLayout;
      RelativeLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.speedTv;
      TextView speedTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups succeed; the root is passed both as rootView
      // and as brightcoveControlBar.
      return new ActBrightCoveControllerBinding((BrightcoveControlBar) rootView, brightSeekBar,
          brightcoveControlBar, currentTime, endTime, exoQualty, exoSpeed, fastForward, fullScreen,
          live, play, qualityLayout, qualityTv, rewind, seekBar, speedLayout, speedTv);
    }
    // id still holds the failed lookup, so the name is that view's in package:type/entry form, and
    // a missing play button gives a message ending in id/play.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing inside bind makes a layout without a required view fail at inflation, not at its
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
