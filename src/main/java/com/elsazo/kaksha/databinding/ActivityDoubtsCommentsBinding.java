/*
 * Holds direct references to the views of the activity_doubts_comments layout, whose root is a
 * CoordinatorLayout. Both inflate overloads build the view tree from that layout and hand its root
 * to bind. bind looks up each required child by id in a fixed order, then either builds the object
 * through the private constructor or throws. A caller therefore gets either a binding whose every
 * field points at a live view, or an exception naming the first id that could not be found.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

/**
 * All fields are final and set once, so an instance stays tied to the single view tree it was made
 * from; a new tree needs a fresh inflate or bind.
 */
public final class ActivityDoubtsCommentsBinding implements ViewBinding {
  /**
   * The top view of the layout, exposed through getRoot; bind casts the view it is given to
   * CoordinatorLayout, so the layout root must be that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public view field is filled only from a successful lookup in bind, which is why each can
   * be marked non-null. Field names are camel-case forms of the ids, so dotBlink comes from
   * dot_Blink and errMsg from err_msg.
   */
  @NonNull
  public final ImageView arrowPinned;

  @NonNull
  public final ImageView closePinned;

  @NonNull
  public final TextView commentPinned;

  @NonNull
  public final TextView commentPinnedExpand;

  @NonNull
  public final ImageView dotBlink;

  @NonNull
  public final TextView errMsg;

  @NonNull
  public final EditText etComments;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llDataPinned;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final CardView pinLayout;

  @NonNull
  public final TextView pinnedBy;

  @NonNull
  public final ProgressBar progressBarLoadComment;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final RelativeLayout relativeLoader;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlsM;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextView textAllComment;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNoComment;

