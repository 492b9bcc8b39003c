/*
 * Binds the poll_options layout, one poll answer with a button, a seek bar, option text and
 * percent text. The pollLayout field is the root LinearLayout itself rather than a looked-up
 * child, so the binding holds the same view twice, as rootView and as pollLayout. bind checks the
 * four real children before building the holder and throws a NullPointerException naming the first
 * absent one.
 */
package com.elsazo.kaksha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsazo.kaksha.R;

public final class PollOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pollButton;

  /**
   * The same object that getRoot returns; bind assigns it from rootView.
   */
  @NonNull
  public final LinearLayout pollLayout;

  @NonNull
  public final SeekBar seekBarPoll;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvPercent;

  private PollOptionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView pollButton,
      @NonNull LinearLayout pollLayout, @NonNull SeekBar seekBarPoll, @NonNull TextView tvOption,
      @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.pollButton = pollButton;
    this.pollLayout = pollLayout;
    this.seekBarPoll = seekBarPoll;
    this.tvOption = tvOption;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; addView then attaches it when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.poll_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollOptionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // findChildViewById never matches rootView itself, which is why the root-level pollLayout is
      // obtained by a cast instead of a lookup.
      id = R.id.pollButton;
      ImageView pollButton = ViewBindings.findChildViewById(rootView, id);
      if (pollButton == null) {
        break missingId;
      }

      // The poll layout is the root view itself.
      LinearLayout pollLayout = (LinearLayout) rootView;

      id = R.id.seek_bar_poll;
      SeekBar seekBarPoll = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPoll == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as pollLayout; a root that is not a LinearLayout
      // has already failed at the earlier cast.
      return new PollOptionsBinding((LinearLayout) rootView, pollButton, pollLayout, seekBarPoll,
          tvOption, tvPercent);
    }
    // id is the last value assigned before the break, for example R.id.seek_bar_poll when the seek
    // bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
