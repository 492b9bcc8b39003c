/*
 * Gives typed access to the child views of the fragment_ask_doubt layout. Callers get an instance
 * either from one of the two inflate methods, which build the view tree and then call bind, or by
 * calling bind on an existing root. bind resolves nineteen children by id in a fixed order and
 * throws on the first one it cannot find. The private constructor is reached only after all
 * nineteen are found. It keeps them in final public fields next to the private FrameLayout root
 * that getRoot returns.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class FragmentAskDoubtBinding implements ViewBinding {
  /**
   * Root view of the layout. It is exposed only through getRoot and must be a FrameLayout, because
   * bind casts to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout askDoubtRlLayout;

  @NonNull
  public final TextView attachImage;

  @NonNull
  public final TextView deleteAttachedImage;

  @NonNull
  public final EditText doubtEditText;

  @NonNull
  public final TextView errMsg;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a TextView, so the layout element with id ivRemove must be a TextView or a subclass,
   * or bind throws a ClassCastException.
   */
  @NonNull
  public final TextView ivRemove;

  @NonNull
  public final LinearLayout lLout;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RelativeLayout rlButton;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final ImageView showAttachedImage;

  @NonNull
  public final Spinner spSubject;

  @NonNull
  public final Button submitDoubt;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvRecordAudio;

  /**
   * Declared as a plain View, so this lookup accepts any element type with the id view; only its
   * presence is checked.
   */
  @NonNull
  public final View view;

  /**
   * Private, so only bind creates instances, and only after every lookup returned non-null. The
   * arguments go into the final fields as given.
   */
  private FragmentAskDoubtBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout askDoubtRlLayout, @NonNull TextView attachImage,
      @NonNull TextView deleteAttachedImage, @NonNull EditText doubtEditText,
      @NonNull TextView errMsg, @NonNull ImageView ivBack, @NonNull TextView ivRemove,
      @NonNull LinearLayout lLout, @NonNull NestedScrollView nestScrollView,
      @NonNull RelativeLayout rlButton, @NonNull RelativeLayout rlImage,
      @NonNull ImageView showAttachedImage, @NonNull Spinner spSubject,
      @NonNull Button submitDoubt, @NonNull TextView tvAudio, @NonNull TextView tvFileName,
      @NonNull TextView tvGender, @NonNull TextView tvRecordAudio, @NonNull View view) {
    this.rootView = rootView;
    this.askDoubtRlLayout = askDoubtRlLayout;
    this.attachImage = attachImage;
    this.deleteAttachedImage = deleteAttachedImage;
    this.doubtEditText = doubtEditText;
    this.errMsg = errMsg;
    this.ivBack = ivBack;
    this.ivRemove = ivRemove;
    this.lLout = lLout;
    this.nestScrollView = nestScrollView;
    this.rlButton = rlButton;
    this.rlImage = rlImage;
    this.showAttachedImage = showAttachedImage;
    this.spSubject = spSubject;
    this.submitDoubt = submitDoubt;
    this.tvAudio = tvAudio;
    this.tvFileName = tvFileName;
    this.tvGender = tvGender;
    this.tvRecordAudio = tvRecordAudio;
    this.view = view;
  }

  /**
   * Returns the root as a FrameLayout, narrowing the ViewBinding return type so no cast is needed.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that passes a null parent and no attachment to the three-argument inflate.
   */
  @NonNull
  public static FragmentAskDoubtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it. When it
   * is false, parent may be null.
   */
  @NonNull
  public static FragmentAskDoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. The parent is used only for layout
    // params, and any attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_ask_doubt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in the order written and stops at the first absent id. That order decides
   * which id is reported when several views are missing.
   */
  @NonNull
  public static FragmentAskDoubtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labelled block lets a failed lookup jump straight past the constructor to the error path
    // with one break.
    missingId: {
      id = R.id.askDoubtRlLayout;
      RelativeLayout askDoubtRlLayout = ViewBindings.findChildViewById(rootView, id);
      if (askDoubtRlLayout == null) {
        break missingId;
      }

      id = R.id.attachImage;
      TextView attachImage = ViewBindings.findChildViewById(rootView, id);
      if (attachImage == null) {
        break missingId;
      }

      id = R.id.deleteAttachedImage;
      TextView deleteAttachedImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteAttachedImage == null) {
        break missingId;
      }

      id = R.id.doubtEditText;
      EditText doubtEditText = ViewBindings.findChildViewById(rootView, id);
      if (doubtEditText == null) {
        break missingId;
      }

      id = R.id.errMsg;
      TextView errMsg = ViewBindings.findChildViewById(rootView, id);
      if (errMsg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      TextView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.lLout;
      LinearLayout lLout = ViewBindings.findChildViewById(rootView, id);
      if (lLout == null) {
        break missingId;
      }

      id = R.id.nestScrollView;
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.rlButton;
      RelativeLayout rlButton = ViewBindings.findChildViewById(rootView, id);
      if (rlButton == null) {
        break missingId;
      }

      id = R.id.rlImage;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.showAttachedImage;
      ImageView showAttachedImage = ViewBindings.findChildViewById(rootView, id);
      if (showAttachedImage == null) {
        break missingId;
      }

      id = R.id.spSubject;
      Spinner spSubject = ViewBindings.findChildViewById(rootView, id);
      if (spSubject == null) {
        break missingId;
      }

      id = R.id.submitDoubt;
      Button submitDoubt = ViewBindings.findChildViewById(rootView, id);
      if (submitDoubt == null) {
        break missingId;
      }

      id = R.id.tvAudio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvRecordAudio;
      TextView tvRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordAudio == null) {
        break missingId;
      }

      // Last lookup. If no element has the id view, the whole bind still fails, even though the
      // other eighteen views were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only with all nineteen views non-null. The root cast throws a ClassCastException
      // if the layout root is not a FrameLayout.
      return new FragmentAskDoubtBinding((FrameLayout) rootView, askDoubtRlLayout, attachImage,
          deleteAttachedImage, doubtEditText, errMsg, ivBack, ivRemove, lLout, nestScrollView,
          rlButton, rlImage, showAttachedImage, spSubject, submitDoubt, tvAudio, tvFileName,
          tvGender, tvRecordAudio, view);
    }
    // Example: if the first five views resolve but ivBack is absent, id is still R.id.ivBack here.
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
