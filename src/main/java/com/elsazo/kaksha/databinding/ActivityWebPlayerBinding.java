/*
 * Binds the web player activity layout to typed fields. The inflate methods create the layout and
 * hand its root to bind, which resolves every required child by ID and builds the object only when
 * none is missing. The first absent view, in the order bind checks them, ends the process with an
 * exception naming its ID, and the stored references never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;
import com.elsazo.kaksha.utils.customView.MyWebView;

/**
 * Only bind calls the private constructor, and only after every lookup succeeds, so no field is
 * ever null on a constructed instance.
 */
public final class ActivityWebPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classTitle;

  @NonNull
  public final RelativeLayout commentRelativeLayout;

  @NonNull
  public final TextView errMsgVideo;

  @NonNull
  public final EditText etComments;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout lLTube;

  @NonNull
  public final LinearLayout privateOrPublic;

  @NonNull
  public final ProgressBar progressBarWeb;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextView textPrivate;

  @NonNull
  public final TextView textPublic;

  @NonNull
  public final View viewTitle;

  /**
   * Declared with the app's own MyWebView class, so the view under youtube_player_fragment must be
   * that class or a subclass for the cast in bind to succeed. The field name differs from the
   * resource ID spelling.
   */
  @NonNull
  public final MyWebView youtubePlayerFragment;

  /**
   * Stores the views resolved in bind in the order they are passed. The call in bind must keep
   * this parameter order, because several neighbouring parameters share a type and a swap would
   * still compile.
   */
  private ActivityWebPlayerBinding(@NonNull LinearLayout rootView, @NonNull TextView classTitle,
      @NonNull RelativeLayout commentRelativeLayout, @NonNull TextView errMsgVideo,
      @NonNull EditText etComments, @NonNull ImageView ivShare, @NonNull LinearLayout lLTube,
      @NonNull LinearLayout privateOrPublic, @NonNull ProgressBar progressBarWeb,
      @NonNull RelativeLayout rlComment, @NonNull RecyclerView rvComments,
      @NonNull TextView textPrivate, @NonNull TextView textPublic, @NonNull View viewTitle,
      @NonNull MyWebView youtubePlayerFragment) {
    this.rootView = rootView;
    this.classTitle = classTitle;
    this.commentRelativeLayout = commentRelativeLayout;
    this.errMsgVideo = errMsgVideo;
    this.etComments = etComments;
    this.ivShare = ivShare;
    this.lLTube = lLTube;
    this.privateOrPublic = privateOrPublic;
    this.progressBarWeb = progressBarWeb;
    this.rlComment = rlComment;
    this.rvComments = rvComments;
    this.textPrivate = textPrivate;
    this.textPublic = textPublic;
    this.viewTitle = viewTitle;
    this.youtubePlayerFragment = youtubePlayerFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only. Attaching happens separately below
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout missing any required ID fails here too.
    return bind(root);
  }

  /**
   * Works on any root view, not only one inflated here, as long as it is a LinearLayout holding
   * all fourteen IDs checked below.
   */
  @NonNull
  public static ActivityWebPlayerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is set before each search, so after a break it names the first missing view. If
    // errMsgVideo and rvComments were both absent, the message would name errMsgVideo only.
    missingId: {
      id = R.id.classTitle;
      TextView classTitle = ViewBindings.findChildViewById(rootView, id);
      if (classTitle == null) {
        break missingId;
      }

      id = R.id.commentRelativeLayout;
      RelativeLayout commentRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentRelativeLayout == null) {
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

      id = R.id.lLTube;
      LinearLayout lLTube = ViewBindings.findChildViewById(rootView, id);
      if (lLTube == null) {
        break missingId;
      }

      id = R.id.privateOrPublic;
      LinearLayout privateOrPublic = ViewBindings.findChildViewById(rootView, id);
      if (privateOrPublic == null) {
        break missingId;
      }

      id = R.id.progressBarWeb;
      ProgressBar progressBarWeb = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWeb == null) {
        break missingId;
      }

      id = R.id.rlComment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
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

      id = R.id.youtube_player_fragment;
      MyWebView youtubePlayerFragment = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerFragment == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityWebPlayerBinding((LinearLayout) rootView, classTitle,
          commentRelativeLayout, errMsgVideo, etComments, ivShare, lLTube, privateOrPublic,
          progressBarWeb, rlComment, rvComments, textPrivate, textPublic, viewTitle,
          youtubePlayerFragment);
    }
    // Converts the numeric ID to its full resource name for the message; this line is reachable
    // only through a break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
