/*
 * Binds the single_item_feedcomment layout, a CardView root with six child views, to typed fields.
 * The inflate overloads create the tree and delegate to bind. bind looks up each child by ID in a
 * fixed order and returns a binding only when all six are present. Otherwise it throws a
 * NullPointerException with the resource name of the first view not found. The object stores the
 * final references and nothing else, so filling in text, images and listeners is up to the caller.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

/**
 * Instances exist only through bind, because the constructor is private; this guarantees every
 * field refers to a view from the same inflated tree.
 */
public final class SingleItemFeedcommentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivUserImage;

  /**
   * Both ll and llCom are RelativeLayouts found by separate IDs, so each must be present in the
   * layout on its own.
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final RelativeLayout llCom;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private SingleItemFeedcommentBinding(@NonNull CardView rootView, @NonNull ImageView ivUserImage,
      @NonNull RelativeLayout ll, @NonNull RelativeLayout llCom, @NonNull TextView tvComment,
      @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivUserImage = ivUserImage;
    this.ll = ll;
    this.llCom = llCom;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemFeedcommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to attach to, so the root is returned detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemFeedcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only for layout params here; adding to it happens next, and only
    // when asked.
    View root = inflater.inflate(R.layout.single_item_feedcomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemFeedcommentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Checks run top to bottom and stop at the first miss. A layout lacking both ll and tvName
    // fails naming ll, the second check, and tvName is never reached.
    missingId: {
      id = R.id.ivUserImage;
      ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llCom;
      RelativeLayout llCom = ViewBindings.findChildViewById(rootView, id);
      if (llCom == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a CardView, even though
      // all six children were found.
      return new SingleItemFeedcommentBinding((CardView) rootView, ivUserImage, ll, llCom,
          tvComment, tvDate, tvName);
    }
    // id holds the ID whose lookup failed, since each check sets it before searching; the name
    // comes from the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
