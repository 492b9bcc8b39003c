/*
 * Binds the fragment_ques_ans_per_section layout, whose LinearLayout root holds a RecyclerView
 * exposed as questRv. inflate builds the tree and bind looks for that single child. bind returns a
 * binding only when questRv is found, and otherwise throws an exception naming its id.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class FragmentQuesAnsPerSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView questRv;

  /**
   * Private, so bind is the only caller, and it passes questRv only after checking it is not null.
   */
  private FragmentQuesAnsPerSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView questRv) {
    this.rootView = rootView;
    this.questRv = questRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuesAnsPerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static FragmentQuesAnsPerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params, and keeps the returned
    // view the new root for bind.
    View root = inflater.inflate(R.layout.fragment_ques_ans_per_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuesAnsPerSectionBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing, keeping its id for the error message.
    int id;
    // With one lookup, a failure always reports R.id.questRv. A root that is not a ViewGroup also
    // ends here, because findChildViewById searches only children.
    missingId: {
      id = R.id.questRv;
      RecyclerView questRv = ViewBindings.findChildViewById(rootView, id);
      if (questRv == null) {
        break missingId;
      }

      // The LinearLayout cast runs after questRv is found, so a root of another type throws
      // ClassCastException instead.
      return new FragmentQuesAnsPerSectionBinding((LinearLayout) rootView, questRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
