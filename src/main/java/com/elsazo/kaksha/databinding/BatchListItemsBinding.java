/*
 * Binds the batch_list_items layout, a CardView item holding a logo, title, batch code, arrow, and
 * status and purchase icons. inflate builds the tree and calls bind. bind fetches the eight child
 * views by id in a fixed order, reuses the root as cardBatch, and throws a NullPointerException
 * naming the first id it cannot find.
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

public final class BatchListItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CardView cardBatch;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView purchasedIc;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView statusLiveNew;

  @NonNull
  public final TextView tvBatchCode;

  @NonNull
  public final TextView tvTitle;

  private BatchListItemsBinding(@NonNull CardView rootView, @NonNull ImageView arrow,
      @NonNull CardView cardBatch, @NonNull CardView cardImage, @NonNull ImageView ivLogo,
      @NonNull ImageView purchasedIc, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView statusLiveNew, @NonNull TextView tvBatchCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cardBatch = cardBatch;
    this.cardImage = cardImage;
    this.ivLogo = ivLogo;
    this.purchasedIc = purchasedIc;
    this.rlTitle = rlTitle;
    this.statusLiveNew = statusLiveNew;
    this.tvBatchCode = tvBatchCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand so that bind receives the item root. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.batch_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchListItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block exits early with id holding the failed lookup. Reaching the return means
    // all eight lookups succeeded.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // cardBatch is the root itself, cast instead of looked up. findChildViewById searches only
      // the root's descendants, so a lookup by the root's own id would return null and abort the
      // bind.
      CardView cardBatch = (CardView) rootView;

      id = R.id.cardImage;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.purchased_ic;
      ImageView purchasedIc = ViewBindings.findChildViewById(rootView, id);
      if (purchasedIc == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.statusLiveNew;
      ImageView statusLiveNew = ViewBindings.findChildViewById(rootView, id);
      if (statusLiveNew == null) {
        break missingId;
      }

      id = R.id.tvBatchCode;
      TextView tvBatchCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView fills two slots, the private root returned by getRoot and the public cardBatch
      // field, so both refer to the same CardView.
      return new BatchListItemsBinding((CardView) rootView, arrow, cardBatch, cardImage, ivLogo,
          purchasedIc, rlTitle, statusLiveNew, tvBatchCode, tvTitle);
    }
    // getResourceName expands the numeric id to its package:type/entry form so the message names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
