/*
 * Binds activity_punch_the_clock to typed fields. inflate creates the view tree and passes its
 * root to bind, which finds a TabLayout, the tv_tip TextView and a ViewPager2 under the root and
 * gives them to the private constructor.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

/**
 * View binding for activity_punch_the_clock. After bind, every field is non-null and the root is
 * a LinearLayout.
 */
public final class ActivityPunchTheClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTip;

  /**
   * A ViewPager2 from androidx.viewpager2, not the older ViewPager. A layout with the other class
   * at view_pager fails when bind assigns the lookup.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityPunchTheClockBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull TextView tvTip, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvTip = tvTip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunchTheClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunchTheClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root, which bind
    // needs. When asked, the root is then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_punch_the_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, in the order the fields are declared.
   */
  @NonNull
  public static ActivityPunchTheClockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // If tab_layout was found but tv_tip is missing, id now holds R.id.tv_tip and the exception
      // after the block names that resource.
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityPunchTheClockBinding((LinearLayout) rootView, tabLayout, tvTip, viewPager);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message reads
    // as a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
