/*
 * Binds the activity_new_yt_player layout, whose root is a LinearLayout, to typed fields. Both
 * inflate overloads build the tree and pass it to bind. bind looks up twelve child views by id:
 * text views, a comment EditText, a share ImageView, a YouTubePlayerView, two RelativeLayouts, a
 * LinearLayout, a RecyclerView and a plain View. The lookups run in a fixed order inside a labeled
 * block, so only the earliest absent id is named in the NullPointerException. If every lookup
 * succeeds, one private constructor call stores all twelve views with the cast root.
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
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityNewYtPlayerBinding implements ViewBinding {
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

  @NonNull
  public final View viewTitle;

  private ActivityNewYtPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classTitle, @NonNull TextView errMsgVideo, @NonNull EditText etComments,
      @NonNull ImageView ivShare, @NonNull YouTubePlayerView player,
      @NonNull LinearLayout privateOrPublic, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlCommentLl, @NonNull RecyclerView rvComments,
      @NonNull TextView textPrivate, @NonNull TextView textPublic, @NonNull View viewTitle) {
    // Each field is final and assigned once here, so callers can hold these references for as long
    // as the binding lives.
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
  public static ActivityNewYtPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewYtPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params, because attachToRoot is false. When
    // attachToParent is true, attaching happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_yt_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is always given the inflated root, not the parent, even after it has been attached.
    return bind(root);
  }

  @NonNull
  public static ActivityNewYtPlayerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom. For example, if classTitle and player are found but errMsgVideo
      // is not, the block stops at this second step and later views are never searched.
      id = R.id.classTitle;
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
      // The player is found like any other child; the binding does no player setup.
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
      // Found as a plain View, so any view type with this id satisfies the lookup.
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a root that is not a LinearLayout fails at
      // this cast with ClassCastException.
      return new ActivityNewYtPlayerBinding((LinearLayout) rootView, classTitle, errMsgVideo,
          etComments, ivShare, player, privateOrPublic, rlComment, rlCommentLl, rvComments,
          textPrivate, textPublic, viewTitle);
    }
    // Runs only after a break and converts the id of the first absent view into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
