/*
 * Builds the view binding for fragment_recommend_news_list. Both inflate overloads inflate the
 * layout without attaching it, add it to the parent only when attachToParent is true, and then
 * pass the root to bind. bind looks up the six child views in field order and stops at the first
 * id it cannot find, throwing NullPointerException with that id's resource name. Only a complete
 * set of views reaches the private constructor, and the root is cast to LinearLayout, so a layout
 * whose root is another type fails with ClassCastException.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

/**
 * View binding for fragment_recommend_news_list. After bind, every field is non-null and the root is
 * a LinearLayout.
 */
public final class FragmentRecommendNewsListBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as the LinearLayout that getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View baseRoot;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView ivNewsClose;

  /**
   * Private: instances come only from bind, after all six lookups have found their view.
   */
  private FragmentRecommendNewsListBinding(@NonNull LinearLayout rootView, @NonNull View baseRoot, @NonNull EmptyLayout emptyView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView nestedScrollView, @NonNull ImageView ivNewsClose) {
    this.rootView = rootView;
    this.baseRoot = baseRoot;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.nestedScrollView = nestedScrollView;
    this.ivNewsClose = ivNewsClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root layout params that suit
    // the parent's type; attaching is then done separately on the next lines.
    View root = inflater.inflate(R.layout.fragment_recommend_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, in the order the fields are declared.
   */
  @NonNull
  public static FragmentRecommendNewsListBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out while id still holds the id it was looking
    // for, so the code after the block runs only on a miss. Example: base_root and empty_view are
    // found but recycler_view is not, so the break leaves id at R.id.recycler_view and the
    // exception names that view.
    missingId: {
      id = R.id.base_root;
      View baseRoot = ViewBindings.findChildViewById(rootView, id);
      if (baseRoot == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.iv_news_close;
      ImageView ivNewsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsClose == null) {
        break missingId;
      }

      // The views are all present at this point; the cast of rootView is the last step that can
      // fail.
      return new FragmentRecommendNewsListBinding((LinearLayout) rootView, baseRoot, emptyView, recyclerView, refreshLayout, nestedScrollView, ivNewsClose);
    }
    // getResourceName gives the full "package:type/entry" name, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
