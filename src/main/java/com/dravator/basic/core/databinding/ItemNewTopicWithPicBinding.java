/*
 * Turns the item_new_topic_with_pic layout into typed references. inflate builds the tree and
 * passes its root to bind, which requires one child, the image found by ID, and reuses the root
 * itself as recommendLayout. A missing image ends in a NullPointerException naming its ID.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemNewTopicWithPicBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final RCImageView ivPic;

  @NonNull public final RelativeLayout recommendLayout;

  private ItemNewTopicWithPicBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView ivPic,
      @NonNull RelativeLayout recommendLayout) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.recommendLayout = recommendLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewTopicWithPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewTopicWithPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root that container's layout params without attaching
    // it; attachment then happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_topic_with_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewTopicWithPicBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Only iv_pic is looked up, so a break can only ever report that ID.
    missingId: {
      id = R.id.iv_pic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root is cast, not searched, so recommendLayout and rootView are the same object; a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout recommendLayout = (RelativeLayout) rootView;

      return new ItemNewTopicWithPicBinding((RelativeLayout) rootView, ivPic, recommendLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
