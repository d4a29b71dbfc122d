/*
 * Binds the item_type_activity layout, whose IDs and view types match the topic-type home item.
 * inflate creates the view tree, and bind resolves the MagicIndicator, right ImageView,
 * rl_activity row and ViewPager2 into public final fields. The LinearLayout root is exposed
 * through getRoot and also through rlItemRoot. A caller keeps one instance per inflated row and
 * reads the fields directly.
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

public final class ItemTypeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout rlActivity;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final ViewPager2 viewPager2Channel;

  private ItemTypeActivityBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator indicator,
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
  public static ItemTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the method return the item's own root rather than the
    // parent. The optional attach happens afterwards.
    View root = inflater.inflate(R.layout.item_type_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeActivityBinding bind(@NonNull View rootView) {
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

      // No lookup is done for rlItemRoot, because the root view itself is that container. A root
      // of any other type fails the cast.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      // The pager is checked last, so when several views are absent the reported ID is the first
      // one missing in this order.
      id = R.id.viewPager2_channel;
      ViewPager2 viewPager2Channel = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Channel == null) {
        break missingId;
      }

      return new ItemTypeActivityBinding((LinearLayout) rootView, indicator, ivRight, rlActivity,
          rlItemRoot, viewPager2Channel);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception
    // identifies the layout element that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
