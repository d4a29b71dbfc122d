/*
 * Wraps the views of R.layout.layout_live_alert, whose root is a RelativeLayout, in typed fields
 * so callers need no repeated lookups. Both inflate overloads end in bind. bind looks up the three
 * required children by id and throws if any is absent, and only then builds the immutable binding.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.youth.banner.Banner;

public final class LayoutLiveAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivLiveAlert;

  @NonNull
  public final ImageView ivLiveClose;

  @NonNull
  public final Banner liveBanner;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout rlLiveRoot;

  private LayoutLiveAlertBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView ivLiveAlert,
      @NonNull ImageView ivLiveClose, @NonNull Banner liveBanner,
      @NonNull RelativeLayout rlLiveRoot) {
    this.rootView = rootView;
    this.ivLiveAlert = ivLiveAlert;
    this.ivLiveClose = ivLiveClose;
    this.liveBanner = liveBanner;
    this.rlLiveRoot = rlLiveRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false, so the parent only supplies layout params,
   * and the view is added here when asked. When attachToParent is true, parent must be non-null,
   * or addView throws.
   */
  @NonNull
  public static LayoutLiveAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_live_alert;
      RCImageView ivLiveAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveAlert == null) {
        break missingId;
      }

      id = R.id.iv_live_close;
      ImageView ivLiveClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveClose == null) {
        break missingId;
      }

      id = R.id.live_banner;
      Banner liveBanner = ViewBindings.findChildViewById(rootView, id);
      if (liveBanner == null) {
        break missingId;
      }

      // The root cast comes after all child lookups, so a missing child is reported before a root
      // of another type could raise ClassCastException.
      RelativeLayout rlLiveRoot = (RelativeLayout) rootView;

      return new LayoutLiveAlertBinding((RelativeLayout) rootView, ivLiveAlert, ivLiveClose,
          liveBanner, rlLiveRoot);
    }
    // Runs only after a break, so id holds the failed lookup. getResourceName turns that int into
    // a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
