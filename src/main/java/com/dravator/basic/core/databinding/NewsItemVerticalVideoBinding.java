/*
 * Binds the news_item_vertical_video layout to typed references for its ConstraintLayout root and
 * five child views. Callers either inflate the layout, optionally attaching it to a parent, or
 * pass an existing view to bind. bind looks up each required child, builds the binding from them
 * and fails with an exception naming the first ID it cannot find.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemVerticalVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final RCImageView ivPicBg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RCImageView ivTextBg;

  @NonNull
  public final TextView tvContent;

  /**
   * Reached only from bind once all five children have been found, so none of the public fields
   * can be null.
   */
  private NewsItemVerticalVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivPic, @NonNull RCImageView ivPicBg, @NonNull ImageView ivPlay,
      @NonNull RCImageView ivTextBg, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivPicBg = ivPicBg;
    this.ivPlay = ivPlay;
    this.ivTextBg = ivTextBg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemVerticalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is created without container layout parameters and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the root is attached in at most one
    // place, the addView call below, and a true value requires a non-null parent.
    View root = inflater.inflate(R.layout.news_item_vertical_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemVerticalVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_pic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // iv_pic and iv_pic_bg are separate IDs, so both must be present; finding one does not
      // satisfy the other.
      id = R.id.iv_pic_bg;
      RCImageView ivPicBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPicBg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_text_bg;
      RCImageView ivTextBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTextBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after the
      // lookups have passed.
      return new NewsItemVerticalVideoBinding((ConstraintLayout) rootView, ivPic, ivPicBg, ivPlay,
          ivTextBg, tvContent);
    }
    // Example: if the first four children are found but tv_content is missing, id is
    // R.id.tv_content and the message ends with ":id/tv_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
