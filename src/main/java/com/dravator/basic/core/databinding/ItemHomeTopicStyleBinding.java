/*
 * Turns the item_home_topic_style layout into typed view references. inflate builds the tree and
 * passes its root to bind, which finds the image and title views by ID. bind returns an instance
 * only when both are present; otherwise it throws a NullPointerException naming the missing ID.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemHomeTopicStyleBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final RCImageView publicContentImg;

  @NonNull public final TextView tvTitle;

  private ItemHomeTopicStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView publicContentImg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.publicContentImg = publicContentImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopicStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopicStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_topic_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopicStyleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run image first, then title, and id holds the current one, so if both are absent the
    // error names public_content_img.
    missingId: {
      id = R.id.public_content_img;
      RCImageView publicContentImg = ViewBindings.findChildViewById(rootView, id);
      if (publicContentImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemHomeTopicStyleBinding((RelativeLayout) rootView, publicContentImg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
