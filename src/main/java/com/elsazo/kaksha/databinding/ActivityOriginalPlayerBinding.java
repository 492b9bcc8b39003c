/*
 * Binds the video player screen: a LinearLayout root holding a YouTubePlayerView, title and error
 * texts, a share icon, a comment box with its RecyclerView, and a private/public choice made of a
 * LinearLayout and two labels. inflate reads R.layout.activity_original_player and delegates to
 * bind. bind checks the twelve child ids in field order and either returns a fully populated
 * binding or throws NullPointerException naming the first id it could not find. Once built, the
 * binding only holds references and never queries the tree again.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;
import com.google.android.youtube.player.YouTubePlayerView;

public final class ActivityOriginalPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classTitle;

  @NonNull
  public final TextView errMsgVideo;

  @NonNull
  public final EditText etComments;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed as the YouTube Android Player API view, so the id must sit on a YouTubePlayerView in the
   * layout or bind fails.
   */
  @NonNull
  public final YouTubePlayerView player;

  @NonNull
  public final LinearLayout privateOrPublic;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlCommentLl;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextView textPrivate;

  @NonNull
  public final TextView textPublic;

  /**
   * Declared as a plain View, so any widget class under R.id.viewTitle satisfies the lookup; only
   * its presence is checked.
   */
  @NonNull
  public final View viewTitle;

  private ActivityOriginalPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classTitle, @NonNull TextView errMsgVideo, @NonNull EditText etComments,
      @NonNull ImageView ivShare, @NonNull YouTubePlayerView player,
      @NonNull LinearLayout privateOrPublic, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlCommentLl, @NonNull RecyclerView rvComments,
      @NonNull TextView textPrivate, @NonNull TextView textPublic, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.classTitle = classTitle;
    this.errMsgVideo = errMsgVideo;
    this.etComments = etComments;
    this.ivShare = ivShare;
    this.player = player;
    this.privateOrPublic = privateOrPublic;
    this.rlComment = rlComment;
    this.rlCommentLl = rlCommentLl;
    this.rvComments = rvComments;
    this.textPrivate = textPrivate;
    this.textPublic = textPublic;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOriginalPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root stays unattached; the caller places it, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOriginalPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach off so that the returned view is this layout's root. The
    // optional addView below does the attaching, and it dereferences parent, so parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_original_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOriginalPlayerBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.classTitle;
      // findChildViewById is generic, and its result is cast to the declared local type. A view
      // with this id but of another class throws ClassCastException at the assignment rather than
      // taking the null branch.
      TextView classTitle = ViewBindings.findChildViewById(rootView, id);
      if (classTitle == null) {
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

      id = R.id.player;
      // The lookup result is cast to YouTubePlayerView here, so a plain View or other widget under
      // R.id.player fails at this line.
      YouTubePlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.privateOrPublic;
      LinearLayout privateOrPublic = ViewBindings.findChildViewById(rootView, id);
      if (privateOrPublic == null) {
        break missingId;
      }

      id = R.id.rlComment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rlCommentLl;
      RelativeLayout rlCommentLl = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentLl == null) {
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
      // Last lookup; reaching the return below means all twelve ids resolved.
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root itself is not looked up, only cast, so a layout whose top element is not a
      // LinearLayout throws ClassCastException here.
      return new ActivityOriginalPlayerBinding((LinearLayout) rootView, classTitle, errMsgVideo,
          etComments, ivShare, player, privateOrPublic, rlComment, rlCommentLl, rvComments,
          textPrivate, textPublic, viewTitle);
    }
    // Example: with classTitle and errMsgVideo present but etComments absent, id holds
    // R.id.etComments, and getResourceName turns it into the package-qualified name that ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
