/*
 * Binds the fragment_live_class_list layout to typed fields, so callers reach its views without
 * repeated lookups. inflate builds the view tree and passes its root to bind. bind fetches sixteen
 * child views by id and calls the private constructor only when every one is found, so each
 * instance holds a full set of non-null views. A missing view stops the lookups at once and raises
 * a NullPointerException that names its id. The binding keeps only references, and the views
 * belong to the tree under getRoot().
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentLiveClassListBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to RelativeLayout only after every child lookup succeeds, so
   * a layout whose top element is another class fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView erClassMsg;

  @NonNull
  public final TextView noClassMsg;

  @NonNull
  public final ProgressBar progressBarLoadComment;

  @NonNull
  public final RelativeLayout relativeLoader;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvLectureList;

  @NonNull
  public final RecyclerView rvTitles;

  /**
   * Looked up under the id schedule_lL, not under an id spelled like the field.
   */
  @NonNull
  public final LinearLayout scheduleLL;

  @NonNull
  public final TextView textAllComment;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvClassMsg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHistory;

  /**
   * Looked up under video_search. The layout element must be the AppCompat SearchView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SearchView videoSearch;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check.
   */
  private FragmentLiveClassListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView erClassMsg, @NonNull TextView noClassMsg,
      @NonNull ProgressBar progressBarLoadComment, @NonNull RelativeLayout relativeLoader,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvLectureList,
      @NonNull RecyclerView rvTitles, @NonNull LinearLayout scheduleLL,
      @NonNull TextView textAllComment, @NonNull TextView title, @NonNull TextView tvBuyNow,
      @NonNull TextView tvClassMsg, @NonNull TextView tvContent, @NonNull TextView tvHistory,
      @NonNull SearchView videoSearch, @NonNull View view2) {
    this.rootView = rootView;
    this.erClassMsg = erClassMsg;
    this.noClassMsg = noClassMsg;
    this.progressBarLoadComment = progressBarLoadComment;
    this.relativeLoader = relativeLoader;
    this.rlBottom = rlBottom;
    this.rvLectureList = rvLectureList;
    this.rvTitles = rvTitles;
    this.scheduleLL = scheduleLL;
    this.textAllComment = textAllComment;
    this.title = title;
    this.tvBuyNow = tvBuyNow;
    this.tvClassMsg = tvClassMsg;
    this.tvContent = tvContent;
    this.tvHistory = tvHistory;
    this.videoSearch = videoSearch;
    this.view2 = view2;
  }

  /**
   * Returns the root given to bind, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveClassListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a container, and the
    // caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here so the inflated root is returned rather than the parent, and the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_live_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order written. The first null jumps out of the labelled block with
   * id still set to that view's id. findChildViewById is generic, so a view of the wrong class
   * shows up as a ClassCastException at its assignment, not as null.
   */
  @NonNull
  public static FragmentLiveClassListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.erClassMsg;
      TextView erClassMsg = ViewBindings.findChildViewById(rootView, id);
      if (erClassMsg == null) {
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

      id = R.id.rvLectureList;
      RecyclerView rvLectureList = ViewBindings.findChildViewById(rootView, id);
      if (rvLectureList == null) {
        break missingId;
      }

      id = R.id.rvTitles;
      RecyclerView rvTitles = ViewBindings.findChildViewById(rootView, id);
      if (rvTitles == null) {
        break missingId;
      }

      id = R.id.schedule_lL;
      LinearLayout scheduleLL = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLL == null) {
        break missingId;
      }

      id = R.id.textAllComment;
      TextView textAllComment = ViewBindings.findChildViewById(rootView, id);
      if (textAllComment == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tvClassMsg;
      TextView tvClassMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvClassMsg == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.video_search;
      SearchView videoSearch = ViewBindings.findChildViewById(rootView, id);
      if (videoSearch == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // All sixteen lookups succeeded. The root is cast only here, so a root of the wrong class is
      // detected last.
      return new FragmentLiveClassListBinding((RelativeLayout) rootView, erClassMsg, noClassMsg,
          progressBarLoadComment, relativeLoader, rlBottom, rvLectureList, rvTitles, scheduleLL,
          textAllComment, title, tvBuyNow, tvClassMsg, tvContent, tvHistory, videoSearch, view2);
    }
    // Reached only through a break, so id is the first missing view in lookup order. If tvBuyNow
    // and tvHistory are both absent, only tvBuyNow's name appears. getResourceName gives the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
