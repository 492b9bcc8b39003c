/*
 * Binds the children of R.layout.activity_feed_comment to typed final fields of an object whose
 * root is a CoordinatorLayout. inflate creates the tree, optionally attaches it to a given parent,
 * and passes it to bind. bind looks up each child in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The field parent is not a lookup: it is
 * the root itself, so it and rootView refer to one object.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

/**
 * Each public field is final and filled once by the private constructor, which only bind calls.
 */
public final class ActivityFeedCommentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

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
  public final ImageView ivComment;

  @NonNull
  public final RelativeLayout llHeader;

  /**
   * Holds the same object as rootView, taken by casting the root rather than by an id search, so
   * it can never be the missing view.
   */
  @NonNull
  public final CoordinatorLayout parent;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final RelativeLayout rlCom;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlLoad;

  @NonNull
  public final RelativeLayout rlRoot;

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
   * The parameter parent here is the root view, not the ViewGroup argument of inflate.
   */
  private ActivityFeedCommentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView dotBlink, @NonNull TextView errMsg, @NonNull EditText etComments,
      @NonNull ImageView ivAttachment, @NonNull ImageView ivBack, @NonNull ImageView ivComment,
      @NonNull RelativeLayout llHeader, @NonNull CoordinatorLayout parent,
      @NonNull ImageView refresh, @NonNull RelativeLayout rlCom,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlLoad,
      @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rvComments,
      @NonNull TextView textNoInternet, @NonNull TextView tvHeader, @NonNull TextView tvNoComment,
      @NonNull TextView tvNoMore) {
    this.rootView = rootView;
    this.dotBlink = dotBlink;
    this.errMsg = errMsg;
    this.etComments = etComments;
    this.ivAttachment = ivAttachment;
    this.ivBack = ivBack;
    this.ivComment = ivComment;
    this.llHeader = llHeader;
    this.parent = parent;
    this.refresh = refresh;
    this.rlCom = rlCom;
    this.rlComment = rlComment;
    this.rlLoad = rlLoad;
    this.rlRoot = rlRoot;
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

  @NonNull
  public static ActivityFeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent passed here only shapes the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_feed_comment, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView, before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Falling out of this block happens only through a break, because the block ends in a return.
    // The code after it therefore always reports the id set just before the failed lookup.
    missingId: {
      // The field dotBlink is bound from R.id.dot_Blink and errMsg from R.id.err_msg, so the field
      // names do not match these ids character for character.
      id = R.id.dot_Blink;
      ImageView dotBlink = ViewBindings.findChildViewById(rootView, id);
      if (dotBlink == null) {
        break missingId;
      }

      id = R.id.err_msg;
      TextView errMsg = ViewBindings.findChildViewById(rootView, id);
      if (errMsg == null) {
        break missingId;
      }

      id = R.id.etComments;
      // Declared as EditText, so the view under R.id.etComments must be an EditText or the
      // assignment throws a ClassCastException.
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

      id = R.id.ivComment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.llHeader. A root that is not a CoordinatorLayout
      // fails this cast with a ClassCastException only after the seven lookups before it have run.
      CoordinatorLayout parent = (CoordinatorLayout) rootView;

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlCom;
      RelativeLayout rlCom = ViewBindings.findChildViewById(rootView, id);
      if (rlCom == null) {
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

      // The same cast is repeated for rootView, so the root is cast twice and both results refer
      // to one object.
      return new ActivityFeedCommentBinding((CoordinatorLayout) rootView, dotBlink, errMsg,
          etComments, ivAttachment, ivBack, ivComment, llHeader, parent, refresh, rlCom,
          rlComment, rlLoad, rlRoot, rvComments, textNoInternet, tvHeader, tvNoComment,
          tvNoMore);
    }
    // For example, if rvComments is absent, id equals R.id.rvComments, the lookups for
    // textNoInternet, tvHeader, tvNoComment and tvNoMore are skipped, and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
