/*
 * Declares typed view references for the activity_quiz_listing layout on top of the data-binding
 * library's ViewDataBinding. Its static inflate and bind methods do no lookup themselves. They
 * forward the layout id and a binding component to the library, which builds a concrete subclass
 * instance, since this class is abstract, and returns it typed as this class.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsazo.kaksha.R;

public abstract class ActivityQuizListingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final RecyclerView quizRecyclerView;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNoTests;

  /**
   * Protected because the class is abstract. _localFieldCount goes straight to ViewDataBinding,
   * which sizes its array of listeners for observable local fields by it.
   */
  protected ActivityQuizListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout llHeader, RecyclerView quizRecyclerView, TextView tvHeader,
      TextView tvNoTests) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.quizRecyclerView = quizRecyclerView;
    this.tvHeader = tvHeader;
    this.tvNoTests = tvNoTests;
  }

  @NonNull
  public static ActivityQuizListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuizListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout itself and honours attachToRoot, unlike the manual addView
    // pattern used by the plain view bindings.
    return ViewDataBinding.<ActivityQuizListingBinding>inflateInternal(inflater, R.layout.activity_quiz_listing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuizListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuizListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuizListingBinding>inflateInternal(inflater, R.layout.activity_quiz_listing, null, false, component);
  }

  public static ActivityQuizListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuizListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses which binding class to build from the layout id passed here, so the cast
    // matches that id.
    return (ActivityQuizListingBinding)bind(component, view, R.layout.activity_quiz_listing);
  }
}
