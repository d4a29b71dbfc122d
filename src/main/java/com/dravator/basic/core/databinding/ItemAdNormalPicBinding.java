/*
 * Binds the item_ad_normal_pic layout, whose LinearLayout root must contain an RCImageView with ID
 * iv_countdown_bg, the same ID that ItemAdCountdownBinding looks up. inflate creates the tree and
 * bind checks that one child, throwing with its resource name if it is missing.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemAdNormalPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivCountdownBg;

  private ItemAdNormalPicBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivCountdownBg) {
    this.rootView = rootView;
    this.ivCountdownBg = ivCountdownBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdNormalPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdNormalPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ad_normal_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdNormalPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_countdown_bg;
      RCImageView ivCountdownBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCountdownBg == null) {
        break missingId;
      }

      // Cast, not lookup: a root of another type throws ClassCastException instead of the
      // missing-view error.
      return new ItemAdNormalPicBinding((LinearLayout) rootView, ivCountdownBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
