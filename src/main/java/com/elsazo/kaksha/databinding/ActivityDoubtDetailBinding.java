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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

/**
 * A view binding class for the layout file 'activity_doubt_detail.xml'.
 * This class implements the {@link ViewBinding} interface, providing a way to
 * reference views in an activity layout without using findViewById.
 */
public final class ActivityDoubtDetailBinding implements ViewBinding {
  /**
   * The root view of the layout file.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ImageView for the back arrow or navigation icon.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * The RelativeLayout containing the header.
   */
  @NonNull
  public final RelativeLayout llHeader;

  /**
   * The binding for the included layout 'dynamic_doubt_item.xml'.
   */
  @NonNull
  public final DynamicDoubtItemBinding newDoubtView;

  /**
   * A TextView to display 'No Internet' message.
   */
  @NonNull
  public final TextView textNoInternet;

  /**
   * A TextView to display the header title.
   */
  @NonNull
  public final TextView tvHeader;

  /**
   * Private constructor for internal use only.
   *
   * @param rootView      The root LinearLayout of the layout.
   * @param ivBack        The ImageView for the back arrow or navigation icon.
   * @param llHeader      The RelativeLayout containing the header.
   * @param newDoubtView  The binding for the included 'dynamic_doubt_item.xml'.
   * @param textNoInternet A TextView to display 'No Internet' message.
   * @param tvHeader      A TextView to display the header title.
   */
  private ActivityDoubtDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout llHeader, @NonNull DynamicDoubtItemBinding newDoubtView,
      @NonNull TextView textNoInternet, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.newDoubtView = newDoubtView;
    this.textNoInternet = textNoInternet;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an ActivityDoubtDetailBinding object from the layout XML.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The inflated ActivityDoubtDetailBinding object.
   */
  @NonNull
  public static ActivityDoubtDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an ActivityDoubtDetailBinding object from the layout XML.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent   The parent ViewGroup to attach the view to (optional).
   * @param attachToParent Whether to attach the inflated view to the parent.
   * @return The inflated ActivityDoubtDetailBinding object.
   */
  @NonNull
  public static ActivityDoubtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so bind() always gets this layout's root. The parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_doubt_detail, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the ActivityDoubtDetailBinding object to the provided root view.
   *
   * @param rootView The root view of the layout.
   * @return The bound ActivityDoubtDetailBinding object.
   */
  @NonNull
  public static ActivityDoubtDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID of the failed lookup is still available after
    // the break.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.new_doubt_view;
      View newDoubtView = ViewBindings.findChildViewById(rootView, id);
      if (newDoubtView == null) {
        break missingId;
      }
      // The included item is located by the include's ID and then bound on its own. Views missing
      // inside it are reported by DynamicDoubtItemBinding.bind rather than below.
      DynamicDoubtItemBinding binding_newDoubtView = DynamicDoubtItemBinding.bind(newDoubtView);

      id = R.id.textNoInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root throws
      // ClassCastException, but only once every lookup has passed.
      return new ActivityDoubtDetailBinding((LinearLayout) rootView, ivBack, llHeader,
          binding_newDoubtView, textNoInternet, tvHeader);
    }
    // Reports only the first missing view, in the order looked up above, under its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
