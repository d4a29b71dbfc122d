/*
 * Binds the second-floor guide dialog layout, two images and one text, to typed fields. inflate
 * loads the layout and delegates to bind, which checks each id in turn and throws naming the first
 * absent one. The main activity binding also calls bind to wrap its included copy of this layout,
 * so a failure here surfaces from that bind too.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class DialogSecondFloorGuideBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActionGif;

  @NonNull
  public final ImageView ivSecondFloorGuide;

  @NonNull
  public final TextView tvKnow;

  private DialogSecondFloorGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActionGif, @NonNull ImageView ivSecondFloorGuide,
      @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.ivActionGif = ivActionGif;
    this.ivSecondFloorGuide = ivSecondFloorGuide;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecondFloorGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondFloorGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the view is added below when attachToParent is
    // true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_second_floor_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecondFloorGuideBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Each lookup overwrites id first, so leaving the block early leaves the missing view's id for
    // the message after it.
    missingId: {
      id = R.id.iv_action_gif;
      ImageView ivActionGif = ViewBindings.findChildViewById(rootView, id);
      if (ivActionGif == null) {
        break missingId;
      }

      id = R.id.iv_second_floor_guide;
      ImageView ivSecondFloorGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondFloorGuide == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogSecondFloorGuideBinding((LinearLayout) rootView, ivActionGif,
          ivSecondFloorGuide, tvKnow);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
