/*
 * Binds the quiz question-and-answer screen, whose DrawerLayout root holds an app bar, toolbar,
 * header and timer views, a pause overlay, a ViewPager2 of questions, a title RecyclerView, bottom
 * action labels and a NavigationView. inflate reads R.layout.activity_ques_ans and passes the root
 * to bind. bind checks twenty-four child ids in field order, casts the root for the drawer field,
 * and wraps one found subtree in its own QuizNavigationViewBinding. Any missing id stops
 * construction with the name of the first one absent.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elsazo.kaksha.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

public final class ActivityQuesAnsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBarHome;

  @NonNull
  public final RelativeLayout bottomRelativeLayout;

  /**
   * Same object as the root, held a second time because the root carries an id of its own.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flPause;

  @NonNull
  public final ImageView ivPausePlay;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final ImageView menuInstruction;

  /**
   * Holds a nested binding rather than a View, so widgets of that subtree are reached through
   * navigationLayout's own fields.
   */
  @NonNull
  public final QuizNavigationViewBinding navigationLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ProgressBar pbTimer;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final TextView textTimer;

  @NonNull
  public final RecyclerView titleRv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView translateButton;

  @NonNull
  public final TextView tvClearResponse;

  @NonNull
  public final TextView tvMarkedAndNext;

  @NonNull
  public final TextView tvNoTests;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveAndSubmit;

  @NonNull
  public final ViewPager2 vpQuestion;

  /**
   * Receives the drawer twice, as rootView and drawerLayout. bind passes the same cast root for
   * both, so the two always refer to one object.
   */
  private ActivityQuesAnsBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBarHome,
      @NonNull RelativeLayout bottomRelativeLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout flPause, @NonNull ImageView ivPausePlay, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llName, @NonNull RelativeLayout llRoot,
      @NonNull ImageView menuInstruction, @NonNull QuizNavigationViewBinding navigationLayout,
      @NonNull NavigationView navigationView, @NonNull ProgressBar pbTimer,
      @NonNull RelativeLayout rlHeader, @NonNull TextView textHeader,
      @NonNull TextView textNoInternet, @NonNull TextView textTimer, @NonNull RecyclerView titleRv,
      @NonNull Toolbar toolbar, @NonNull ImageView translateButton,
      @NonNull TextView tvClearResponse, @NonNull TextView tvMarkedAndNext,
      @NonNull TextView tvNoTests, @NonNull TextView tvSave, @NonNull TextView tvSaveAndSubmit,
      @NonNull ViewPager2 vpQuestion) {
    this.rootView = rootView;
    this.appBarHome = appBarHome;
    this.bottomRelativeLayout = bottomRelativeLayout;
    this.drawerLayout = drawerLayout;
    this.flPause = flPause;
    this.ivPausePlay = ivPausePlay;
    this.llBottom = llBottom;
    this.llName = llName;
    this.llRoot = llRoot;
    this.menuInstruction = menuInstruction;
    this.navigationLayout = navigationLayout;
    this.navigationView = navigationView;
    this.pbTimer = pbTimer;
    this.rlHeader = rlHeader;
    this.textHeader = textHeader;
    this.textNoInternet = textNoInternet;
    this.textTimer = textTimer;
    this.titleRv = titleRv;
    this.toolbar = toolbar;
    this.translateButton = translateButton;
    this.tvClearResponse = tvClearResponse;
    this.tvMarkedAndNext = tvMarkedAndNext;
    this.tvNoTests = tvNoTests;
    this.tvSave = tvSave;
    this.tvSaveAndSubmit = tvSaveAndSubmit;
    this.vpQuestion = vpQuestion;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuesAnsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuesAnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the layout's root, not the parent.
    // When attachToParent is true, addView below attaches it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ques_ans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuesAnsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.appBarHome;
      AppBarLayout appBarHome = ViewBindings.findChildViewById(rootView, id);
      if (appBarHome == null) {
        break missingId;
      }

      id = R.id.bottomRelativeLayout;
      RelativeLayout bottomRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomRelativeLayout == null) {
        break missingId;
      }

      // The drawer is the root view itself, and findChildViewById searches only its descendants,
      // so the root is cast instead. This runs after bottomRelativeLayout passes, so a root of the
      // wrong type throws ClassCastException before flPause is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.flPause;
      FrameLayout flPause = ViewBindings.findChildViewById(rootView, id);
      if (flPause == null) {
        break missingId;
      }

      id = R.id.ivPausePlay;
      ImageView ivPausePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPausePlay == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llRoot;
      RelativeLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.menuInstruction;
      ImageView menuInstruction = ViewBindings.findChildViewById(rootView, id);
      if (menuInstruction == null) {
        break missingId;
      }

      id = R.id.navigationLayout;
      // Looked up as a plain View because this subtree has its own binding class. The typed
      // wrapper is built only after the null check, so its bind is never handed null.
      View navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }
      // Runs before navigationView and every later id are checked, so any exception this nested
      // bind raises surfaces ahead of a missing later id.
      QuizNavigationViewBinding binding_navigationLayout = QuizNavigationViewBinding.bind(navigationLayout);

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.pbTimer;
      ProgressBar pbTimer = ViewBindings.findChildViewById(rootView, id);
      if (pbTimer == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.textHeader;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.textNoInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      id = R.id.textTimer;
      TextView textTimer = ViewBindings.findChildViewById(rootView, id);
      if (textTimer == null) {
        break missingId;
      }

      id = R.id.titleRv;
      RecyclerView titleRv = ViewBindings.findChildViewById(rootView, id);
      if (titleRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as the AppCompat Toolbar, so a platform android.widget.Toolbar under this id fails
      // the cast instead of returning null.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.translateButton;
      ImageView translateButton = ViewBindings.findChildViewById(rootView, id);
      if (translateButton == null) {
        break missingId;
      }

      id = R.id.tvClearResponse;
      TextView tvClearResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvClearResponse == null) {
        break missingId;
      }

      id = R.id.tvMarkedAndNext;
      TextView tvMarkedAndNext = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkedAndNext == null) {
        break missingId;
      }

      id = R.id.tvNoTests;
      TextView tvNoTests = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTests == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSaveAndSubmit;
      TextView tvSaveAndSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAndSubmit == null) {
        break missingId;
      }

      id = R.id.vpQuestion;
      // This is the final lookup, so reaching the return means every one of the twenty-four child
      // ids was found with the expected class.
      ViewPager2 vpQuestion = ViewBindings.findChildViewById(rootView, id);
      if (vpQuestion == null) {
        break missingId;
      }

      // The root was already cast for drawerLayout above, so a root of another type has thrown
      // before reaching this point; both constructor arguments receive the same object.
      return new ActivityQuesAnsBinding((DrawerLayout) rootView, appBarHome, bottomRelativeLayout,
          drawerLayout, flPause, ivPausePlay, llBottom, llName, llRoot, menuInstruction,
          binding_navigationLayout, navigationView, pbTimer, rlHeader, textHeader, textNoInternet,
          textTimer, titleRv, toolbar, translateButton, tvClearResponse, tvMarkedAndNext,
          tvNoTests, tvSave, tvSaveAndSubmit, vpQuestion);
    }
    // Example: with appBarHome through textHeader present but textNoInternet absent, id holds
    // R.id.textNoInternet, and getResourceName turns it into the package-qualified name that ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
