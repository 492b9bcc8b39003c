/*
 * Gives typed access to the three children of the fragment_books layout: a progress bar, a
 * no-internet text and a WebView. The inflate methods build the tree and then call bind, which
 * finds each child by id, throws on the first one missing, and only then builds the instance
 * around the RelativeLayout root.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class FragmentBooksBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, because bind casts the given root to that type before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final WebView wbBook;

  private FragmentBooksBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView textNoInternet, @NonNull WebView wbBook) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.textNoInternet = textNoInternet;
    this.wbBook = wbBook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned. It is added to the parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBooksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The field progressBar is filled from the id progress_bar, so look for that id in the
      // layout XML.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textNoInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      id = R.id.wbBook;
      WebView wbBook = ViewBindings.findChildViewById(rootView, id);
      if (wbBook == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. A non-RelativeLayout root throws a
      // ClassCastException here.
      return new FragmentBooksBinding((RelativeLayout) rootView, progressBar, textNoInternet,
          wbBook);
    }
    // Example: with progress_bar and textNoInternet present but wbBook absent, the exception names
    // wbBook's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
