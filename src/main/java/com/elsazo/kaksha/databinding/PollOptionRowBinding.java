/*
 * Declares the data binding type for the poll_option_row layout and exposes its root LinearLayout
 * and radio button. Every inflate and bind overload goes through ViewDataBinding with that layout
 * id, and the overloads without a component argument supply DataBindingUtil's default component.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsazo.kaksha.R;

/**
 * Abstract, so instances come from the data binding library's lookup for R.layout.poll_option_row
 * rather than from a constructor call here.
 */
public abstract class PollOptionRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RadioButton rbPollOptions;

  protected PollOptionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, RadioButton rbPollOptions) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.rbPollOptions = rbPollOptions;
  }

  @NonNull
  public static PollOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PollOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PollOptionRowBinding>inflateInternal(inflater, R.layout.poll_option_row, root, attachToRoot, component);
  }

  @NonNull
  public static PollOptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PollOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PollOptionRowBinding>inflateInternal(inflater, R.layout.poll_option_row, null, false, component);
  }

  public static PollOptionRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PollOptionRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (PollOptionRowBinding)bind(component, view, R.layout.poll_option_row);
  }
}
