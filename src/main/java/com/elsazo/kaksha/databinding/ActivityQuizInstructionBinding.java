/*
 * Wraps an inflated activity_quiz_instruction layout and holds typed references to its root
 * RelativeLayout and twenty-two of its child views. Either inflate overload turns the layout
 * resource into a view tree and hands it to bind. bind looks up each child by its R.id and builds
 * the binding only if every lookup succeeds; otherwise it throws. Callers then read the public
 * final fields instead of calling findViewById, and use getRoot to reach the top of the tree. The
 * references are fixed at construction, so a binding always refers to the one view tree it was
 * built from.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityQuizInstructionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final MaterialCardView ccRoot;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final ProgressBar progressPB;

  @NonNull
  public final RelativeLayout rlEnglish;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlHindi;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textQuizTitle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final ImageView tick1;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvStartQuiZ;

  @NonNull
  public final TextView tvTotalMark;

  @NonNull
  public final WebView wbInstruction;

  /**
   * Private, so bind is the only way to build an instance. It stores the views unchanged and
   * checks nothing, relying on bind having already rejected any lookup that returned null.
   */
  private ActivityQuizInstructionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottom, @NonNull MaterialCardView ccRoot, @NonNull ImageView close,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llLanguage,
      @NonNull ProgressBar progressPB, @NonNull RelativeLayout rlEnglish,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlHindi, @NonNull ScrollView scroll,
      @NonNull TextView textQuizTitle, @NonNull TextView textView, @NonNull TextView textView1,
      @NonNull ImageView tick, @NonNull ImageView tick1, @NonNull TextView tvConfirm,
      @NonNull TextView tvDuration, @NonNull TextView tvInstructions, @NonNull TextView tvLanguage,
      @NonNull TextView tvStartQuiZ, @NonNull TextView tvTotalMark, @NonNull WebView wbInstruction) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ccRoot = ccRoot;
    this.close = close;
    this.llBottom = llBottom;
    this.llLanguage = llLanguage;
    this.progressPB = progressPB;
    this.rlEnglish = rlEnglish;
    this.rlHeader = rlHeader;
    this.rlHindi = rlHindi;
    this.scroll = scroll;
    this.textQuizTitle = textQuizTitle;
    this.textView = textView;
    this.textView1 = textView1;
    this.tick = tick;
    this.tick1 = tick1;
    this.tvConfirm = tvConfirm;
    this.tvDuration = tvDuration;
    this.tvInstructions = tvInstructions;
    this.tvLanguage = tvLanguage;
    this.tvStartQuiZ = tvStartQuiZ;
    this.tvTotalMark = tvTotalMark;
    this.wbInstruction = wbInstruction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout_width and layout_height
   * against, and the returned tree is left detached.
   */
  @NonNull
  public static ActivityQuizInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can build LayoutParams for the root; attachment is
    // left to the check below. Passing attachToRoot false also makes the inflater return the
    // layout's own root rather than the parent, which bind needs. Parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_quiz_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree in both branches, so a layout missing any required id fails here
    // with the exception from the end of bind.
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order, and the first one not found stops the search, so the
   * exception names only that id even if later ones are missing too. The search covers views below
   * rootView, not rootView itself. rootView must itself be a RelativeLayout, or the cast at the
   * end throws ClassCastException.
   */
  @NonNull
  public static ActivityQuizInstructionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the view that was not
    // found.
    int id;
    // The labelled block acts as a shared failure exit: every break jumps past the return straight
    // to the error-reporting code after the block.
    missingId: {
      id = R.id.bottom;
      // No explicit cast is needed because findChildViewById is generic in its return type. A view
      // with this id but of an incompatible class fails here with ClassCastException.
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.ccRoot;
      MaterialCardView ccRoot = ViewBindings.findChildViewById(rootView, id);
      if (ccRoot == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.progressPB;
      ProgressBar progressPB = ViewBindings.findChildViewById(rootView, id);
      if (progressPB == null) {
        break missingId;
      }

      id = R.id.rlEnglish;
      RelativeLayout rlEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rlEnglish == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rlHindi;
      RelativeLayout rlHindi = ViewBindings.findChildViewById(rootView, id);
      if (rlHindi == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.textQuizTitle;
      TextView textQuizTitle = ViewBindings.findChildViewById(rootView, id);
      if (textQuizTitle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.tick1;
      ImageView tick1 = ViewBindings.findChildViewById(rootView, id);
      if (tick1 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvStartQuiZ;
      TextView tvStartQuiZ = ViewBindings.findChildViewById(rootView, id);
      if (tvStartQuiZ == null) {
        break missingId;
      }

      id = R.id.tvTotalMark;
      TextView tvTotalMark = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMark == null) {
        break missingId;
      }

      id = R.id.wbInstruction;
      WebView wbInstruction = ViewBindings.findChildViewById(rootView, id);
      if (wbInstruction == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null, which is what backs the
      // @NonNull annotations on the fields.
      return new ActivityQuizInstructionBinding((RelativeLayout) rootView, bottom, ccRoot, close,
          llBottom, llLanguage, progressPB, rlEnglish, rlHeader, rlHindi, scroll, textQuizTitle,
          textView, textView1, tick, tick1, tvConfirm, tvDuration, tvInstructions, tvLanguage,
          tvStartQuiZ, tvTotalMark, wbInstruction);
    }
    // getResourceName turns the numeric id back into its package:type/entry name. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.elsazo.kaksha:id/tick".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
