/*
 * Gives typed access to the main activity layout. inflate loads the layout and hands it to bind,
 * which looks up each required child by id in field order and throws on the first absent one. Only
 * when all are found does bind call the private constructor, so the public final fields are never
 * null afterwards. The included guide dialog layout is wrapped in its own binding instead of being
 * exposed as a plain view.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.NoScrollViewPager;
import com.dravator.basic.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicatorMain;

  @NonNull
  public final DialogSecondFloorGuideBinding secondFloorGlide;

  @NonNull
  public final View tabGradientDivider;

  @NonNull
  public final ImageView viewAcr;

  @NonNull
  public final ImageView viewAcrEerduosi;

  @NonNull
  public final View viewAcrShadow;

  @NonNull
  public final NoScrollViewPager viewPagerMain;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator magicIndicatorMain,
      @NonNull DialogSecondFloorGuideBinding secondFloorGlide,
      @NonNull View tabGradientDivider, @NonNull ImageView viewAcr,
      @NonNull ImageView viewAcrEerduosi, @NonNull View viewAcrShadow,
      @NonNull NoScrollViewPager viewPagerMain) {
    this.rootView = rootView;
    this.magicIndicatorMain = magicIndicatorMain;
    this.secondFloorGlide = secondFloorGlide;
    this.tabGradientDivider = tabGradientDivider;
    this.viewAcr = viewAcr;
    this.viewAcrEerduosi = viewAcrEerduosi;
    this.viewAcrShadow = viewAcrShadow;
    this.viewPagerMain = viewPagerMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root take layout params from parent
    // without being added to it; adding happens just below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws; the one-argument
      // inflate passes null and false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's id, and
    // the lookups after it never run.
    missingId: {
      id = R.id.magic_indicator_main;
      MagicIndicator magicIndicatorMain = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorMain == null) {
        break missingId;
      }

      id = R.id.second_floor_glide;
      View secondFloorGlide = ViewBindings.findChildViewById(rootView, id);
      if (secondFloorGlide == null) {
        break missingId;
      }
      // The included root is bound through its own class, which throws in turn if any of its inner
      // views is missing.
      DialogSecondFloorGuideBinding binding_secondFloorGlide = DialogSecondFloorGuideBinding.bind(secondFloorGlide);

      id = R.id.tab_gradient_divider;
      View tabGradientDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabGradientDivider == null) {
        break missingId;
      }

      id = R.id.view_acr;
      ImageView viewAcr = ViewBindings.findChildViewById(rootView, id);
      if (viewAcr == null) {
        break missingId;
      }

      id = R.id.view_acr_eerduosi;
      ImageView viewAcrEerduosi = ViewBindings.findChildViewById(rootView, id);
      if (viewAcrEerduosi == null) {
        break missingId;
      }

      id = R.id.view_acr_shadow;
      View viewAcrShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewAcrShadow == null) {
        break missingId;
      }

      id = R.id.view_pager_main;
      NoScrollViewPager viewPagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMain == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, magicIndicatorMain,
          binding_secondFloorGlide, tabGradientDivider, viewAcr, viewAcrEerduosi, viewAcrShadow,
          viewPagerMain);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:id/name
    // string, e.g. ending in id/view_pager_main, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
