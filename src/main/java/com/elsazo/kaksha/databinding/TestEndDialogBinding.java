/*
 * Holds the layout shown when a test ends: a LinearLayout root, a text view and a MaterialButton,
 * each kept as a final field so callers reach them without repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind, which finds each child by id and throws if
 * any is absent, so a returned binding never carries a null view.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;
import com.google.android.material.button.MaterialButton;

public final class TestEndDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTestEnded;

  @NonNull
  public final MaterialButton tvViewResult;

  private TestEndDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTestEnded,
      @NonNull MaterialButton tvViewResult) {
    this.rootView = rootView;
    this.tvTestEnded = tvTestEnded;
    this.tvViewResult = tvViewResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container; the caller must add getRoot() itself.
   */
  @NonNull
  public static TestEndDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestEndDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The addView call below does that, so passing
    // attachToParent as true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.test_end_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestEndDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvTestEnded;
      TextView tvTestEnded = ViewBindings.findChildViewById(rootView, id);
      if (tvTestEnded == null) {
        break missingId;
      }

      id = R.id.tvViewResult;
      MaterialButton tvViewResult = ViewBindings.findChildViewById(rootView, id);
      if (tvViewResult == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout ends in a
      // ClassCastException instead of the missing-view error.
      return new TestEndDialogBinding((LinearLayout) rootView, tvTestEnded, tvViewResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
