/*
 * Gives typed access to the views of the referral layout, whose root is a RelativeLayout.
 * Inflating and binding are separate steps. The inflate overloads create the tree and hand its
 * root to bind, and bind can also be called on a root that was inflated elsewhere. bind looks up
 * eighteen children in a fixed order. If any is absent it throws NullPointerException naming that
 * id; otherwise the constructor stores each view in a public final field. The binding keeps
 * references to views that remain owned by the view tree.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

/**
 * Only bind creates instances, since the constructor is private, so none of the eighteen public
 * fields can be null once an instance exists.
 */
public final class FragmentReferralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cen;

  @NonNull
  public final ImageView codeicon;

  @NonNull
  public final TextView copyTv;

  /**
   * Despite its name, this is one of the children, a CardView. The binding's root is the
   * RelativeLayout returned by getRoot.
   */
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final TextView inviteTv;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareW;

  @NonNull
  public final TextView refernTv;

  @NonNull
  public final RelativeLayout rlCopyCode;

  @NonNull
  public final RelativeLayout rlShare;

  /**
   * This one is typed as LinearLayout, while rlShare and rlShareW are RelativeLayouts. The view
   * under this id in the layout must be of that class.
   */
  @NonNull
  public final LinearLayout rlShare1;

  @NonNull
  public final RelativeLayout rlShareW;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView shareTvW;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTotalreferral;

  private FragmentReferralBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cen, @NonNull ImageView codeicon, @NonNull TextView copyTv,
      @NonNull CardView cvRoot, @NonNull TextView inviteTv, @NonNull ImageView ivShare,
      @NonNull ImageView ivShareW, @NonNull TextView refernTv, @NonNull RelativeLayout rlCopyCode,
      @NonNull RelativeLayout rlShare, @NonNull LinearLayout rlShare1,
      @NonNull RelativeLayout rlShareW, @NonNull TextView shareTv, @NonNull TextView shareTvW,
      @NonNull TextView textNoInternet, @NonNull TextView topTv, @NonNull TextView tvTerms,
      @NonNull TextView tvTotalreferral) {
    this.rootView = rootView;
    this.cen = cen;
    this.codeicon = codeicon;
    this.copyTv = copyTv;
    this.cvRoot = cvRoot;
    this.inviteTv = inviteTv;
    this.ivShare = ivShare;
    this.ivShareW = ivShareW;
    this.refernTv = refernTv;
    this.rlCopyCode = rlCopyCode;
    this.rlShare = rlShare;
    this.rlShare1 = rlShare1;
    this.rlShareW = rlShareW;
    this.shareTv = shareTv;
    this.shareTvW = shareTvW;
    this.textNoInternet = textNoInternet;
    this.topTv = topTv;
    this.tvTerms = tvTerms;
    this.tvTotalreferral = tvTotalreferral;
  }

  /**
   * Returns the RelativeLayout stored by the constructor, the same object bind received and cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from its own attributes, and the caller
    // must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to addView below. Inflating with attach set to true would make
    // inflate return the parent, not the referral root that bind needs.
    View root = inflater.inflate(R.layout.fragment_referral, parent, false);
    // This branch needs a non-null parent; a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each failed check jumps past the return to the error code at the end of the method. Reaching
    // the return means all eighteen lookups found a view.
    missingId: {
      // The order below decides which id the error names when more than one view is absent. For
      // example, if cen and tvTerms are both absent, the message names cen.
      id = R.id.cen;
      RelativeLayout cen = ViewBindings.findChildViewById(rootView, id);
      if (cen == null) {
        break missingId;
      }

      id = R.id.codeicon;
      ImageView codeicon = ViewBindings.findChildViewById(rootView, id);
      if (codeicon == null) {
        break missingId;
      }

      id = R.id.copyTv;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.cvRoot;
      CardView cvRoot = ViewBindings.findChildViewById(rootView, id);
      if (cvRoot == null) {
        break missingId;
      }

      id = R.id.inviteTv;
      TextView inviteTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteTv == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivShareW;
      ImageView ivShareW = ViewBindings.findChildViewById(rootView, id);
      if (ivShareW == null) {
        break missingId;
      }

      id = R.id.refernTv;
      TextView refernTv = ViewBindings.findChildViewById(rootView, id);
      if (refernTv == null) {
        break missingId;
      }

      id = R.id.rlCopyCode;
      RelativeLayout rlCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCopyCode == null) {
        break missingId;
      }

      id = R.id.rlShare;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rlShare1;
      // The generic lookup is cast to the variable's type on assignment. So a view of another
      // class under this id throws ClassCastException instead of the missing-view error.
      LinearLayout rlShare1 = ViewBindings.findChildViewById(rootView, id);
      if (rlShare1 == null) {
        break missingId;
      }

      id = R.id.rlShareW;
      RelativeLayout rlShareW = ViewBindings.findChildViewById(rootView, id);
      if (rlShareW == null) {
        break missingId;
      }

      id = R.id.shareTv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.shareTvW;
      TextView shareTvW = ViewBindings.findChildViewById(rootView, id);
      if (shareTvW == null) {
        break missingId;
      }

      id = R.id.textNoInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      id = R.id.topTv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTotalreferral;
      TextView tvTotalreferral = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalreferral == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentReferralBinding((RelativeLayout) rootView, cen, codeicon, copyTv, cvRoot,
          inviteTv, ivShare, ivShareW, refernTv, rlCopyCode, rlShare, rlShare1, rlShareW, shareTv,
          shareTvW, textNoInternet, topTv, tvTerms, tvTotalreferral);
    }
    // id still holds the value set just before the failed lookup. Its resource name, not the raw
    // integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
