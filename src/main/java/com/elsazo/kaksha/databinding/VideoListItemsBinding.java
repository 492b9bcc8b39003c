/*
 * Binds a video list card: a MaterialCardView root plus twenty child views of several widget
 * types, each exposed as a final, non-null field. The inflate overloads build the card and call
 * bind, which looks the children up one at a time in a fixed order, breaks out at the first absent
 * one and reports its id. The root is held twice, as rootView for getRoot() and as
 * cardLayoutVideo, so both refer to the same object.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;
import com.google.android.material.card.MaterialCardView;

public final class VideoListItemsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CardView cardDownload;

  @NonNull
  public final CardView cardDownloadStatus;

  @NonNull
  public final CardView cardImages;

  /**
   * Not looked up as a child. bind assigns the root here, so anything set through this field, such
   * as visibility or a click listener, applies to the whole item.
   */
  @NonNull
  public final MaterialCardView cardLayoutVideo;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgDownloadStatus;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final LinearLayout lLayoutLive;

  @NonNull
  public final LinearLayout lLayoutUpcoming;

  @NonNull
  public final LinearLayout llDownLoadCards;

  @NonNull
  public final LinearLayout llDownloadVideo;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView timeDuration;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvNumbers;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView upcomingText;

  @NonNull
  public final ImageView videoPlayButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * parameter order must match the call at the end of bind.
   */
  private VideoListItemsBinding(@NonNull MaterialCardView rootView,
      @NonNull CardView cardDownload, @NonNull CardView cardDownloadStatus,
      @NonNull CardView cardImages, @NonNull MaterialCardView cardLayoutVideo,
      @NonNull ImageView imgDownload, @NonNull ImageView imgDownloadStatus,
      @NonNull ImageView ivCourse, @NonNull LinearLayout lLayoutLive,
      @NonNull LinearLayout lLayoutUpcoming, @NonNull LinearLayout llDownLoadCards,
      @NonNull LinearLayout llDownloadVideo, @NonNull ProgressBar pbProgress,
      @NonNull RelativeLayout rlView, @NonNull TextView timeDuration, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvDownload, @NonNull TextView tvNumbers,
      @NonNull TextView tvTitle, @NonNull TextView upcomingText,
      @NonNull ImageView videoPlayButton) {
    this.rootView = rootView;
    this.cardDownload = cardDownload;
    this.cardDownloadStatus = cardDownloadStatus;
    this.cardImages = cardImages;
    this.cardLayoutVideo = cardLayoutVideo;
    this.imgDownload = imgDownload;
    this.imgDownloadStatus = imgDownloadStatus;
    this.ivCourse = ivCourse;
    this.lLayoutLive = lLayoutLive;
    this.lLayoutUpcoming = lLayoutUpcoming;
    this.llDownLoadCards = llDownLoadCards;
    this.llDownloadVideo = llDownloadVideo;
    this.pbProgress = pbProgress;
    this.rlView = rlView;
    this.timeDuration = timeDuration;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvDownload = tvDownload;
    this.tvNumbers = tvNumbers;
    this.tvTitle = tvTitle;
    this.upcomingText = upcomingText;
    this.videoPlayButton = videoPlayButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the card's own layout_ attributes have no container to become params for, and
   * the card stays detached until someone adds getRoot().
   */
  @NonNull
  public static VideoListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with false turns the card's layout attributes into params for
    // that parent type, while attaching is left to addView. When attachToParent is true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.video_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step stores the id before searching, so after a break id still names the view that
    // failed. For example, if pbProgress is absent, the first ten lookups succeed, the eleventh
    // breaks, and the message names pbProgress.
    missingId: {
      id = R.id.cardDownload;
      CardView cardDownload = ViewBindings.findChildViewById(rootView, id);
      if (cardDownload == null) {
        break missingId;
      }

      id = R.id.cardDownloadStatus;
      CardView cardDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardDownloadStatus == null) {
        break missingId;
      }

      id = R.id.cardImages;
      CardView cardImages = ViewBindings.findChildViewById(rootView, id);
      if (cardImages == null) {
        break missingId;
      }

      // The root is taken directly rather than searched, because findChildViewById looks only
      // below rootView and would not return the root itself. This cast runs before the remaining
      // seventeen lookups, so a root of the wrong type throws a ClassCastException ahead of any
      // later missing-view error.
      MaterialCardView cardLayoutVideo = (MaterialCardView) rootView;

      id = R.id.imgDownload;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgDownloadStatus;
      ImageView imgDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadStatus == null) {
        break missingId;
      }

      id = R.id.ivCourse;
      ImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.lLayoutLive;
      LinearLayout lLayoutLive = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutLive == null) {
        break missingId;
      }

      id = R.id.lLayoutUpcoming;
      LinearLayout lLayoutUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutUpcoming == null) {
        break missingId;
      }

      id = R.id.llDownLoadCards;
      LinearLayout llDownLoadCards = ViewBindings.findChildViewById(rootView, id);
      if (llDownLoadCards == null) {
        break missingId;
      }

      id = R.id.llDownloadVideo;
      LinearLayout llDownloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadVideo == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.timeDuration;
      TextView timeDuration = ViewBindings.findChildViewById(rootView, id);
      if (timeDuration == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvNumbers;
      TextView tvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvNumbers == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upcomingText;
      TextView upcomingText = ViewBindings.findChildViewById(rootView, id);
      if (upcomingText == null) {
        break missingId;
      }

      id = R.id.videoPlayButton;
      ImageView videoPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayButton == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView field. Both references are the same card,
      // and the earlier cast has already shown it is a MaterialCardView.
      return new VideoListItemsBinding((MaterialCardView) rootView, cardDownload, cardDownloadStatus,
          cardImages, cardLayoutVideo, imgDownload, imgDownloadStatus, ivCourse, lLayoutLive,
          lLayoutUpcoming, llDownLoadCards, llDownloadVideo, pbProgress, rlView, timeDuration,
          tvDate, tvDescription, tvDownload, tvNumbers, tvTitle, upcomingText, videoPlayButton);
    }
    // Reached only through a break. getResourceName turns the int id into a package:type/name
    // string, so the exception text names the child view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
