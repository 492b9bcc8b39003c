/*
 * Declares the typed view holder for activity_my_subjects through the data binding library.
 * Fourteen public final fields hold the layout's views, and a subclass fills them through the
 * protected constructor after the ViewDataBinding base is set up. Every inflate and bind overload
 * ends in a ViewDataBinding call carrying the activity_my_subjects layout id. Each uses
 * DataBindingUtil's default component unless a component is passed in, and returns the result
 * typed as this abstract class.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsazo.kaksha.R;

public abstract class ActivityMySubjectsBinding extends ViewDataBinding {
  @NonNull
  public final Button btBatchQuiz;

  @NonNull
  public final Button btPurchaseTest;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout llTabs;

  @NonNull
  public final RecyclerView myBatchRecyclerView;

  @NonNull
  public final RecyclerView myquizRecyclerView;

  @NonNull
  public final LinearLayout selectorLayout;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final TextView tvComingSoon;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNoQuiz;

  @NonNull
  public final View viewOne;

  /**
   * The view arguments are stored exactly as given, so a subclass must pass them in this parameter
   * order. The first three values go to the base class.
   */
  protected ActivityMySubjectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBatchQuiz, Button btPurchaseTest, ImageView ivBack, RelativeLayout llHeader,
      LinearLayout llRoot, RelativeLayout llTabs, RecyclerView myBatchRecyclerView,
      RecyclerView myquizRecyclerView, LinearLayout selectorLayout, TextView textNoInternet,
      TextView tvComingSoon, TextView tvHeader, TextView tvNoQuiz, View viewOne) {
    // Must run first, as a Java rule, so the base holds the root and component before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btBatchQuiz = btBatchQuiz;
    this.btPurchaseTest = btPurchaseTest;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.llRoot = llRoot;
    this.llTabs = llTabs;
    this.myBatchRecyclerView = myBatchRecyclerView;
    this.myquizRecyclerView = myquizRecyclerView;
    this.selectorLayout = selectorLayout;
    this.textNoInternet = textNoInternet;
    this.tvComingSoon = tvComingSoon;
    this.tvHeader = tvHeader;
    this.tvNoQuiz = tvNoQuiz;
    this.viewOne = viewOne;
  }

  @NonNull
  public static ActivityMySubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, no parent and no attachment, through the two-argument
    // deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMySubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id into root, attaching it only when attachToRoot is
    // true, and returns the binding the library creates for that layout.
    return ViewDataBinding.<ActivityMySubjectsBinding>inflateInternal(inflater, R.layout.activity_my_subjects, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMySubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMySubjectsBinding>inflateInternal(inflater, R.layout.activity_my_subjects, null, false, component);
  }

  @NonNull
  public static ActivityMySubjectsBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySubjectsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for this layout id over the existing view, and the cast
    // narrows it to this type.
    return (ActivityMySubjectsBinding)bind(component, view, R.layout.activity_my_subjects);
  }
}
