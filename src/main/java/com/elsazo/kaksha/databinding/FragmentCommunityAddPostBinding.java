/*
 * Gives typed access to the child views of the fragment_community_add_post layout. Both inflate
 * methods build the tree and then call bind, which can also be used on a root that is already
 * inflated. bind resolves fifteen children by id in a fixed order and throws at the first absent
 * one. Only a fully resolved set reaches the private constructor, which stores each view in a
 * final public field beside the FrameLayout root returned by getRoot.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class FragmentCommunityAddPostBinding implements ViewBinding {
  /**
   * Root view. It stays private behind getRoot and must be a FrameLayout, because bind casts to
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout askCommunityRlLayout;

  @NonNull
  public final TextView attachImage;

  @NonNull
  public final EditText communityEditText;

  @NonNull
  public final TextView deleteAttachedImage;

  @NonNull
  public final TextView errMsg;

  /**
   * Typed as a TextView, so the element with id ivRemove in the layout must be a TextView or a
   * subclass, or bind throws a ClassCastException.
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
  public final Button submitCommunityPost;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvRecordAudio;

  /**
   * Private, so instances exist only through bind, with every view already checked non-null. Each
   * argument is stored unchanged.
   */
  private FragmentCommunityAddPostBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout askCommunityRlLayout, @NonNull TextView attachImage,
      @NonNull EditText communityEditText, @NonNull TextView deleteAttachedImage,
      @NonNull TextView errMsg, @NonNull TextView ivRemove, @NonNull LinearLayout lLout,
      @NonNull NestedScrollView nestScrollView, @NonNull RelativeLayout rlButton,
      @NonNull RelativeLayout rlImage, @NonNull ImageView showAttachedImage,
      @NonNull Button submitCommunityPost, @NonNull TextView tvAudio, @NonNull TextView tvFileName,
      @NonNull TextView tvRecordAudio) {
    this.rootView = rootView;
    this.askCommunityRlLayout = askCommunityRlLayout;
    this.attachImage = attachImage;
    this.communityEditText = communityEditText;
    this.deleteAttachedImage = deleteAttachedImage;
    this.errMsg = errMsg;
    this.ivRemove = ivRemove;
    this.lLout = lLout;
    this.nestScrollView = nestScrollView;
    this.rlButton = rlButton;
    this.rlImage = rlImage;
    this.showAttachedImage = showAttachedImage;
    this.submitCommunityPost = submitCommunityPost;
    this.tvAudio = tvAudio;
    this.tvFileName = tvFileName;
    this.tvRecordAudio = tvRecordAudio;
  }

  /**
   * The FrameLayout return type narrows the ViewBinding one, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is returned detached.
   */
  @NonNull
  public static FragmentCommunityAddPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null if attachToParent is true, since addView is then called
   * on it.
   */
  @NonNull
  public static FragmentCommunityAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's root, not the parent.
    // The parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_community_add_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root may already be in
    // the parent.
    return bind(root);
  }

  /**
   * Resolves each child in the written order with ViewBindings.findChildViewById. The order
   * matters because only the first missing id is reported.
   */
  @NonNull
  public static FragmentCommunityAddPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null result at any step breaks out of this block. The constructor is skipped, and id keeps
    // the absent id.
    missingId: {
      id = R.id.askCommunityRlLayout;
      RelativeLayout askCommunityRlLayout = ViewBindings.findChildViewById(rootView, id);
      if (askCommunityRlLayout == null) {
        break missingId;
      }

      id = R.id.attachImage;
      TextView attachImage = ViewBindings.findChildViewById(rootView, id);
      if (attachImage == null) {
        break missingId;
      }

      id = R.id.communityEditText;
      EditText communityEditText = ViewBindings.findChildViewById(rootView, id);
      if (communityEditText == null) {
        break missingId;
      }

      id = R.id.deleteAttachedImage;
      TextView deleteAttachedImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteAttachedImage == null) {
        break missingId;
      }

      id = R.id.errMsg;
      TextView errMsg = ViewBindings.findChildViewById(rootView, id);
      if (errMsg == null) {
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

      id = R.id.submitCommunityPost;
      Button submitCommunityPost = ViewBindings.findChildViewById(rootView, id);
      if (submitCommunityPost == null) {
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

      id = R.id.tvRecordAudio;
      TextView tvRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordAudio == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws a ClassCastException if
      // the root is not a FrameLayout.
      return new FragmentCommunityAddPostBinding((FrameLayout) rootView, askCommunityRlLayout,
          attachImage, communityEditText, deleteAttachedImage, errMsg, ivRemove, lLout,
          nestScrollView, rlButton, rlImage, showAttachedImage, submitCommunityPost, tvAudio,
          tvFileName, tvRecordAudio);
    }
    // Example: if everything up to communityEditText resolves but deleteAttachedImage is absent,
    // id is R.id.deleteAttachedImage. The message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
