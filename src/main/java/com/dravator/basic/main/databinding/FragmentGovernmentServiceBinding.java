/*
 * Resolves the ten id-bearing views of fragment_government_service under a LinearLayout root,
 * among them a CarouselView2 banner, an EmptyLayout, three ImageViews, a toolbar LinearLayout, a
 * NestedScrollView and two TextViews. The inflate overloads create the root and delegate to bind,
 * which performs one lookup per field in declaration order. Any absent id aborts the whole binding
 * with a NullPointerException naming that id, so code holding an instance can use every field
 * without null checks.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.carousel.CarouselView2;

/**
 * Holds the views of fragment_government_service.xml that have ids.
 */
public final class FragmentGovernmentServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CarouselView2 cvBanner;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivServiceCategoryIcon;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RelativeLayout rlBannerContainer;

  @NonNull
  public final TextView tvServiceCategoryName;

  @NonNull
  public final TextView tvTitle;

  private FragmentGovernmentServiceBinding(@NonNull LinearLayout rootView, @NonNull CarouselView2 cvBanner, @NonNull EmptyLayout emptyView, @NonNull ImageView ivHeadBg, @NonNull ImageView ivSearch, @NonNull ImageView ivServiceCategoryIcon, @NonNull LinearLayout llToolBar, @NonNull NestedScrollView nestScrollView, @NonNull RelativeLayout rlBannerContainer, @NonNull TextView tvServiceCategoryName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvBanner = cvBanner;
    this.emptyView = emptyView;
    this.ivHeadBg = ivHeadBg;
    this.ivSearch = ivSearch;
    this.ivServiceCategoryIcon = ivServiceCategoryIcon;
    this.llToolBar = llToolBar;
    this.nestScrollView = nestScrollView;
    this.rlBannerContainer = rlBannerContainer;
    this.tvServiceCategoryName = tvServiceCategoryName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGovernmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGovernmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater lets parent contribute layout params without attaching. The
    // explicit addView below then attaches only on request, and in that case requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_government_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGovernmentServiceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the missing view. For example, a layout lacking only iv_search passes cv_banner,
    // empty_view and iv_head_bg, then breaks with id equal to R.id.iv_search.
    missingId: {
      id = R.id.cv_banner;
      CarouselView2 cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Each lookup's declared type becomes the cast target. A view found under this id that is
      // not an EmptyLayout throws ClassCastException rather than being skipped.
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_service_category_icon;
      ImageView ivServiceCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceCategoryIcon == null) {
        break missingId;
      }

      id = R.id.ll_tool_bar;
      LinearLayout llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }

      id = R.id.nest_scroll_view;
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.rl_banner_container;
      RelativeLayout rlBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlBannerContainer == null) {
        break missingId;
      }

      id = R.id.tv_service_category_name;
      TextView tvServiceCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten views were found. The root itself gets no id check and is only cast to
      // LinearLayout.
      return new FragmentGovernmentServiceBinding((LinearLayout) rootView, cvBanner, emptyView, ivHeadBg, ivSearch, ivServiceCategoryIcon, llToolBar, nestScrollView, rlBannerContainer, tvServiceCategoryName, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the missing view. This needs rootView's Resources to know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
