/*
 * Binds the ev_book_topic_items layout, a CardView with a nested card and two text views, to typed
 * fields. Each inflate overload inflates without attaching, adds the root to parent if asked, and
 * then calls bind. bind looks up cardImage, tvCount and tvTitle in that order and throws
 * NullPointerException naming the first one not found.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class EvBookTopicItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A CardView found by id among the root's descendants; the root card itself is held separately
   * in rootView.
   */
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private EvBookTopicItemsBinding(@NonNull CardView rootView, @NonNull CardView cardImage,
      @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EvBookTopicItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvBookTopicItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the card root, which bind then casts to CardView.
    View root = inflater.inflate(R.layout.ev_book_topic_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvBookTopicItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named after the break.
    int id;
    missingId: {
      id = R.id.cardImage;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only after all three lookups succeed.
      return new EvBookTopicItemsBinding((CardView) rootView, cardImage, tvCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
