/*
 * Binds the fragment_ev_book_topics layout to nine typed fields under a FrameLayout root. inflate
 * creates the view tree and optionally adds it to a parent, then calls bind. bind resolves each
 * required view in turn and throws as soon as one is absent, so a returned instance always has
 * every field set. Two of the views are AppCompatButtons and three are RelativeLayouts.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class FragmentEvBookTopicsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton liveClass;

  @NonNull
  public final AppCompatButton myNotes;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlLiveClass;

  @NonNull
  public final RelativeLayout rlNotes;

  @NonNull
  public final RecyclerView rvEvBookTopics;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvContent;

  /**
   * Only bind calls this constructor, after every argument has been checked for null.
   */
  private FragmentEvBookTopicsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton liveClass, @NonNull AppCompatButton myNotes,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlLiveClass,
      @NonNull RelativeLayout rlNotes, @NonNull RecyclerView rvEvBookTopics,
      @NonNull TextView textNoInternet, @NonNull TextView tvBuyNow, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.liveClass = liveClass;
    this.myNotes = myNotes;
    this.rlBottom = rlBottom;
    this.rlLiveClass = rlLiveClass;
    this.rlNotes = rlNotes;
    this.rvEvBookTopics = rvEvBookTopics;
    this.textNoInternet = textNoInternet;
    this.tvBuyNow = tvBuyNow;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvBookTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvBookTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from returning parent, so bind receives the layout root, which it casts
    // to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_ev_book_topics, parent, false);
    // parent is nullable in the signature but must be non-null whenever attachToParent is true, or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvBookTopicsBinding bind(@NonNull View rootView) {
    // id records the ID being looked up; the error path reads it to report which view was not
    // found.
    int id;
    missingId: {
      id = R.id.liveClass;
      // findChildViewById is generic, so its result is cast to the declared type. A view with this
      // ID that is not an AppCompatButton throws ClassCastException rather than breaking out.
      AppCompatButton liveClass = ViewBindings.findChildViewById(rootView, id);
      if (liveClass == null) {
        break missingId;
      }

      id = R.id.myNotes;
      AppCompatButton myNotes = ViewBindings.findChildViewById(rootView, id);
      if (myNotes == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlLiveClass;
      RelativeLayout rlLiveClass = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveClass == null) {
        break missingId;
      }

      id = R.id.rlNotes;
      RelativeLayout rlNotes = ViewBindings.findChildViewById(rootView, id);
      if (rlNotes == null) {
        break missingId;
      }

      id = R.id.rvEvBookTopics;
      RecyclerView rvEvBookTopics = ViewBindings.findChildViewById(rootView, id);
      if (rvEvBookTopics == null) {
        break missingId;
      }

      id = R.id.textNoInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // All nine lookups succeeded, so none of these arguments is null.
      return new FragmentEvBookTopicsBinding((FrameLayout) rootView, liveClass, myNotes, rlBottom,
          rlLiveClass, rlNotes, rvEvBookTopics, textNoInternet, tvBuyNow, tvContent);
    }
    // The thrown message joins a fixed prefix and the resource name of id. If rlNotes were the
    // only view absent, the first four lookups succeed and the message names R.id.rlNotes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
