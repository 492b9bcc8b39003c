/*
 * Binds the fragment_f_a_q layout, whose root is a ConstraintLayout, to two RecyclerViews and two
 * TextViews. Both inflate overloads end in bind, which looks up the four views in order and either
 * returns an instance holding them or throws naming the first view missing.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class FragmentFAQBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind casts the passed view to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final RecyclerView rvFaqCategory;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final TextView tvTitle;

  private FragmentFAQBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvFaq,
      @NonNull RecyclerView rvFaqCategory, @NonNull TextView textNoInternet,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvFaq = rvFaq;
    this.rvFaqCategory = rvFaqCategory;
    this.textNoInternet = textNoInternet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFAQBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFAQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name is fragment_f_a_q. attachToRoot is false so the returned view is
    // the layout root; with a non-null parent, that root still gets layout params from it.
    View root = inflater.inflate(R.layout.fragment_f_a_q, parent, false);
    // Attaching requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFAQBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and goes to the exception below, with id left
    // at the failing lookup.
    missingId: {
      // rvFaq and rvFaqCategory are both RecyclerViews. Each has its own ID, so neither lookup can
      // satisfy the other.
      id = R.id.rvFaq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      id = R.id.rvFaqCategory;
      RecyclerView rvFaqCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvFaqCategory == null) {
        break missingId;
      }

      id = R.id.textNoInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentFAQBinding((ConstraintLayout) rootView, rvFaq, rvFaqCategory,
          textNoInternet, tvTitle);
    }
    // If rvFaqCategory were missing, id would be R.id.rvFaqCategory here, and its resource name,
    // ending in :id/rvFaqCategory, would be appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
