/*
 * View binding for a row with a LinearLayout root and two text views, QType and digitTextView.
 * inflate() builds the row. bind() looks up both views by id and returns a binding only when both
 * exist; otherwise it throws a NullPointerException that names the missing id.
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

public final class ItemQuestionDigitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView QType;

  @NonNull
  public final TextView digitTextView;

  private ItemQuestionDigitsBinding(@NonNull LinearLayout rootView, @NonNull TextView QType,
      @NonNull TextView digitTextView) {
    // Private and reached only from bind(), so neither field can be null.
    this.rootView = rootView;
    this.QType = QType;
    this.digitTextView = digitTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionDigitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionDigitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the row itself as the returned view. Attaching, if any, is done by
    // the addView call below.
    View root = inflater.inflate(R.layout.item_question_digits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionDigitsBinding bind(@NonNull View rootView) {
    int id;
    // QType is checked first, so if both views were missing, the message would name QType and not
    // digitTextView.
    missingId: {
      id = R.id.QType;
      TextView QType = ViewBindings.findChildViewById(rootView, id);
      if (QType == null) {
        break missingId;
      }

      id = R.id.digitTextView;
      TextView digitTextView = ViewBindings.findChildViewById(rootView, id);
      if (digitTextView == null) {
        break missingId;
      }

      // The root cast assumes item_question_digits has a LinearLayout at its top.
      return new ItemQuestionDigitsBinding((LinearLayout) rootView, QType, digitTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of whichever id was assigned last before the block was
    // left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
