/*
 * Binds the quiz-result activity layout to typed fields so callers reach its views without lookups
 * by ID. A caller either inflates the layout through one of the two inflate methods, which both
 * finish in bind, or passes an already inflated root to bind directly. bind looks up each required
 * child in a fixed order and builds the object only once every one is found. The first view that
 * is absent stops the process with an exception naming its resource ID. The resulting object holds
 * final references only, so it reflects the view tree as it stood when bound.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind through the private constructor, so every field is non-null
 * whenever an object exists, and nothing here is updated after construction.
 */
public final class ActivityViewQuizResultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind requires the root to be a LinearLayout and
   * casts it to fill this field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A BarChart from the charting library rather than a framework view; bind checks only that a
   * view with this ID exists and can be cast to this type.
   */
  @NonNull
  public final BarChart answersChart;

  @NonNull
  public final CardView cvGraph;

  @NonNull
  public final MaterialCardView cvRank;

  @NonNull
  public final CardView cvRanksMarks;

  @NonNull
  public final ProgressBar greenProgressBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final LinearLayout llGraph;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTopRanker;

  /**
   * Declared as CardView, so the view under this ID must be a CardView or a subclass of it for
   * bind to succeed.
   */
  @NonNull
  public final CardView llTopRankers;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar redProgressBar;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final TextView textSolutions;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView topRankersRecyclerView;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAttempted;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvCorret;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNotAttempted;

  @NonNull
  public final TextView tvPercentValue;

  @NonNull
  public final TextView tvQuizTitle;

  @NonNull
  public final TextView tvRan;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final TextView tvResultDate;

  @NonNull
  public final TextView tvScor;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShowResult;

  @NonNull
  public final TextView tvUnandswered;

  @NonNull
  public final TextView tvUnanswered;

  @NonNull
  public final TextView tvWong;

  @NonNull
  public final TextView tvWrong;

  /**
   * Typed only as View, so callers must cast it themselves before using any subclass methods.
   */
  @NonNull
  public final View viewRank;

  /**
   * Stores each view already resolved by bind unchanged. The argument order must match the call in
   * bind exactly, and since most parameters share a type, a swapped pair would still compile yet
   * wire the wrong view to a field.
   */
  private ActivityViewQuizResultBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart answersChart, @NonNull CardView cvGraph, @NonNull MaterialCardView cvRank,
      @NonNull CardView cvRanksMarks, @NonNull ProgressBar greenProgressBar,
      @NonNull ImageView ivBack, @NonNull ImageView ivMedal, @NonNull LinearLayout llGraph,
      @NonNull LinearLayout llRank, @NonNull LinearLayout llResult, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout llTopRanker, @NonNull CardView llTopRankers,
      @NonNull LinearLayout parent, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar redProgressBar, @NonNull RelativeLayout rlHeader,
      @NonNull TextView textNoInternet, @NonNull TextView textSolutions, @NonNull Toolbar toolbar,
      @NonNull RecyclerView topRankersRecyclerView, @NonNull TextView tvAccuracy,
      @NonNull TextView tvAttempted, @NonNull TextView tvCorrect, @NonNull TextView tvCorret,
      @NonNull TextView tvHeader, @NonNull TextView tvNotAttempted,
      @NonNull TextView tvPercentValue, @NonNull TextView tvQuizTitle, @NonNull TextView tvRan,
      @NonNull TextView tvRank, @NonNull TextView tvRankTitle, @NonNull TextView tvResultDate,
      @NonNull TextView tvScor, @NonNull TextView tvScore, @NonNull TextView tvShowResult,
      @NonNull TextView tvUnandswered, @NonNull TextView tvUnanswered, @NonNull TextView tvWong,
      @NonNull TextView tvWrong, @NonNull View viewRank) {
    this.rootView = rootView;
    this.answersChart = answersChart;
    this.cvGraph = cvGraph;
    this.cvRank = cvRank;
    this.cvRanksMarks = cvRanksMarks;
    this.greenProgressBar = greenProgressBar;
    this.ivBack = ivBack;
    this.ivMedal = ivMedal;
    this.llGraph = llGraph;
    this.llRank = llRank;
    this.llResult = llResult;
    this.llStatus = llStatus;
    this.llTopRanker = llTopRanker;
    this.llTopRankers = llTopRankers;
    this.parent = parent;
    this.progressBar = progressBar;
    this.redProgressBar = redProgressBar;
    this.rlHeader = rlHeader;
    this.textNoInternet = textNoInternet;
    this.textSolutions = textSolutions;
    this.toolbar = toolbar;
    this.topRankersRecyclerView = topRankersRecyclerView;
    this.tvAccuracy = tvAccuracy;
    this.tvAttempted = tvAttempted;
    this.tvCorrect = tvCorrect;
    this.tvCorret = tvCorret;
    this.tvHeader = tvHeader;
    this.tvNotAttempted = tvNotAttempted;
    this.tvPercentValue = tvPercentValue;
    this.tvQuizTitle = tvQuizTitle;
    this.tvRan = tvRan;
    this.tvRank = tvRank;
    this.tvRankTitle = tvRankTitle;
    this.tvResultDate = tvResultDate;
    this.tvScor = tvScor;
    this.tvScore = tvScore;
    this.tvShowResult = tvShowResult;
    this.tvUnandswered = tvUnandswered;
    this.tvUnanswered = tvUnanswered;
    this.tvWong = tvWong;
    this.tvWrong = tvWrong;
    this.viewRank = viewRank;
  }

  /**
   * Satisfies the ViewBinding contract; the returned object is the same root that was passed to
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is created without a parent to resolve its
    // layout parameters against; the caller places getRoot into a window or container itself, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to build layout parameters for the root. Attaching is
    // always left to the next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_view_quiz_result, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent because addView
      // is called on it directly.
      parent.addView(root);
    }
    // Both inflate paths end here, so inflating fails the same way bind does when a required view
    // is absent.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView, then constructs the binding. It can also be
   * called on a root inflated elsewhere, provided that root is a LinearLayout containing all the
   * IDs checked below.
   */
  @NonNull
  public static ActivityViewQuizResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Every lookup stores its resource ID in id before searching, so when a null result breaks
    // out, id holds the first missing view in the order checked. For example, if both cvRank and
    // tvScore are absent, only cvRank is reported because it is checked earlier.
    missingId: {
      id = R.id.answersChart;
      // The generic result is cast to the declared local type, so a view with this ID but an
      // incompatible class throws ClassCastException rather than breaking out.
      BarChart answersChart = ViewBindings.findChildViewById(rootView, id);
      if (answersChart == null) {
        break missingId;
      }

      id = R.id.cvGraph;
      CardView cvGraph = ViewBindings.findChildViewById(rootView, id);
      if (cvGraph == null) {
        break missingId;
      }

      id = R.id.cvRank;
      MaterialCardView cvRank = ViewBindings.findChildViewById(rootView, id);
      if (cvRank == null) {
        break missingId;
      }

      id = R.id.cvRanksMarks;
      CardView cvRanksMarks = ViewBindings.findChildViewById(rootView, id);
      if (cvRanksMarks == null) {
        break missingId;
      }

      id = R.id.greenProgressBar;
      ProgressBar greenProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (greenProgressBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMedal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.llGraph;
      LinearLayout llGraph = ViewBindings.findChildViewById(rootView, id);
      if (llGraph == null) {
        break missingId;
      }

      id = R.id.llRank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.llResult;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.llTopRanker;
      LinearLayout llTopRanker = ViewBindings.findChildViewById(rootView, id);
      if (llTopRanker == null) {
        break missingId;
      }

      id = R.id.llTopRankers;
      CardView llTopRankers = ViewBindings.findChildViewById(rootView, id);
      if (llTopRankers == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself fills this field, and the cast throws
      // ClassCastException if the root is another kind of view.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.redProgressBar;
      ProgressBar redProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (redProgressBar == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.textNoInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      id = R.id.textSolutions;
      TextView textSolutions = ViewBindings.findChildViewById(rootView, id);
      if (textSolutions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topRankersRecyclerView;
      RecyclerView topRankersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topRankersRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvAccuracy;
      TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tvAttempted;
      TextView tvAttempted = ViewBindings.findChildViewById(rootView, id);
      if (tvAttempted == null) {
        break missingId;
      }

      id = R.id.tvCorrect;
      TextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tvCorret;
      TextView tvCorret = ViewBindings.findChildViewById(rootView, id);
      if (tvCorret == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvNotAttempted;
      TextView tvNotAttempted = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAttempted == null) {
        break missingId;
      }

      id = R.id.tvPercentValue;
      TextView tvPercentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentValue == null) {
        break missingId;
      }

      id = R.id.tvQuizTitle;
      TextView tvQuizTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizTitle == null) {
        break missingId;
      }

      id = R.id.tvRan;
      TextView tvRan = ViewBindings.findChildViewById(rootView, id);
      if (tvRan == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvRankTitle;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.tvResultDate;
      TextView tvResultDate = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDate == null) {
        break missingId;
      }

      id = R.id.tvScor;
      TextView tvScor = ViewBindings.findChildViewById(rootView, id);
      if (tvScor == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvShowResult;
      TextView tvShowResult = ViewBindings.findChildViewById(rootView, id);
      if (tvShowResult == null) {
        break missingId;
      }

      id = R.id.tvUnandswered;
      TextView tvUnandswered = ViewBindings.findChildViewById(rootView, id);
      if (tvUnandswered == null) {
        break missingId;
      }

      id = R.id.tvUnanswered;
      TextView tvUnanswered = ViewBindings.findChildViewById(rootView, id);
      if (tvUnanswered == null) {
        break missingId;
      }

      id = R.id.tvWong;
      TextView tvWong = ViewBindings.findChildViewById(rootView, id);
      if (tvWong == null) {
        break missingId;
      }

      id = R.id.tvWrong;
      TextView tvWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvWrong == null) {
        break missingId;
      }

      id = R.id.viewRank;
      View viewRank = ViewBindings.findChildViewById(rootView, id);
      if (viewRank == null) {
        break missingId;
      }

      // Reached only when all lookups above succeeded. The root is cast again for the rootView
      // field, so parent and getRoot refer to one object.
      return new ActivityViewQuizResultBinding((LinearLayout) rootView, answersChart, cvGraph,
          cvRank, cvRanksMarks, greenProgressBar, ivBack, ivMedal, llGraph, llRank, llResult,
          llStatus, llTopRanker, llTopRankers, parent, progressBar, redProgressBar, rlHeader,
          textNoInternet, textSolutions, toolbar, topRankersRecyclerView, tvAccuracy, tvAttempted,
          tvCorrect, tvCorret, tvHeader, tvNotAttempted, tvPercentValue, tvQuizTitle, tvRan, tvRank,
          tvRankTitle, tvResultDate, tvScor, tvScore, tvShowResult, tvUnandswered, tvUnanswered,
          tvWong, tvWrong, viewRank);
    }
    // Only reached after a break; getResourceName turns the numeric ID into its package:type/entry
    // name so the message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a missing view fails at bind time instead of surfacing
    // later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
