/*
 * Binds the 20 required child views of R.layout.layout_live_preview_banner, whose root is a
 * ConstraintLayout, into public final fields. inflate builds the tree and passes it to bind. bind
 * looks up each child in a fixed order and throws, naming the first id it cannot find. Otherwise
 * it hands every reference to the private constructor. Nothing is stored beyond these view
 * references, and none is reassigned after construction.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView3;

/**
 * Matches LayoutLiveNewPreviewBannerBinding field for field and in lookup order, except that it
 * has no clRecommend, ivRecommendState, rlRecommend or tvRecommendState.
 */
public final class LayoutLivePreviewBannerBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLivePreview;

  @NonNull
  public final ConstraintLayout clOnLive;

  /**
   * Both CarouselView3 fields come from a cast of findChildViewById's result. A view with this id
   * but another class makes bind throw ClassCastException.
   */
  @NonNull
  public final CarouselView3 cvLivePreview;

  @NonNull
  public final CarouselView3 cvOnLive;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivLivePlaybackTitleBg;

  @NonNull
  public final ImageView ivManLiveBg;

  @NonNull
  public final ImageView ivManLiveIcon;

  @NonNull
  public final ImageView ivOnLiveState;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout llManLive;

  /**
   * The only RecyclerView in this binding. This class attaches no adapter or layout manager, so
   * the caller must set them.
   */
  @NonNull
  public final RecyclerView manLiveRecycler;

  @NonNull
  public final TextView tvLivePlaybackTitle;

  @NonNull
  public final TextView tvLivePreviewCount;

  @NonNull
  public final TextView tvManLiveCount;

  @NonNull
  public final TextView tvOnLiveCount;

  @NonNull
  public final TextView tvOnLiveState;

  /**
   * vThemeBg, viewDivider and viewLine are declared as plain View and give only the base View API
   * without a cast.
   */
  @NonNull
  public final View vThemeBg;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewLine;

  /**
   * Reachable only from bind, after every argument has passed its null check. Many adjacent
   * parameters share a type, so the call in bind must keep this exact order, or a view would land
   * in the wrong field without a compile error.
   */
  private LayoutLivePreviewBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLivePreview, @NonNull ConstraintLayout clOnLive,
      @NonNull CarouselView3 cvLivePreview, @NonNull CarouselView3 cvOnLive,
      @NonNull ImageView ivLive, @NonNull ImageView ivLivePlaybackTitleBg,
      @NonNull ImageView ivManLiveBg, @NonNull ImageView ivManLiveIcon,
      @NonNull ImageView ivOnLiveState, @NonNull ImageView ivPreview,
      @NonNull LinearLayout llManLive, @NonNull RecyclerView manLiveRecycler,
      @NonNull TextView tvLivePlaybackTitle, @NonNull TextView tvLivePreviewCount,
      @NonNull TextView tvManLiveCount, @NonNull TextView tvOnLiveCount,
      @NonNull TextView tvOnLiveState, @NonNull View vThemeBg, @NonNull View viewDivider,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clLivePreview = clLivePreview;
    this.clOnLive = clOnLive;
    this.cvLivePreview = cvLivePreview;
    this.cvOnLive = cvOnLive;
    this.ivLive = ivLive;
    this.ivLivePlaybackTitleBg = ivLivePlaybackTitleBg;
    this.ivManLiveBg = ivManLiveBg;
    this.ivManLiveIcon = ivManLiveIcon;
    this.ivOnLiveState = ivOnLiveState;
    this.ivPreview = ivPreview;
    this.llManLive = llManLive;
    this.manLiveRecycler = manLiveRecycler;
    this.tvLivePlaybackTitle = tvLivePlaybackTitle;
    this.tvLivePreviewCount = tvLivePreviewCount;
    this.tvManLiveCount = tvManLiveCount;
    this.tvOnLiveCount = tvOnLiveCount;
    this.tvOnLiveState = tvOnLiveState;
    this.vThemeBg = vThemeBg;
    this.viewDivider = viewDivider;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, so the caller
   * supplies them when attaching the view.
   */
  @NonNull
  public static LayoutLivePreviewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used so the root's layout_ attributes resolve during inflation. The view is added by
   * hand only when attachToParent is true, and then parent must be non-null or addView throws.
   */
  @NonNull
  public static LayoutLivePreviewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_preview_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree of this layout, whether from inflate or inflated elsewhere. rootView must be
   * the ConstraintLayout root itself.
   */
  @NonNull
  public static LayoutLivePreviewBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still set to the failed id. For example,
    // if only tv_man_live_count is absent, fourteen lookups succeed, the fifteenth breaks, and the
    // message names tv_man_live_count.
    missingId: {
      id = R.id.cl_live_preview;
      ConstraintLayout clLivePreview = ViewBindings.findChildViewById(rootView, id);
      if (clLivePreview == null) {
        break missingId;
      }

      id = R.id.cl_on_live;
      ConstraintLayout clOnLive = ViewBindings.findChildViewById(rootView, id);
      if (clOnLive == null) {
        break missingId;
      }

      id = R.id.cv_live_preview;
      CarouselView3 cvLivePreview = ViewBindings.findChildViewById(rootView, id);
      if (cvLivePreview == null) {
        break missingId;
      }

      id = R.id.cv_on_live;
      CarouselView3 cvOnLive = ViewBindings.findChildViewById(rootView, id);
      if (cvOnLive == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_live_playback_title_bg;
      ImageView ivLivePlaybackTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLivePlaybackTitleBg == null) {
        break missingId;
      }

      id = R.id.iv_man_live_bg;
      ImageView ivManLiveBg = ViewBindings.findChildViewById(rootView, id);
      if (ivManLiveBg == null) {
        break missingId;
      }

      id = R.id.iv_man_live_icon;
      ImageView ivManLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivManLiveIcon == null) {
        break missingId;
      }

      id = R.id.iv_on_live_state;
      ImageView ivOnLiveState = ViewBindings.findChildViewById(rootView, id);
      if (ivOnLiveState == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ll_man_live;
      LinearLayout llManLive = ViewBindings.findChildViewById(rootView, id);
      if (llManLive == null) {
        break missingId;
      }

      id = R.id.man_live_recycler;
      RecyclerView manLiveRecycler = ViewBindings.findChildViewById(rootView, id);
      if (manLiveRecycler == null) {
        break missingId;
      }

      id = R.id.tv_live_playback_title;
      TextView tvLivePlaybackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePlaybackTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_preview_count;
      TextView tvLivePreviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePreviewCount == null) {
        break missingId;
      }

      id = R.id.tv_man_live_count;
      TextView tvManLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvManLiveCount == null) {
        break missingId;
      }

      id = R.id.tv_on_live_count;
      TextView tvOnLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLiveCount == null) {
        break missingId;
      }

      id = R.id.tv_on_live_state;
      TextView tvOnLiveState = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLiveState == null) {
        break missingId;
      }

      id = R.id.v_theme_bg;
      View vThemeBg = ViewBindings.findChildViewById(rootView, id);
      if (vThemeBg == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Past this check all 20 lookups have succeeded, which is what the constructor's @NonNull
      // parameters require.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast here, after the lookups, so a root of the wrong type raises
      // ClassCastException only when every child was found.
      return new LayoutLivePreviewBannerBinding((ConstraintLayout) rootView, clLivePreview, clOnLive,
          cvLivePreview, cvOnLive, ivLive, ivLivePlaybackTitleBg, ivManLiveBg, ivManLiveIcon,
          ivOnLiveState, ivPreview, llManLive, manLiveRecycler, tvLivePlaybackTitle,
          tvLivePreviewCount, tvManLiveCount, tvOnLiveCount, tvOnLiveState, vThemeBg, viewDivider,
          viewLine);
    }
    // Only a break reaches this line, so id is the lookup that failed. getResourceName gives its
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates through both inflate overloads, so a layout lacking a required view fails when it
    // is inflated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
