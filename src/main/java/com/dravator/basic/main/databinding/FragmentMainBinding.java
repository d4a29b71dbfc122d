/*
 * Binds the main fragment layout, whose root is a RelativeLayout, to nineteen typed view fields.
 * These include two refresh headers, the refresh container, a title bar, an empty-state layout, a
 * pager and several image, text and container views. inflate loads the layout without attaching
 * it, attaches it separately when asked, and then calls bind. bind looks up every child by id in
 * field order, stops at the first one absent and throws with its resource name. Only when all
 * nineteen are found does it call the private constructor, so every public field is non-null
 * afterwards.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.TwoLevelRefreshHeaderViewEmpty;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.basic.main.widget.MainViewPager;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project's own two-level header class; if the view with classics_header is another
   * class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TwoLevelRefreshHeaderViewEmpty classicsHeader;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSecondBg;

  /**
   * Typed as a RelativeLayout, unlike the ImageView fields around it, so callers get container
   * methods such as addView rather than image setters.
   */
  @NonNull
  public final RelativeLayout ivTopImg;

  @NonNull
  public final ImageView ivTwoLevel;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final LinearLayout llTwoLevel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout secondFloorContent;

  /**
   * Typed as the refresh library's TwoLevelHeader, distinct from classicsHeader, which uses the
   * project's own header class.
   */
  @NonNull
  public final TwoLevelHeader srlHeader;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tvRefreshLabel;

  @NonNull
  public final TextView tvToHome;

  @NonNull
  public final TextView tvTwoLabel;

  /**
   * MainViewPager comes from this module's widget package, not the common NoScrollViewPager used
   * in the activity binding.
   */
  @NonNull
  public final MainViewPager viewPager;

  /**
   * Private so instances come only from bind, which passes each argument only after its null
   * check.
   */
  private FragmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TwoLevelRefreshHeaderViewEmpty classicsHeader,
      @NonNull FrameLayout contentFrame, @NonNull CustomTitleBar customTitleBar,
      @NonNull EmptyLayout emptyView, @NonNull ImageView ivPublish, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivSecondBg, @NonNull RelativeLayout ivTopImg,
      @NonNull ImageView ivTwoLevel, @NonNull LinearLayout llRefresh,
      @NonNull LinearLayout llTwoLevel, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FrameLayout secondFloorContent, @NonNull TwoLevelHeader srlHeader,
      @NonNull TextView tipText, @NonNull TextView tvRefreshLabel, @NonNull TextView tvToHome,
      @NonNull TextView tvTwoLabel, @NonNull MainViewPager viewPager) {
    this.rootView = rootView;
    this.classicsHeader = classicsHeader;
    this.contentFrame = contentFrame;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.ivPublish = ivPublish;
    this.ivRefresh = ivRefresh;
    this.ivSecondBg = ivSecondBg;
    this.ivTopImg = ivTopImg;
    this.ivTwoLevel = ivTwoLevel;
    this.llRefresh = llRefresh;
    this.llTwoLevel = llTwoLevel;
    this.refreshLayout = refreshLayout;
    this.secondFloorContent = secondFloorContent;
    this.srlHeader = srlHeader;
    this.tipText = tipText;
    this.tvRefreshLabel = tvRefreshLabel;
    this.tvToHome = tvToHome;
    this.tvTwoLabel = tvTwoLabel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root take parent-based layout params
    // without being added twice.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // When true, parent must be non-null; the single-argument inflate passes null and false, so it
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // id is overwritten before each of the nineteen lookups. A break leaves it pointing at the
    // first view not found, and later views go unchecked.
    missingId: {
      // ViewBindings.findChildViewById returns null when rootView has no view with this id, and
      // each following if tests exactly that.
      id = R.id.classics_header;
      TwoLevelRefreshHeaderViewEmpty classicsHeader = ViewBindings.findChildViewById(rootView, id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_second_bg;
      ImageView ivSecondBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondBg == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      RelativeLayout ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.iv_two_level;
      ImageView ivTwoLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoLevel == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.ll_two_level;
      LinearLayout llTwoLevel = ViewBindings.findChildViewById(rootView, id);
      if (llTwoLevel == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.second_floor_content;
      FrameLayout secondFloorContent = ViewBindings.findChildViewById(rootView, id);
      if (secondFloorContent == null) {
        break missingId;
      }

      id = R.id.srl_header;
      TwoLevelHeader srlHeader = ViewBindings.findChildViewById(rootView, id);
      if (srlHeader == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_refresh_label;
      TextView tvRefreshLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshLabel == null) {
        break missingId;
      }

      id = R.id.tv_to_home;
      TextView tvToHome = ViewBindings.findChildViewById(rootView, id);
      if (tvToHome == null) {
        break missingId;
      }

      id = R.id.tv_two_label;
      TextView tvTwoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoLabel == null) {
        break missingId;
      }

      id = R.id.view_pager;
      MainViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; getRoot then returns it with that type.
      return new FragmentMainBinding((RelativeLayout) rootView, classicsHeader, contentFrame,
          customTitleBar, emptyView, ivPublish, ivRefresh, ivSecondBg, ivTopImg, ivTwoLevel,
          llRefresh, llTwoLevel, refreshLayout, secondFloorContent, srlHeader, tipText,
          tvRefreshLabel, tvToHome, tvTwoLabel, viewPager);
    }
    // Only reached by break. For example, if tip_text is missing, getResourceName yields its
    // package:id/tip_text name for the message, and the three text views and the pager after it
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
