/*
 * Binds the views of the activity_brightcove layout to typed fields, so callers reach the video
 * player, download controls, comment list and related views without looking each one up. The
 * inflate overloads expand the layout and pass its root to bind. bind finds each required child by
 * ID, casts the root to LinearLayout, and hands everything to the private constructor. If any
 * child is missing, bind throws with that child's resource name instead of returning a partly
 * filled binding, so every public field is non-null once an instance exists.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;

/**
 * Instances come only from bind, either directly or through inflate. They hold references fixed at
 * construction and keep no other state.
 */
public final class ActivityBrightcoveBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as lLayoutPlayer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrightcoveExoPlayerVideoView brightcoveVideoView;

  @NonNull
  public final CardView cardDownloadCancel;

  @NonNull
  public final CardView cardPauseResume;

  @NonNull
  public final TextView classTitle;

  @NonNull
  public final ImageView downloadCancel;

  @NonNull
  public final TextView downloadPer;

  @NonNull
  public final TextView downloadStatus;

  @NonNull
  public final TextView errMsgVideo;

  @NonNull
  public final EditText etComments;

  @NonNull
  public final ImageView ivShare;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so it and getRoot refer to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout lLayoutPlayer;

  @NonNull
  public final ImageView pauseResumeButton;

  @NonNull
  public final LinearLayout privateOrPublic;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressDownload;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final LinearLayout rlCommentLl;

  @NonNull
  public final RelativeLayout rlDownloadableLayout;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextView textPrivate;

  @NonNull
  public final TextView textPublic;

  /**
   * Typed as plain View, so bind accepts any view class under this ID; callers needing subclass
   * methods must cast.
   */
  @NonNull
  public final View viewTitle;

  /**
   * One of five TextViews, watermarkText1 to watermarkText5, each bound from its own ID; bind
   * fails if any of the five is absent.
   */
  @NonNull
  public final TextView watermarkText1;

  @NonNull
  public final TextView watermarkText2;

  @NonNull
  public final TextView watermarkText3;

  @NonNull
  public final TextView watermarkText4;

  @NonNull
  public final TextView watermarkText5;

  /**
   * Private and only stores its arguments, so the non-null fields rely on bind having checked each
   * one first. The argument order must match the call in bind, because many parameters share a
   * type and a swap would still compile.
   */
  private ActivityBrightcoveBinding(@NonNull LinearLayout rootView,
      @NonNull BrightcoveExoPlayerVideoView brightcoveVideoView,
      @NonNull CardView cardDownloadCancel, @NonNull CardView cardPauseResume,
      @NonNull TextView classTitle, @NonNull ImageView downloadCancel,
      @NonNull TextView downloadPer, @NonNull TextView downloadStatus, @NonNull TextView errMsgVideo,
      @NonNull EditText etComments, @NonNull ImageView ivShare, @NonNull LinearLayout lLayoutPlayer,
      @NonNull ImageView pauseResumeButton, @NonNull LinearLayout privateOrPublic,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressDownload,
      @NonNull RelativeLayout rlComment, @NonNull LinearLayout rlCommentLl,
      @NonNull RelativeLayout rlDownloadableLayout, @NonNull RecyclerView rvComments,
      @NonNull TextView textPrivate, @NonNull TextView textPublic, @NonNull View viewTitle,
      @NonNull TextView watermarkText1, @NonNull TextView watermarkText2,
      @NonNull TextView watermarkText3, @NonNull TextView watermarkText4,
      @NonNull TextView watermarkText5) {
    this.rootView = rootView;
    this.brightcoveVideoView = brightcoveVideoView;
    this.cardDownloadCancel = cardDownloadCancel;
    this.cardPauseResume = cardPauseResume;
    this.classTitle = classTitle;
    this.downloadCancel = downloadCancel;
    this.downloadPer = downloadPer;
    this.downloadStatus = downloadStatus;
    this.errMsgVideo = errMsgVideo;
    this.etComments = etComments;
    this.ivShare = ivShare;
    this.lLayoutPlayer = lLayoutPlayer;
    this.pauseResumeButton = pauseResumeButton;
    this.privateOrPublic = privateOrPublic;
    this.progressBar = progressBar;
    this.progressDownload = progressDownload;
    this.rlComment = rlComment;
    this.rlCommentLl = rlCommentLl;
    this.rlDownloadableLayout = rlDownloadableLayout;
    this.rvComments = rvComments;
    this.textPrivate = textPrivate;
    this.textPublic = textPublic;
    this.viewTitle = viewTitle;
    this.watermarkText1 = watermarkText1;
    this.watermarkText2 = watermarkText2;
    this.watermarkText3 = watermarkText3;
    this.watermarkText4 = watermarkText4;
    this.watermarkText5 = watermarkText5;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the layout type without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrightcoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached, as when the result goes to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrightcoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params during inflation while this method decides on
    // attachment. With attachToRoot true, LayoutInflater would return parent instead of the layout
    // root that bind needs.
    View root = inflater.inflate(R.layout.activity_brightcove, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent fails with
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and stops at the first one absent. That order decides
   * which ID the error names when several are missing: if both rvComments and textPublic are gone,
   * the message names rvComments.
   */
  @NonNull
  public static ActivityBrightcoveBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its ID, which is then reported.
    int id;
    missingId: {
      // id is assigned before every lookup, so after a break it still holds the ID whose lookup
      // returned null.
      id = R.id.brightcove_video_view;
      BrightcoveExoPlayerVideoView brightcoveVideoView = ViewBindings.findChildViewById(rootView, id);
      if (brightcoveVideoView == null) {
        break missingId;
      }

      id = R.id.cardDownloadCancel;
      CardView cardDownloadCancel = ViewBindings.findChildViewById(rootView, id);
      if (cardDownloadCancel == null) {
        break missingId;
      }

      id = R.id.cardPauseResume;
      CardView cardPauseResume = ViewBindings.findChildViewById(rootView, id);
      if (cardPauseResume == null) {
        break missingId;
      }

      id = R.id.classTitle;
      TextView classTitle = ViewBindings.findChildViewById(rootView, id);
      if (classTitle == null) {
        break missingId;
      }

      id = R.id.downloadCancel;
      ImageView downloadCancel = ViewBindings.findChildViewById(rootView, id);
      if (downloadCancel == null) {
        break missingId;
      }

      id = R.id.downloadPer;
      TextView downloadPer = ViewBindings.findChildViewById(rootView, id);
      if (downloadPer == null) {
        break missingId;
      }

      id = R.id.downloadStatus;
      TextView downloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatus == null) {
        break missingId;
      }

      id = R.id.errMsgVideo;
      TextView errMsgVideo = ViewBindings.findChildViewById(rootView, id);
      if (errMsgVideo == null) {
        break missingId;
      }

      id = R.id.etComments;
      EditText etComments = ViewBindings.findChildViewById(rootView, id);
      if (etComments == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by a cast instead. If
      // the layout root is not a LinearLayout, this throws ClassCastException rather than the
      // missing-view error below.
      LinearLayout lLayoutPlayer = (LinearLayout) rootView;

      id = R.id.pauseResumeButton;
      ImageView pauseResumeButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseResumeButton == null) {
        break missingId;
      }

      id = R.id.privateOrPublic;
      LinearLayout privateOrPublic = ViewBindings.findChildViewById(rootView, id);
      if (privateOrPublic == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressDownload;
      ProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.rlComment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rlCommentLl;
      LinearLayout rlCommentLl = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentLl == null) {
        break missingId;
      }

      id = R.id.rlDownloadableLayout;
      RelativeLayout rlDownloadableLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadableLayout == null) {
        break missingId;
      }

      id = R.id.rvComments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.textPrivate;
      TextView textPrivate = ViewBindings.findChildViewById(rootView, id);
      if (textPrivate == null) {
        break missingId;
      }

      id = R.id.textPublic;
      TextView textPublic = ViewBindings.findChildViewById(rootView, id);
      if (textPublic == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.watermark_text1;
      TextView watermarkText1 = ViewBindings.findChildViewById(rootView, id);
      if (watermarkText1 == null) {
        break missingId;
      }

      id = R.id.watermark_text2;
      TextView watermarkText2 = ViewBindings.findChildViewById(rootView, id);
      if (watermarkText2 == null) {
        break missingId;
      }

      id = R.id.watermark_text3;
      TextView watermarkText3 = ViewBindings.findChildViewById(rootView, id);
      if (watermarkText3 == null) {
        break missingId;
      }

      id = R.id.watermark_text4;
      TextView watermarkText4 = ViewBindings.findChildViewById(rootView, id);
      if (watermarkText4 == null) {
        break missingId;
      }

      id = R.id.watermark_text5;
      TextView watermarkText5 = ViewBindings.findChildViewById(rootView, id);
      if (watermarkText5 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter, giving the same object passed as lLayoutPlayer.
      return new ActivityBrightcoveBinding((LinearLayout) rootView, brightcoveVideoView,
          cardDownloadCancel, cardPauseResume, classTitle, downloadCancel, downloadPer,
          downloadStatus, errMsgVideo, etComments, ivShare, lLayoutPlayer, pauseResumeButton,
          privateOrPublic, progressBar, progressDownload, rlComment, rlCommentLl,
          rlDownloadableLayout, rvComments, textPrivate, textPublic, viewTitle, watermarkText1,
          watermarkText2, watermarkText3, watermarkText4, watermarkText5);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/name, so the
    // message identifies the view. Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created on this path, so a caller never holds an instance with an unbound
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
