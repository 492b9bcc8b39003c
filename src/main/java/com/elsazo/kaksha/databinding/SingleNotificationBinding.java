/*
 * Wraps the view tree of the single_notification layout, whose root is a CardView, and exposes
 * typed, non-null references to the views inside it. inflate builds the tree with a LayoutInflater
 * and hands the root to bind, and bind also accepts a tree that already exists. bind resolves each
 * required child by ID in a fixed order and builds the object only after all are found. A caller
 * therefore gets either a fully filled binding or an exception naming the first ID that was not
 * found.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class SingleNotificationBinding implements ViewBinding {
  /**
   * Same object as mainLayout, since bind passes the one cast root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView commentDot;

  @NonNull
  public final LinearLayout commentLinearLayout;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final LinearLayout ivArrow;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final CardView mainLayout;

  @NonNull
  public final ImageView newIndicator;

  @NonNull
  public final LinearLayout notiLL;

  @NonNull
  public final ImageView redirectArrow;

  @NonNull
  public final TextView replyDot;

  @NonNull
  public final LinearLayout replyLinearLayout;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView textUserComment;

  @NonNull
  public final TextView tvAgo;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final TextView tvNotificationdata;

  @NonNull
  public final TextView tvSimpleMessage;

  @NonNull
  public final TextView tvTime;

  private SingleNotificationBinding(@NonNull CardView rootView, @NonNull TextView commentDot,
      @NonNull LinearLayout commentLinearLayout, @NonNull TextView commentText,
      @NonNull LinearLayout ivArrow, @NonNull LinearLayout llTime, @NonNull CardView mainLayout,
      @NonNull ImageView newIndicator, @NonNull LinearLayout notiLL,
      @NonNull ImageView redirectArrow, @NonNull TextView replyDot,
      @NonNull LinearLayout replyLinearLayout, @NonNull TextView replyText,
      @NonNull RelativeLayout rlRoot, @NonNull TextView textUserComment, @NonNull TextView tvAgo,
      @NonNull TextView tvNotificationTitle, @NonNull TextView tvNotificationdata,
      @NonNull TextView tvSimpleMessage, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.commentDot = commentDot;
    this.commentLinearLayout = commentLinearLayout;
    this.commentText = commentText;
    this.ivArrow = ivArrow;
    this.llTime = llTime;
    this.mainLayout = mainLayout;
    this.newIndicator = newIndicator;
    this.notiLL = notiLL;
    this.redirectArrow = redirectArrow;
    this.replyDot = replyDot;
    this.replyLinearLayout = replyLinearLayout;
    this.replyText = replyText;
    this.rlRoot = rlRoot;
    this.textUserComment = textUserComment;
    this.tvAgo = tvAgo;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvNotificationdata = tvNotificationdata;
    this.tvSimpleMessage = tvSimpleMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_* attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here: the parent only lets the inflater build LayoutParams of the
    // right type, and the view is added by hand below so that inflate returns the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.single_notification, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView is called on null and throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labelled block skips the return and lands on the throw after it.
    missingId: {
      // id is set before each lookup so that, after a break, it holds the ID that was just tried.
      id = R.id.commentDot;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none has the ID. The result is cast at this assignment, so a view of another class
      // under this ID throws ClassCastException instead of breaking.
      TextView commentDot = ViewBindings.findChildViewById(rootView, id);
      if (commentDot == null) {
        break missingId;
      }

      id = R.id.commentLinearLayout;
      LinearLayout commentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLinearLayout == null) {
        break missingId;
      }

      id = R.id.commentText;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      LinearLayout ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // mainLayout is the root itself, which findChildViewById never returns, so it is taken by a
      // cast. A root that is not a CardView throws ClassCastException here, before the lookups
      // below.
      CardView mainLayout = (CardView) rootView;

      id = R.id.newIndicator;
      ImageView newIndicator = ViewBindings.findChildViewById(rootView, id);
      if (newIndicator == null) {
        break missingId;
      }

      id = R.id.notiLL;
      LinearLayout notiLL = ViewBindings.findChildViewById(rootView, id);
      if (notiLL == null) {
        break missingId;
      }

      id = R.id.redirectArrow;
      ImageView redirectArrow = ViewBindings.findChildViewById(rootView, id);
      if (redirectArrow == null) {
        break missingId;
      }

      id = R.id.replyDot;
      TextView replyDot = ViewBindings.findChildViewById(rootView, id);
      if (replyDot == null) {
        break missingId;
      }

      id = R.id.replyLinearLayout;
      LinearLayout replyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLinearLayout == null) {
        break missingId;
      }

      id = R.id.replyText;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.textUserComment;
      TextView textUserComment = ViewBindings.findChildViewById(rootView, id);
      if (textUserComment == null) {
        break missingId;
      }

      id = R.id.tvAgo;
      TextView tvAgo = ViewBindings.findChildViewById(rootView, id);
      if (tvAgo == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tvNotificationdata;
      TextView tvNotificationdata = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationdata == null) {
        break missingId;
      }

      id = R.id.tvSimpleMessage;
      TextView tvSimpleMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleMessage == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new SingleNotificationBinding((CardView) rootView, commentDot, commentLinearLayout,
          commentText, ivArrow, llTime, mainLayout, newIndicator, notiLL, redirectArrow, replyDot,
          replyLinearLayout, replyText, rlRoot, textUserComment, tvAgo, tvNotificationTitle,
          tvNotificationdata, tvSimpleMessage, tvTime);
    }
    // The message gets the full resource name in package:type/entry form, for example
    // com.elsazo.kaksha:id/tvTime when tvTime is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first null, so a call reports only the earliest missing ID in the order
    // above; for example, with both notiLL and tvTime absent, notiLL is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
