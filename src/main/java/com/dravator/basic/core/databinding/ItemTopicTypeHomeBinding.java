/*
 * Wraps the item_topic_type_home layout so callers get typed, non-null references to its views.
 * Both inflate overloads build the tree and hand its root to bind, which finds the indicator,
 * right image, activity row and channel pager by ID and stores them in final fields. bind either
 * returns a complete binding or throws, so no field of an existing instance is null.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ItemTopicTypeHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout rlActivity;

  /**
   * Refers to the same object as rootView, because bind stores the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final ViewPager2 viewPager2Channel;

  private ItemTopicTypeHomeBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivRight, @NonNull LinearLayout rlActivity, @NonNull LinearLayout rlItemRoot,
      @NonNull ViewPager2 viewPager2Channel) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivRight = ivRight;
    this.rlActivity = rlActivity;
    this.rlItemRoot = rlItemRoot;
    this.viewPager2Channel = viewPager2Channel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicTypeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicTypeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // left false here and done by addView below when it is requested.
    View root = inflater.inflate(R.layout.item_topic_type_home, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicTypeHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rl_activity;
      LinearLayout rlActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlActivity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.viewPager2_channel;
      ViewPager2 viewPager2Channel = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Channel == null) {
        break missingId;
      }

      return new ItemTopicTypeHomeBinding((LinearLayout) rootView, indicator, ivRight, rlActivity,
          rlItemRoot, viewPager2Channel);
    }
    // id still holds the last ID tried. For example, if indicator and iv_right are found but
    // rl_activity is not, the message names rl_activity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