  /**
   * Private so that bind is the only way to build an instance; the arguments are stored without
   * checks because bind has already rejected any null.
   */
  private ActivityDoubtsCommentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView arrowPinned, @NonNull ImageView closePinned,
      @NonNull TextView commentPinned, @NonNull TextView commentPinnedExpand,
      @NonNull ImageView dotBlink, @NonNull TextView errMsg, @NonNull EditText etComments,
      @NonNull ImageView ivAttachment, @NonNull ImageView ivAudio, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull LinearLayout llDataPinned,
      @NonNull RelativeLayout llHeader, @NonNull CardView pinLayout, @NonNull TextView pinnedBy,
      @NonNull ProgressBar progressBarLoadComment, @NonNull ImageView refresh,
      @NonNull RelativeLayout relativeLoader, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlsM,
      @NonNull RecyclerView rvComments, @NonNull TextView textAllComment,
      @NonNull TextView textNoInternet, @NonNull TextView tvHeader, @NonNull TextView tvNoComment) {
    this.rootView = rootView;
    this.arrowPinned = arrowPinned;
    this.closePinned = closePinned;
    this.commentPinned = commentPinned;
    this.commentPinnedExpand = commentPinnedExpand;
    this.dotBlink = dotBlink;
    this.errMsg = errMsg;
    this.etComments = etComments;
    this.ivAttachment = ivAttachment;
    this.ivAudio = ivAudio;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llDataPinned = llDataPinned;
    this.llHeader = llHeader;
    this.pinLayout = pinLayout;
    this.pinnedBy = pinnedBy;
    this.progressBarLoadComment = progressBarLoadComment;
    this.refresh = refresh;
    this.relativeLoader = relativeLoader;
    this.rlComment = rlComment;
    this.rlRoot = rlRoot;
    this.rlsM = rlsM;
    this.rvComments = rvComments;
    this.textAllComment = textAllComment;
    this.textNoInternet = textNoInternet;
    this.tvHeader = tvHeader;
    this.tvNoComment = tvNoComment;
  }

  /**
   * Returns the same view that was handed to bind, typed as CoordinatorLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters from, so the layout_
   * attributes on the root element are not applied and the root is attached nowhere.
   */
  @NonNull
  public static ActivityDoubtsCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoubtsCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout parameters suited to the parent
    // without attaching. Attaching is then done by hand, so bind always receives the layout's own
    // root; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_doubts_comments, parent, false);
    // If attachToParent is true while parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so when a view is missing the exception is thrown even though the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDoubtsCommentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so on any break id names the view that failed. The
    // checks run in field order, and if several views are missing only the first one met is
    // reported. For example, with both etComments and tvHeader absent, the exception names
    // etComments because it is checked earlier.
    missingId: {
      id = R.id.arrowPinned;
      ImageView arrowPinned = ViewBindings.findChildViewById(rootView, id);
      if (arrowPinned == null) {
        break missingId;
      }

      id = R.id.closePinned;
      ImageView closePinned = ViewBindings.findChildViewById(rootView, id);
      if (closePinned == null) {
        break missingId;
      }

      id = R.id.commentPinned;
      TextView commentPinned = ViewBindings.findChildViewById(rootView, id);
      if (commentPinned == null) {
        break missingId;
      }

      id = R.id.commentPinnedExpand;
      TextView commentPinnedExpand = ViewBindings.findChildViewById(rootView, id);
      if (commentPinnedExpand == null) {
        break missingId;
      }

      // The resource id here is dot_Blink while the field is dotBlink, so an error message for
      // this view shows id/dot_Blink.
      id = R.id.dot_Blink;
      ImageView dotBlink = ViewBindings.findChildViewById(rootView, id);
      if (dotBlink == null) {
        break missingId;
      }

      // Likewise the id is err_msg, so a failure here is reported as id/err_msg, not errMsg.
      id = R.id.err_msg;
      TextView errMsg = ViewBindings.findChildViewById(rootView, id);
      if (errMsg == null) {
        break missingId;
      }

      id = R.id.etComments;
      EditText etComments = ViewBindings.findChildViewById(rootView, id);
      if (etComments == null) {
        break missingId;
      }

      id = R.id.ivAttachment;
      ImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.ivAudio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llDataPinned;
      LinearLayout llDataPinned = ViewBindings.findChildViewById(rootView, id);
      if (llDataPinned == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.pinLayout;
      CardView pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.pinnedBy;
      TextView pinnedBy = ViewBindings.findChildViewById(rootView, id);
      if (pinnedBy == null) {
        break missingId;
      }

      id = R.id.progressBarLoadComment;
      ProgressBar progressBarLoadComment = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadComment == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.relativeLoader;
      RelativeLayout relativeLoader = ViewBindings.findChildViewById(rootView, id);
      if (relativeLoader == null) {
        break missingId;
      }

      id = R.id.rlComment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rlsM;
      RelativeLayout rlsM = ViewBindings.findChildViewById(rootView, id);
      if (rlsM == null) {
        break missingId;
      }

      id = R.id.rvComments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.textAllComment;
      TextView textAllComment = ViewBindings.findChildViewById(rootView, id);
      if (textAllComment == null) {
        break missingId;
      }

      id = R.id.textNoInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvNoComment;
      TextView tvNoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComment == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded; the cast throws ClassCastException if bind was
      // given a view that is not a CoordinatorLayout.
      return new ActivityDoubtsCommentsBinding((CoordinatorLayout) rootView, arrowPinned,
          closePinned, commentPinned, commentPinnedExpand, dotBlink, errMsg, etComments,
          ivAttachment, ivAudio, ivBack, ivShare, llDataPinned, llHeader, pinLayout, pinnedBy,
          progressBarLoadComment, refresh, relativeLoader, rlComment, rlRoot, rlsM, rvComments,
          textAllComment, textNoInternet, tvHeader, tvNoComment);
    }
    // This line is reached only through a break, so id holds the resource whose view was not
    // found. The full name goes into the message, for example com.elsazo.kaksha:id/rvComments.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller that wants to handle a layout lacking one of these views must catch
    // NullPointerException, the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
