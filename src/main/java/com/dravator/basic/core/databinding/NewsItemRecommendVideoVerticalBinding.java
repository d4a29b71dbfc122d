/*
 * Gives typed access to the views of the news_item_recommend_video_vertical layout, whose root is
 * a LinearLayout. Either inflate overload produces the view tree and calls bind. bind can also
 * wrap a tree built elsewhere. It finds seven child views by id, reuses the root as rlItemRoot,
 * and constructs the binding only after all of them succeed.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.CustomHorizontalRefreshLayout;

public final class NewsItemRecommendVideoVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomHorizontalRefreshLayout hRefreshLayout;

  @NonNull
  public final ImageView ivSubscribeLogo;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView recommendMore;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as the root returned by getRoot; it is not looked up by id.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only through bind, which ensures every argument is non-null before this runs.
   */
  private NewsItemRecommendVideoVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull CustomHorizontalRefreshLayout hRefreshLayout, @NonNull ImageView ivSubscribeLogo,
      @NonNull LinearLayout llHeader, @NonNull TextView recommendMore,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlItemRoot,
      @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.hRefreshLayout = hRefreshLayout;
    this.ivSubscribeLogo = ivSubscribeLogo;
    this.llHeader = llHeader;
    this.recommendMore = recommendMore;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemRecommendVideoVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemRecommendVideoVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches; the explicit addView afterward does,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_recommend_video_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemRecommendVideoVerticalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in field order, so if tv_label and tv_title are both absent, the error names
    // tv_label, the one reached first.
    missingId: {
      id = R.id.hRefreshLayout;
      CustomHorizontalRefreshLayout hRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (hRefreshLayout == null) {
        break missingId;
      }

      id = R.id.iv_subscribe_logo;
      ImageView ivSubscribeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribeLogo == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.recommend_more;
      TextView recommendMore = ViewBindings.findChildViewById(rootView, id);
      if (recommendMore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast without a check: a root that is not a LinearLayout throws ClassCastException rather
      // than the missing-view error below.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NewsItemRecommendVideoVerticalBinding((LinearLayout) rootView, hRefreshLayout,
          ivSubscribeLogo, llHeader, recommendMore, recyclerView, rlItemRoot, tvLabel, tvTitle);
    }
    // getResourceName turns the numeric id back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
