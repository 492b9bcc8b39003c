/*
 * Binds the live class detail layout to typed fields. inflate builds the tree from
 * R.layout.activity_live_class_detail and hands the root to bind. bind looks up 19 child views by
 * id, one after another, and builds the binding around the LinearLayout root only if every lookup
 * succeeds. The first absent id ends the lookups and is reported by its resource name in a
 * NullPointerException. The fields are final and the constructor private, so each binding keeps
 * one fixed set of views from a single tree.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class ActivityLiveClassDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted; the same holds for
   * secondView.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final FrameLayout frameLiveClass;

  @NonNull
  public final ImageView ivBack;

  /**
   * The views under this id, myDownloads and myNotes must each be an AppCompatButton or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton liveClass;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayout llQuery;

  @NonNull
  public final AppCompatButton myDownloads;

  @NonNull
  public final AppCompatButton myNotes;

  @NonNull
  public final LinearLayout notesIc;

  @NonNull
  public final ImageView refreshIv;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlLiveClass;

  @NonNull
  public final RelativeLayout rlNotes;

  @NonNull
  public final ImageView searchNotes;

  @NonNull
  public final View secondView;

  @NonNull
  public final ImageView shareBatch;

  @NonNull
  public final LinearLayout sortNotes;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private and called only from bind. The argument order must match that call, and because
   * several parameters share types such as ImageView and RelativeLayout, a swapped pair would
   * still compile.
   */
  private ActivityLiveClassDetailBinding(@NonNull LinearLayout rootView, @NonNull View firstView,
      @NonNull FrameLayout frameLiveClass, @NonNull ImageView ivBack,
      @NonNull AppCompatButton liveClass, @NonNull RelativeLayout llHeader,
      @NonNull LinearLayout llQuery, @NonNull AppCompatButton myDownloads,
      @NonNull AppCompatButton myNotes, @NonNull LinearLayout notesIc, @NonNull ImageView refreshIv,
      @NonNull RelativeLayout rlDownload, @NonNull RelativeLayout rlLiveClass,
      @NonNull RelativeLayout rlNotes, @NonNull ImageView searchNotes, @NonNull View secondView,
      @NonNull ImageView shareBatch, @NonNull LinearLayout sortNotes,
      @NonNull TextView textNoInternet, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.frameLiveClass = frameLiveClass;
    this.ivBack = ivBack;
    this.liveClass = liveClass;
    this.llHeader = llHeader;
    this.llQuery = llQuery;
    this.myDownloads = myDownloads;
    this.myNotes = myNotes;
    this.notesIc = notesIc;
    this.refreshIv = refreshIv;
    this.rlDownload = rlDownload;
    this.rlLiveClass = rlLiveClass;
    this.rlNotes = rlNotes;
    this.searchNotes = searchNotes;
    this.secondView = secondView;
    this.shareBatch = shareBatch;
    this.sortNotes = sortNotes;
    this.textNoInternet = textNoInternet;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityLiveClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root that bind expects;
    // attaching is done separately below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_live_class_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveClassDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.firstView;
      // With the result typed as plain View there is no cast to fail, so this lookup can only fail
      // by the id being absent.
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.frameLiveClass;
      FrameLayout frameLiveClass = ViewBindings.findChildViewById(rootView, id);
      if (frameLiveClass == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.liveClass;
      AppCompatButton liveClass = ViewBindings.findChildViewById(rootView, id);
      if (liveClass == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llQuery;
      LinearLayout llQuery = ViewBindings.findChildViewById(rootView, id);
      if (llQuery == null) {
        break missingId;
      }

      id = R.id.myDownloads;
      AppCompatButton myDownloads = ViewBindings.findChildViewById(rootView, id);
      if (myDownloads == null) {
        break missingId;
      }

      id = R.id.myNotes;
      AppCompatButton myNotes = ViewBindings.findChildViewById(rootView, id);
      if (myNotes == null) {
        break missingId;
      }

      id = R.id.notesIc;
      LinearLayout notesIc = ViewBindings.findChildViewById(rootView, id);
      if (notesIc == null) {
        break missingId;
      }

      // The id resource is refresh_Iv while the field is refreshIv; the lookup uses the resource
      // name.
      id = R.id.refresh_Iv;
      ImageView refreshIv = ViewBindings.findChildViewById(rootView, id);
      if (refreshIv == null) {
        break missingId;
      }

      id = R.id.rlDownload;
      RelativeLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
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

      id = R.id.searchNotes;
      ImageView searchNotes = ViewBindings.findChildViewById(rootView, id);
      if (searchNotes == null) {
        break missingId;
      }

      id = R.id.secondView;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.shareBatch;
      ImageView shareBatch = ViewBindings.findChildViewById(rootView, id);
      if (shareBatch == null) {
        break missingId;
      }

      id = R.id.sortNotes;
      LinearLayout sortNotes = ViewBindings.findChildViewById(rootView, id);
      if (sortNotes == null) {
        break missingId;
      }

      // textNoInternet and tvHeader come last, so if they are missing along with any earlier view,
      // the earlier id is the one reported.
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

      // Reached only after all 19 lookups succeed; the cast needs the layout root to be a
      // LinearLayout.
      return new ActivityLiveClassDetailBinding((LinearLayout) rootView, firstView, frameLiveClass,
          ivBack, liveClass, llHeader, llQuery, myDownloads, myNotes, notesIc, refreshIv,
          rlDownload, rlLiveClass, rlNotes, searchNotes, secondView, shareBatch, sortNotes,
          textNoInternet, tvHeader);
    }
    // A missing sortNotes, for instance, leaves id equal to R.id.sortNotes, and the message ends
    // with its resource name, one ending in id/sortNotes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
