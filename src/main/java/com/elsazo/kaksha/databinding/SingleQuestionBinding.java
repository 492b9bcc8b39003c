/*
 * Wraps the view tree of the single_question layout, rooted at a NestedScrollView, and exposes
 * typed, non-null references to the views inside it, including a WebView and an HtmlTextView from
 * the org.sufficientlysecure.htmltextview library. inflate builds the tree through a
 * LayoutInflater and passes its root to bind, which may also be given a tree built elsewhere. bind
 * resolves every required child by ID in one fixed order and creates the object only when all are
 * present. Otherwise it throws with the resource name of the first ID it could not find, so no
 * partly filled binding is returned.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class SingleQuestionBinding implements ViewBinding {
  /**
   * The scrolling root returned by getRoot; every other field is one of its descendants, found by
   * ID rather than by position.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView etIn;

  @NonNull
  public final RelativeLayout inPutAns;

  @NonNull
  public final ImageView ivMarked;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final LinearLayout llCal;

  @NonNull
  public final RelativeLayout llRootA;

  @NonNull
  public final RelativeLayout llRootA2;

  @NonNull
  public final RelativeLayout llRootB;

  @NonNull
  public final RelativeLayout llRootB2;

  @NonNull
  public final RelativeLayout llRootC;

  @NonNull
  public final RelativeLayout llRootC2;

  @NonNull
  public final RelativeLayout llRootD;

  @NonNull
  public final RelativeLayout llRootD2;

  @NonNull
  public final RelativeLayout llRootIn;

  @NonNull
  public final LinearLayout llSolution;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout quesLayout;

  @NonNull
  public final TextView textTitleA;

  @NonNull
  public final TextView textTitleB;

  @NonNull
  public final TextView textTitleC;

  @NonNull
  public final TextView textTitleD;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final HtmlTextView tvAnswer;

  @NonNull
  public final ImageView tvClear;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvOptionA;

  @NonNull
  public final TextView tvOptionB;

  @NonNull
  public final TextView tvOptionC;

  @NonNull
  public final TextView tvOptionD;

  @NonNull
  public final TextView tvPositiveNegativeMark;

  @NonNull
  public final TextView tvQuesNumber;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, and only after each lookup has succeeded, so every field is non-null and
   * fixed for the life of the object; the class holds references and does no work of its own.
   */
  private SingleQuestionBinding(@NonNull NestedScrollView rootView, @NonNull TextView etIn,
      @NonNull RelativeLayout inPutAns, @NonNull ImageView ivMarked, @NonNull ImageView ivReport,
      @NonNull LinearLayout llCal, @NonNull RelativeLayout llRootA,
      @NonNull RelativeLayout llRootA2, @NonNull RelativeLayout llRootB,
      @NonNull RelativeLayout llRootB2, @NonNull RelativeLayout llRootC,
      @NonNull RelativeLayout llRootC2, @NonNull RelativeLayout llRootD,
      @NonNull RelativeLayout llRootD2, @NonNull RelativeLayout llRootIn,
      @NonNull LinearLayout llSolution, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout quesLayout, @NonNull TextView textTitleA,
      @NonNull TextView textTitleB, @NonNull TextView textTitleC, @NonNull TextView textTitleD,
      @NonNull TextView tv0, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView tv8, @NonNull TextView tv9, @NonNull HtmlTextView tvAnswer,
      @NonNull ImageView tvClear, @NonNull TextView tvDot, @NonNull TextView tvMinus,
      @NonNull TextView tvOptionA, @NonNull TextView tvOptionB, @NonNull TextView tvOptionC,
      @NonNull TextView tvOptionD, @NonNull TextView tvPositiveNegativeMark,
      @NonNull TextView tvQuesNumber, @NonNull WebView webView) {
    this.rootView = rootView;
    this.etIn = etIn;
    this.inPutAns = inPutAns;
    this.ivMarked = ivMarked;
    this.ivReport = ivReport;
    this.llCal = llCal;
    this.llRootA = llRootA;
    this.llRootA2 = llRootA2;
    this.llRootB = llRootB;
    this.llRootB2 = llRootB2;
    this.llRootC = llRootC;
    this.llRootC2 = llRootC2;
    this.llRootD = llRootD;
    this.llRootD2 = llRootD2;
    this.llRootIn = llRootIn;
    this.llSolution = llSolution;
    this.progressBar = progressBar;
    this.quesLayout = quesLayout;
    this.textTitleA = textTitleA;
    this.textTitleB = textTitleB;
    this.textTitleC = textTitleC;
    this.textTitleD = textTitleD;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvAnswer = tvAnswer;
    this.tvClear = tvClear;
    this.tvDot = tvDot;
    this.tvMinus = tvMinus;
    this.tvOptionA = tvOptionA;
    this.tvOptionB = tvOptionB;
    this.tvOptionC = tvOptionC;
    this.tvOptionD = tvOptionD;
    this.tvPositiveNegativeMark = tvPositiveNegativeMark;
    this.tvQuesNumber = tvQuesNumber;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root passed to bind, which for inflate is the inflated view, not the parent it
    // may have been added to.
    return rootView;
  }

  @NonNull
  public static SingleQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the inflater has no container to derive LayoutParams from, so the
    // root's layout_* attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams, because attachToRoot is false.
    // Adding by hand below keeps the return value the inflated root instead of the parent that the
    // inflater returns when it attaches.
    View root = inflater.inflate(R.layout.single_question, parent, false);
    // Precondition: attachToParent true with a null parent calls addView on null and throws
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all the required IDs, such as a view inflated by
   * other code; it inflates nothing itself.
   */
  @NonNull
  public static SingleQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break out of this block skips the return and falls to the throw after it. The label and
    // the String declared after the block share a name, but Java keeps labels and variables in
    // separate namespaces.
    missingId: {
      // The order of these steps decides which ID is reported when several are missing: the first
      // one in this sequence wins.
      id = R.id.etIn;
      // findChildViewById looks through the root's descendants, not the root, and returns null
      // when nothing matches. The declared type is cast at the assignment, so a view of another
      // class under etIn throws ClassCastException instead of reaching the break.
      TextView etIn = ViewBindings.findChildViewById(rootView, id);
      if (etIn == null) {
        break missingId;
      }

      id = R.id.inPutAns;
      RelativeLayout inPutAns = ViewBindings.findChildViewById(rootView, id);
      if (inPutAns == null) {
        break missingId;
      }

      id = R.id.ivMarked;
      ImageView ivMarked = ViewBindings.findChildViewById(rootView, id);
      if (ivMarked == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.llCal;
      LinearLayout llCal = ViewBindings.findChildViewById(rootView, id);
      if (llCal == null) {
        break missingId;
      }

      // Each lettered RelativeLayout from here to llRootD2 is required; removing any one of them
      // from the layout makes every bind call fail at that step.
      id = R.id.llRootA;
      RelativeLayout llRootA = ViewBindings.findChildViewById(rootView, id);
      if (llRootA == null) {
        break missingId;
      }

      id = R.id.llRootA2;
      RelativeLayout llRootA2 = ViewBindings.findChildViewById(rootView, id);
      if (llRootA2 == null) {
        break missingId;
      }

      id = R.id.llRootB;
      RelativeLayout llRootB = ViewBindings.findChildViewById(rootView, id);
      if (llRootB == null) {
        break missingId;
      }

      id = R.id.llRootB2;
      RelativeLayout llRootB2 = ViewBindings.findChildViewById(rootView, id);
      if (llRootB2 == null) {
        break missingId;
      }

      id = R.id.llRootC;
      RelativeLayout llRootC = ViewBindings.findChildViewById(rootView, id);
      if (llRootC == null) {
        break missingId;
      }

      id = R.id.llRootC2;
      RelativeLayout llRootC2 = ViewBindings.findChildViewById(rootView, id);
      if (llRootC2 == null) {
        break missingId;
      }

      id = R.id.llRootD;
      RelativeLayout llRootD = ViewBindings.findChildViewById(rootView, id);
      if (llRootD == null) {
        break missingId;
      }

      id = R.id.llRootD2;
      RelativeLayout llRootD2 = ViewBindings.findChildViewById(rootView, id);
      if (llRootD2 == null) {
        break missingId;
      }

      id = R.id.llRootIn;
      RelativeLayout llRootIn = ViewBindings.findChildViewById(rootView, id);
      if (llRootIn == null) {
        break missingId;
      }

      id = R.id.llSolution;
      LinearLayout llSolution = ViewBindings.findChildViewById(rootView, id);
      if (llSolution == null) {
        break missingId;
      }

      // The resource ID is progress_bar while the field is progressBar, so a rename in the layout
      // has to keep this ID, not the field name.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quesLayout;
      RelativeLayout quesLayout = ViewBindings.findChildViewById(rootView, id);
      if (quesLayout == null) {
        break missingId;
      }

      id = R.id.textTitleA;
      TextView textTitleA = ViewBindings.findChildViewById(rootView, id);
      if (textTitleA == null) {
        break missingId;
      }

      id = R.id.textTitleB;
      TextView textTitleB = ViewBindings.findChildViewById(rootView, id);
      if (textTitleB == null) {
        break missingId;
      }

      id = R.id.textTitleC;
      TextView textTitleC = ViewBindings.findChildViewById(rootView, id);
      if (textTitleC == null) {
        break missingId;
      }

      id = R.id.textTitleD;
      TextView textTitleD = ViewBindings.findChildViewById(rootView, id);
      if (textTitleD == null) {
        break missingId;
      }

      // tv0 to tv9 are looked up one by one in numeric order; for example, a layout lacking tv4
      // and tv7 fails with tv4 named, since tv4 is tried first.
      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      // The view under tvAnswer has to be an HtmlTextView or a subclass of it; a plain TextView
      // there throws ClassCastException at this assignment.
      id = R.id.tvAnswer;
      HtmlTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvClear;
      ImageView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvMinus;
      TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tvOptionA;
      TextView tvOptionA = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionA == null) {
        break missingId;
      }

      id = R.id.tvOptionB;
      TextView tvOptionB = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionB == null) {
        break missingId;
      }

      id = R.id.tvOptionC;
      TextView tvOptionC = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionC == null) {
        break missingId;
      }

      id = R.id.tvOptionD;
      TextView tvOptionD = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionD == null) {
        break missingId;
      }

      id = R.id.tvPositiveNegativeMark;
      TextView tvPositiveNegativeMark = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveNegativeMark == null) {
        break missingId;
      }

      id = R.id.tvQuesNumber;
      TextView tvQuesNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQuesNumber == null) {
        break missingId;
      }

      // webView is the last lookup, so its absence is reported only when every earlier ID
      // resolved.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only here, after all lookups. A root of another type
      // therefore throws ClassCastException at this point, and only when no child is missing.
      return new SingleQuestionBinding((NestedScrollView) rootView, etIn, inPutAns, ivMarked,
          ivReport, llCal, llRootA, llRootA2, llRootB, llRootB2, llRootC, llRootC2, llRootD,
          llRootD2, llRootIn, llSolution, progressBar, quesLayout, textTitleA, textTitleB,
          textTitleC, textTitleD, tv0, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvAnswer,
          tvClear, tvDot, tvMinus, tvOptionA, tvOptionB, tvOptionC, tvOptionD, tvPositiveNegativeMark,
          tvQuesNumber, webView);
    }
    // The message gets the full resource name in package:type/entry form, for example
    // com.elsazo.kaksha:id/webView when webView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the lookups end at the first null, one call names one missing view; once that view
    // is added, the next missing one in the order above is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
