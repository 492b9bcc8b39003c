/*
 * Gives typed access to the views of the fragment_ev_book_lectures layout, so callers reach them
 * through final fields instead of repeated lookups. Both inflate overloads end in bind. bind looks
 * up twelve required child views by ID and stops at the first one it cannot find, throwing an
 * exception that names it. Otherwise it wraps the FrameLayout root and the twelve views in a new
 * instance, and getRoot hands that root back as the fragment's view.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

/**
 * Instances do not change after creation: every field is final and is set once by the private
 * constructor, which only bind calls.
 */
public final class FragmentEvBookLecturesBinding implements ViewBinding {
  /**
   * The layout's root view. bind casts the view it is given to FrameLayout, so a root of any other
   * type fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView erClassMsg;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView noClassMsg;

  @NonNull
  public final ProgressBar progressBarLoadComment;

  @NonNull
  public final RelativeLayout relativeLoader;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvEvBookLectures;

  @NonNull
  public final TextView textAllComment;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvContent;

  /**
   * The field name is the camel-case form of the layout ID video_search; the other fields here
   * match their IDs as written.
   */
  @NonNull
  public final SearchView videoSearch;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument was
   * found.
   */
  private FragmentEvBookLecturesBinding(@NonNull FrameLayout rootView, @NonNull TextView erClassMsg,
      @NonNull LinearLayout llLayout, @NonNull TextView noClassMsg,
      @NonNull ProgressBar progressBarLoadComment, @NonNull RelativeLayout relativeLoader,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvEvBookLectures,
      @NonNull TextView textAllComment, @NonNull TextView textNoInternet,
      @NonNull TextView tvBuyNow, @NonNull TextView tvContent, @NonNull SearchView videoSearch) {
    this.rootView = rootView;
    this.erClassMsg = erClassMsg;
    this.llLayout = llLayout;
    this.noClassMsg = noClassMsg;
    this.progressBarLoadComment = progressBarLoadComment;
    this.relativeLoader = relativeLoader;
    this.rlBottom = rlBottom;
    this.rvEvBookLectures = rvEvBookLectures;
    this.textAllComment = textAllComment;
    this.textNoInternet = textNoInternet;
    this.tvBuyNow = tvBuyNow;
    this.tvContent = tvContent;
    this.videoSearch = videoSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvBookLecturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvBookLecturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_ev_book_lectures, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvBookLecturesBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the ID of the first view that was
    // not found.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the error path below.
    missingId: {
      id = R.id.erClassMsg;
      TextView erClassMsg = ViewBindings.findChildViewById(rootView, id);
      if (erClassMsg == null) {
        break missingId;
      }

      id = R.id.llLayout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.noClassMsg;
      TextView noClassMsg = ViewBindings.findChildViewById(rootView, id);
      if (noClassMsg == null) {
        break missingId;
      }

      id = R.id.progressBarLoadComment;
      ProgressBar progressBarLoadComment = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadComment == null) {
        break missingId;
      }

      id = R.id.relativeLoader;
      RelativeLayout relativeLoader = ViewBindings.findChildViewById(rootView, id);
      if (relativeLoader == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rvEvBookLectures;
      RecyclerView rvEvBookLectures = ViewBindings.findChildViewById(rootView, id);
      if (rvEvBookLectures == null) {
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

      id = R.id.video_search;
      SearchView videoSearch = ViewBindings.findChildViewById(rootView, id);
      if (videoSearch == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new FragmentEvBookLecturesBinding((FrameLayout) rootView, erClassMsg, llLayout,
          noClassMsg, progressBarLoadComment, relativeLoader, rlBottom, rvEvBookLectures,
          textAllComment, textNoInternet, tvBuyNow, tvContent, videoSearch);
    }
    // getResourceName turns the numeric ID into a readable name, e.g. one ending in :id/tvBuyNow
    // when tvBuyNow was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required ID therefore fails here, at bind time, rather than later
    // when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
