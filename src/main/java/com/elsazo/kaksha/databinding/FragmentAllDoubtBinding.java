/*
 * Gives typed access to the child views of the fragment_all_doubt layout, so callers need no id
 * lookups of their own. Both inflate methods build the view tree and end in bind. bind can also be
 * called directly on a root that is already inflated. It resolves thirteen children by id in a
 * fixed order and stops at the first absent one. Only when all thirteen are found does the private
 * constructor store them in final fields, and getRoot then hands back the FrameLayout root.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class FragmentAllDoubtBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is reachable only through getRoot and must be a FrameLayout,
   * because bind casts the passed view to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progressBarLoadComment;

  /**
   * Filled from the id recycler_doubt, so search the layout XML for that id, not for the field
   * name.
   */
  @NonNull
  public final RecyclerView recyclerDoubt;

  @NonNull
  public final RelativeLayout relativeLoader;

  @NonNull
  public final RelativeLayout rlMyBatches;

  @NonNull
  public final RecyclerView rvTitles;

  @NonNull
  public final ImageView statusLiveNew;

  @NonNull
  public final TextView textAllComment;

  @NonNull
  public final TextView tvBatchCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after each view has been found non-null. Each
   * argument is stored as given in its final field.
   */
  private FragmentAllDoubtBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
      @NonNull CardView cardImage, @NonNull TextView errorMsg, @NonNull ImageView ivLogo,
      @NonNull ProgressBar progressBarLoadComment, @NonNull RecyclerView recyclerDoubt,
      @NonNull RelativeLayout relativeLoader, @NonNull RelativeLayout rlMyBatches,
      @NonNull RecyclerView rvTitles, @NonNull ImageView statusLiveNew,
      @NonNull TextView textAllComment, @NonNull TextView tvBatchCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cardImage = cardImage;
    this.errorMsg = errorMsg;
    this.ivLogo = ivLogo;
    this.progressBarLoadComment = progressBarLoadComment;
    this.recyclerDoubt = recyclerDoubt;
    this.relativeLoader = relativeLoader;
    this.rlMyBatches = rlMyBatches;
    this.rvTitles = rvTitles;
    this.statusLiveNew = statusLiveNew;
    this.textAllComment = textAllComment;
    this.tvBatchCode = tvBatchCode;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the inflater has no parent
   * from which to build layout params for the root.
   */
  @NonNull
  public static FragmentAllDoubtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced in that case.
   */
  @NonNull
  public static FragmentAllDoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. The parent still supplies the root's layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_all_doubt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only once the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Calls ViewBindings.findChildViewById for each id in the order below and breaks out of the
   * labelled block at the first null. Each result is assigned to a typed local, so an element of a
   * different type with the same id throws a ClassCastException.
   */
  @NonNull
  public static FragmentAllDoubtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.cardImage;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.errorMsg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.progressBarLoadComment;
      ProgressBar progressBarLoadComment = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadComment == null) {
        break missingId;
      }

      id = R.id.recycler_doubt;
      RecyclerView recyclerDoubt = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDoubt == null) {
        break missingId;
      }

      id = R.id.relativeLoader;
      RelativeLayout relativeLoader = ViewBindings.findChildViewById(rootView, id);
      if (relativeLoader == null) {
        break missingId;
      }

      id = R.id.rlMyBatches;
      RelativeLayout rlMyBatches = ViewBindings.findChildViewById(rootView, id);
      if (rlMyBatches == null) {
        break missingId;
      }

      id = R.id.rvTitles;
      RecyclerView rvTitles = ViewBindings.findChildViewById(rootView, id);
      if (rvTitles == null) {
        break missingId;
      }

      id = R.id.statusLiveNew;
      ImageView statusLiveNew = ViewBindings.findChildViewById(rootView, id);
      if (statusLiveNew == null) {
        break missingId;
      }

      id = R.id.textAllComment;
      TextView textAllComment = ViewBindings.findChildViewById(rootView, id);
      if (textAllComment == null) {
        break missingId;
      }

      id = R.id.tvBatchCode;
      TextView tvBatchCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws a ClassCastException if
      // the root is not a FrameLayout.
      return new FragmentAllDoubtBinding((FrameLayout) rootView, arrow, cardImage, errorMsg, ivLogo,
          progressBarLoadComment, recyclerDoubt, relativeLoader, rlMyBatches, rvTitles,
          statusLiveNew, textAllComment, tvBatchCode, tvTitle);
    }
    // Example: if arrow and cardImage are found but errorMsg is not, id still holds R.id.errorMsg
    // here. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
