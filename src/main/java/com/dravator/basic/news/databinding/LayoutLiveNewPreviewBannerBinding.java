/*
 * Binds the 24 required child views of R.layout.layout_live_new_preview_banner, whose root is a
 * ConstraintLayout, into public final fields. inflate builds the view tree and hands it to bind.
 * bind looks up every child in a fixed order, stops at the first missing one and throws with its
 * resource name. Otherwise it passes all references to the private constructor. The object keeps
 * no other state, and its fields never change after construction.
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

public final class LayoutLiveNewPreviewBannerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLivePreview;

  @NonNull
  public final ConstraintLayout clOnLive;

  /**
   * clRecommend, ivRecommendState, rlRecommend and tvRecommendState are the four children this
   * binding has beyond LayoutLivePreviewBannerBinding. The two classes otherwise share the same
   * fields and the same lookup order.
   */
  @NonNull
  public final ConstraintLayout clRecommend;

  /**
   * findChildViewById's result is cast to the declared field type. If the layout holds a view with
   * this id but another class, bind fails with ClassCastException instead of the missing-view
   * message.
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
  public final ImageView ivRecommendState;

  @NonNull
  public final LinearLayout llManLive;

  @NonNull
  public final RecyclerView manLiveRecycler;

  /**
   * Like manLiveRecycler, this RecyclerView is only looked up. This class sets no adapter or
   * layout manager on it, so the caller must do that before it shows items.
   */
  @NonNull
  public final RecyclerView rlRecommend;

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

  @NonNull
  public final TextView tvRecommendState;

  /**
   * vThemeBg, viewDivider and viewLine are typed as plain View, so callers get only the base View
   * API unless they cast.
   */
  @NonNull
  public final View vThemeBg;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewLine;

  /**
   * Private, so an instance exists only through bind, which has already checked every argument for
   * null. The argument order in bind must match this parameter list exactly. Many neighbouring
   * parameters share a type, so a swap would still compile and silently bind the wrong view to a
   * field.
   */
  private LayoutLiveNewPreviewBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLivePreview, @NonNull ConstraintLayout clOnLive,
      @NonNull ConstraintLayout clRecommend, @NonNull CarouselView3 cvLivePreview,
      @NonNull CarouselView3 cvOnLive, @NonNull ImageView ivLive,
      @NonNull ImageView ivLivePlaybackTitleBg, @NonNull ImageView ivManLiveBg,
      @NonNull ImageView ivManLiveIcon, @NonNull ImageView ivOnLiveState,
      @NonNull ImageView ivPreview, @NonNull ImageView ivRecommendState,
      @NonNull LinearLayout llManLive, @NonNull RecyclerView manLiveRecycler,
      @NonNull RecyclerView rlRecommend, @NonNull TextView tvLivePlaybackTitle,
      @NonNull TextView tvLivePreviewCount, @NonNull TextView tvManLiveCount,
      @NonNull TextView tvOnLiveCount, @NonNull TextView tvOnLiveState,
      @NonNull TextView tvRecommendState, @NonNull View vThemeBg, @NonNull View viewDivider,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clLivePreview = clLivePreview;
    this.clOnLive = clOnLive;
    this.clRecommend = clRecommend;
    this.cvLivePreview = cvLivePreview;
    this.cvOnLive = cvOnLive;
    this.ivLive = ivLive;
    this.ivLivePlaybackTitleBg = ivLivePlaybackTitleBg;
    this.ivManLiveBg = ivManLiveBg;
    this.ivManLiveIcon = ivManLiveIcon;
    this.ivOnLiveState = ivOnLiveState;
    this.ivPreview = ivPreview;
    this.ivRecommendState = ivRecommendState;
    this.llManLive = llManLive;
    this.manLiveRecycler = manLiveRecycler;
    this.rlRecommend = rlRecommend;
    this.tvLivePlaybackTitle = tvLivePlaybackTitle;
    this.tvLivePreviewCount = tvLivePreviewCount;
    this.tvManLiveCount = tvManLiveCount;
    this.tvOnLiveCount = tvOnLiveCount;
    this.tvOnLiveState = tvOnLiveState;
    this.tvRecommendState = tvRecommendState;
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
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams. A
   * caller attaching the view later must supply layout params itself.
   */
  @NonNull
  public static LayoutLiveNewPreviewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating with false lets the root's layout_ attributes resolve against
   * that parent without adding it yet.
   */
  @NonNull
  public static LayoutLiveNewPreviewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_new_preview_banner, parent, false);
    // parent is annotated @Nullable but is dereferenced here, so attachToParent true with a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere as well as the output of inflate. rootView must be the
   * ConstraintLayout root itself, because the lookups search below it and it is cast at the end.
   */
  @NonNull
  public static LayoutLiveNewPreviewBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    // Each failed lookup leaves this block with a single break to the shared error path below,
    // with id still holding the id that failed. For example, if only cv_on_live is absent, the
    // first four lookups succeed, the fifth breaks, and the message names cv_on_live.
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

      // When several views are missing, only the first in this order is reported. Fixing it may
      // reveal the next missing view on the following run.
      id = R.id.cl_recommend;
      ConstraintLayout clRecommend = ViewBindings.findChildViewById(rootView, id);
      if (clRecommend == null) {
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

      id = R.id.iv_recommend_state;
      ImageView ivRecommendState = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendState == null) {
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

      id = R.id.rl_recommend;
      RecyclerView rlRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommend == null) {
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

      id = R.id.tv_recommend_state;
      TextView tvRecommendState = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendState == null) {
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

      // Passing this check means all 24 lookups succeeded, so every @NonNull constructor argument
      // is non-null.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root of another type surfaces as
      // ClassCastException rather than the missing-view message.
      return new LayoutLiveNewPreviewBannerBinding((ConstraintLayout) rootView, clLivePreview,
          clOnLive, clRecommend, cvLivePreview, cvOnLive, ivLive, ivLivePlaybackTitleBg,
          ivManLiveBg, ivManLiveIcon, ivOnLiveState, ivPreview, ivRecommendState, llManLive,
          manLiveRecycler, rlRecommend, tvLivePlaybackTitle, tvLivePreviewCount, tvManLiveCount,
          tvOnLiveCount, tvOnLiveState, tvRecommendState, vThemeBg, viewDivider, viewLine);
    }
    // Reached only through a break, so id is the id of the failed lookup. getResourceName maps it
    // back to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also propagates out of both inflate overloads. A layout that lacks a view
    // fails at inflation, not later at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
