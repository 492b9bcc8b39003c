/*
 * Binds the comment screen layout to typed fields for its 24 child views. inflate builds the tree
 * from R.layout.activity_home_comment and passes the root to bind. bind looks up each view by id
 * in a fixed order and stops at the first absent one. Only if all are found does it construct the
 * binding around the CoordinatorLayout root. Each binding holds the views of one tree, so a second
 * inflate yields a separate set of views.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class ActivityHomeCommentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CoordinatorLayout;
   * the child views are public final fields set once by the constructor.
   */
  @NonNull
  private final CoordinatorLayout rootView;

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
  public final ImageView refresh;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlLoad;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlsM;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNoComment;

  @NonNull
  public final TextView tvNoMore;

  /**
   * Private, so instances come only from bind, where every argument was found in the same tree.
   * The argument order must match the call at the end of bind, and since many parameters share a
   * type, such as the eight TextViews and seven ImageViews, a swapped pair would still compile.
   */
  private ActivityHomeCommentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView arrowPinned, @NonNull ImageView closePinned,
      @NonNull TextView commentPinned, @NonNull TextView commentPinnedExpand,
      @NonNull ImageView dotBlink, @NonNull TextView errMsg, @NonNull EditText etComments,
      @NonNull ImageView ivAttachment, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull LinearLayout llDataPinned, @NonNull RelativeLayout llHeader,
      @NonNull CardView pinLayout, @NonNull TextView pinnedBy, @NonNull ImageView refresh,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlLoad,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlsM, @NonNull RecyclerView rvComments,
      @NonNull TextView textNoInternet, @NonNull TextView tvHeader, @NonNull TextView tvNoComment,
      @NonNull TextView tvNoMore) {
    this.rootView = rootView;
    this.arrowPinned = arrowPinned;
    this.closePinned = closePinned;
    this.commentPinned = commentPinned;
    this.commentPinnedExpand = commentPinnedExpand;
    this.dotBlink = dotBlink;
    this.errMsg = errMsg;
    this.etComments = etComments;
    this.ivAttachment = ivAttachment;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llDataPinned = llDataPinned;
    this.llHeader = llHeader;
    this.pinLayout = pinLayout;
    this.pinnedBy = pinnedBy;
    this.refresh = refresh;
    this.rlComment = rlComment;
    this.rlLoad = rlLoad;
    this.rlRoot = rlRoot;
    this.rlsM = rlsM;
    this.rvComments = rvComments;
    this.textNoInternet = textNoInternet;
    this.tvHeader = tvHeader;
    this.tvNoComment = tvNoComment;
    this.tvNoMore = tvNoMore;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityHomeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind needs; a
    // non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_home_comment, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose ids match, not only one from inflate; the tree must contain every
   * id below, and its root must be a CoordinatorLayout.
   */
  @NonNull
  public static ActivityHomeCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the first
      // absent one; with both arrowPinned and etComments missing, only arrowPinned is reported.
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

      // The id resource is dot_Blink while the field is dotBlink; the lookup goes by the resource
      // name, so renaming the id in the layout means changing it here.
      id = R.id.dot_Blink;
      ImageView dotBlink = ViewBindings.findChildViewById(rootView, id);
      if (dotBlink == null) {
        break missingId;
      }

      // Likewise the resource err_msg fills the field errMsg.
      id = R.id.err_msg;
      TextView errMsg = ViewBindings.findChildViewById(rootView, id);
      if (errMsg == null) {
        break missingId;
      }

      id = R.id.etComments;
      // The declared type decides the cast: a view under this id that is not an EditText throws
      // ClassCastException at the assignment instead of breaking out with a missing-id error.
      EditText etComments = ViewBindings.findChildViewById(rootView, id);
      if (etComments == null) {
        break missingId;
      }

      id = R.id.ivAttachment;
      ImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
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

      // The view with id llHeader must be a RelativeLayout, matching the field type.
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

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlComment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rlLoad;
      RelativeLayout rlLoad = ViewBindings.findChildViewById(rootView, id);
      if (rlLoad == null) {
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

      id = R.id.tvNoMore;
      TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed; the cast requires the layout root to be a
      // CoordinatorLayout, and the argument order must line up with the constructor's parameters.
      return new ActivityHomeCommentBinding((CoordinatorLayout) rootView, arrowPinned, closePinned,
          commentPinned, commentPinnedExpand, dotBlink, errMsg, etComments, ivAttachment, ivBack,
          ivShare, llDataPinned, llHeader, pinLayout, pinnedBy, refresh, rlComment, rlLoad, rlRoot,
          rlsM, rvComments, textNoInternet, tvHeader, tvNoComment, tvNoMore);
    }
    // getResourceName turns the numeric id back into its full name of package, type and entry, so
    // a missing tvNoMore yields a message ending in id/tvNoMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
