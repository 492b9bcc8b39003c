/*
 * Binds a row layout, a LinearLayout with twelve required children, to public final fields for
 * direct access. The children hold text, icons, a thumbnail container and clickable areas. inflate
 * creates the row and passes it to bind, which checks all twelve ids in a fixed order. bind then
 * either constructs the binding or throws a NullPointerException that names the first id not
 * found. Holding the views in fields avoids repeating id searches whenever the row's content is
 * updated, and getRoot returns the LinearLayout so it can be added to a parent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class AllrecordsrowBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView attemptQuiz;

@NonNull
public final LinearLayout dataLayout;

@NonNull
public final ImageView icon;

/**
 * A child found by R.id.layout, separate from the root view that getRoot returns.
 */
@NonNull
public final LinearLayout layout;

@NonNull
public final ImageView lock;

@NonNull
public final ImageView play;

@NonNull
public final RelativeLayout thumbnailLayout;

@NonNull
public final TextView viewpdfbutton;

@NonNull
public final TextView viewpdfbutton2;

@NonNull
public final TextView youtubeliveTime;

@NonNull
public final TextView youtubeliveTitle;

@NonNull
public final LinearLayout youtubevideobutton;

/**
 * Arguments must follow the order used in bind; several share the types TextView, ImageView or
 * LinearLayout, so a swap would compile yet bind a field to the wrong view.
 */
private AllrecordsrowBinding(@NonNull LinearLayout rootView, @NonNull TextView attemptQuiz,
    @NonNull LinearLayout dataLayout, @NonNull ImageView icon, @NonNull LinearLayout layout,
    @NonNull ImageView lock, @NonNull ImageView play, @NonNull RelativeLayout thumbnailLayout,
    @NonNull TextView viewpdfbutton, @NonNull TextView viewpdfbutton2,
    @NonNull TextView youtubeliveTime, @NonNull TextView youtubeliveTitle,
    @NonNull LinearLayout youtubevideobutton) {
  this.rootView = rootView;
  this.attemptQuiz = attemptQuiz;
  this.dataLayout = dataLayout;
  this.icon = icon;
  this.layout = layout;
  this.lock = lock;
  this.play = play;
  this.thumbnailLayout = thumbnailLayout;
  this.viewpdfbutton = viewpdfbutton;
  this.viewpdfbutton2 = viewpdfbutton2;
  this.youtubeliveTime = youtubeliveTime;
  this.youtubeliveTitle = youtubeliveTitle;
  this.youtubevideobutton = youtubevideobutton;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static AllrecordsrowBinding inflate(@NonNull LayoutInflater inflater) {
  // No parent is given, so the row gets no layout params from a container until it is added to
  // one.
  return inflate(inflater, null, false);
}

@NonNull
public static AllrecordsrowBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // With a parent, inflate gives the row layout params from it, while false keeps the returned
  // view as the row itself rather than the parent; attaching is left to the caller or to the step
  // below.
  View root = inflater.inflate(R.layout.allrecordsrow, parent, false);
  if (attachToParent) {
    // A true attachToParent with a null parent throws here, so callers attaching must supply the
    // container.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static AllrecordsrowBinding bind(@NonNull View rootView) {
  // Looks up every required child view; the first missing one is reported by its id.
  int id;
  // If only youtubevideobutton is missing, all eleven earlier lookups succeed and id ends as
  // R.id.youtubevideobutton, which is the name the exception reports. Only the first missing view
  // in this order is ever reported.
  missingId: {
    id = R.id.attemptQuiz;
    TextView attemptQuiz = ViewBindings.findChildViewById(rootView, id);
    if (attemptQuiz == null) {
      break missingId;
    }

    id = R.id.data_layout;
    LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
    if (dataLayout == null) {
      break missingId;
    }

    id = R.id.icon;
    ImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon == null) {
      break missingId;
    }

    id = R.id.layout;
    LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
    if (layout == null) {
      break missingId;
    }

    id = R.id.lock;
    ImageView lock = ViewBindings.findChildViewById(rootView, id);
    if (lock == null) {
      break missingId;
    }

    id = R.id.play;
    ImageView play = ViewBindings.findChildViewById(rootView, id);
    if (play == null) {
      break missingId;
    }

    id = R.id.thumbnail_layout;
    RelativeLayout thumbnailLayout = ViewBindings.findChildViewById(rootView, id);
    if (thumbnailLayout == null) {
      break missingId;
    }

    id = R.id.viewpdfbutton;
    TextView viewpdfbutton = ViewBindings.findChildViewById(rootView, id);
    if (viewpdfbutton == null) {
      break missingId;
    }

    id = R.id.viewpdfbutton2;
    TextView viewpdfbutton2 = ViewBindings.findChildViewById(rootView, id);
    if (viewpdfbutton2 == null) {
      break missingId;
    }

    id = R.id.youtubelive_time;
    TextView youtubeliveTime = ViewBindings.findChildViewById(rootView, id);
    if (youtubeliveTime == null) {
      break missingId;
    }

    id = R.id.youtubelive_title;
    TextView youtubeliveTitle = ViewBindings.findChildViewById(rootView, id);
    if (youtubeliveTitle == null) {
      break missingId;
    }

    id = R.id.youtubevideobutton;
    LinearLayout youtubevideobutton = ViewBindings.findChildViewById(rootView, id);
    if (youtubevideobutton == null) {
      break missingId;
    }

    // Throws ClassCastException if rootView is not a LinearLayout, so bind fits only the root of
    // this row layout.
    return new AllrecordsrowBinding((LinearLayout) rootView, attemptQuiz, dataLayout, icon, layout,
        lock, play, thumbnailLayout, viewpdfbutton, viewpdfbutton2, youtubeliveTime,
        youtubeliveTitle, youtubevideobutton);
  }
  // Resolves the failed id to its resource name for a readable exception message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
