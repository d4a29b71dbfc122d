/*
 * Binds activity_substation_detail's LinearLayout root to six required descendants: an app bar, a
 * carousel typed to NewsItemBean, a RecyclerView, a SlidingTabLayout, a divider View and a
 * ViewPager. Both inflate overloads funnel into bind, which looks the ids up in a fixed order and
 * stops at the first one it cannot find. A returned binding therefore always has every field
 * non-null.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of activity_substation_detail.xml that have ids.
 */
public final class ActivitySubstationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CommonCarouselView<NewsItemBean> carouselView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SlidingTabLayout slidingTab;

  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySubstationDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar, @NonNull CommonCarouselView<NewsItemBean> carouselView, @NonNull RecyclerView recyclerView, @NonNull SlidingTabLayout slidingTab, @NonNull View vDivider, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.carouselView = carouselView;
    this.recyclerView = recyclerView;
    this.slidingTab = slidingTab;
    this.vDivider = vDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubstationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubstationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater only borrows parent for layout params.
    // Attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_substation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubstationDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order app_bar, carouselView, recyclerView, sliding_tab, v_divider,
    // view_pager. If both recyclerView and view_pager were absent, id would still hold
    // recyclerView when the break fires, so only that name appears in the exception.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.carouselView;
      // The generic type argument is not checked at runtime; only the cast to CommonCarouselView
      // is. A view of another class under this id fails here with ClassCastException.
      CommonCarouselView<NewsItemBean> carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sliding_tab;
      SlidingTabLayout slidingTab = ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any class other than LinearLayout fails
      // here with ClassCastException after all six lookups succeed.
      return new ActivitySubstationDetailBinding((LinearLayout) rootView, appBar, carouselView, recyclerView, slidingTab, vDivider, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
