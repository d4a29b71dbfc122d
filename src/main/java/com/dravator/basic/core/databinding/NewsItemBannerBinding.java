/*
 * Holds typed references to the views of the news_item_banner layout, so callers can reach them
 * without repeated id lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind can also wrap a view tree inflated elsewhere. It finds twelve required child views by
 * id and stores them in final fields. A binding is created only when every child is found, so
 * every public field is non-null once construction succeeds. getRoot returns the ConstraintLayout
 * root that bind was given.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.youth.banner.Banner;

public final class NewsItemBannerBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot with the narrowed ConstraintLayout type, which is the
   * type bind casts the root view to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonCarouselView banner;

  @NonNull
  public final Banner bannerCountdown;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RCImageView ivLive;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlLive;

  @NonNull
  public final RecyclerView rvBelowBanner;

  @NonNull
  public final RecyclerView rvOnBanner;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final View vWhiteShadow;

  /**
   * Private, so instances only come from bind after every view has been found; the references are
   * stored without being checked again.
   */
  private NewsItemBannerBinding(@NonNull ConstraintLayout rootView, @NonNull CommonCarouselView banner,
      @NonNull Banner bannerCountdown, @NonNull LinearLayout container, @NonNull RCImageView ivLive,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlLive, @NonNull RecyclerView rvBelowBanner,
      @NonNull RecyclerView rvOnBanner, @NonNull TextView tvDay1, @NonNull TextView tvDay2,
      @NonNull TextView tvLive, @NonNull View vWhiteShadow) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerCountdown = bannerCountdown;
    this.container = container;
    this.ivLive = ivLive;
    this.llTop = llTop;
    this.rlLive = rlLive;
    this.rvBelowBanner = rvBelowBanner;
    this.rvOnBanner = rvOnBanner;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvLive = tvLive;
    this.vWhiteShadow = vWhiteShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params that suit
    // that parent, without adding the view; attaching is then done by hand below. If
    // attachToParent is true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.news_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block is left by break at the first null result, and id still holds the id that
    // failed. Lookups follow the field declaration order, so if tv_day1 and v_white_shadow are
    // both absent, only tv_day1 is reported.
    missingId: {
      id = R.id.banner;
      CommonCarouselView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_countdown;
      Banner bannerCountdown = ViewBindings.findChildViewById(rootView, id);
      if (bannerCountdown == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_live;
      RCImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_live;
      RelativeLayout rlLive = ViewBindings.findChildViewById(rootView, id);
      if (rlLive == null) {
        break missingId;
      }

      id = R.id.rv_below_banner;
      RecyclerView rvBelowBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBelowBanner == null) {
        break missingId;
      }

      id = R.id.rv_on_banner;
      RecyclerView rvOnBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvOnBanner == null) {
        break missingId;
      }

      id = R.id.tv_day1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day2;
      TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.v_white_shadow;
      View vWhiteShadow = ViewBindings.findChildViewById(rootView, id);
      if (vWhiteShadow == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type throws
      // ClassCastException here, and only after all twelve lookups have succeeded.
      return new NewsItemBannerBinding((ConstraintLayout) rootView, banner, bannerCountdown,
          container, ivLive, llTop, rlLive, rvBelowBanner, rvOnBanner, tvDay1, tvDay2, tvLive,
          vWhiteShadow);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like id/tv_day1. The NullPointerException marks a layout that lacks a view this binding
    // requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
