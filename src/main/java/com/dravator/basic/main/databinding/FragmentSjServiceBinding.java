/*
 * Maps fragment_sj_service's LinearLayout root to six required views: an EmptyLayout, two
 * ImageViews, a toolbar LinearLayout, a NestedScrollView and a TextView. The inflate overloads
 * inflate the layout and hand it to bind, and bind can also be used on an existing root. bind
 * looks each id up in declaration order and either builds a fully populated binding or throws for
 * the first id it cannot find.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;

/**
 * Holds the views of fragment_sj_service.xml that have ids.
 */
public final class FragmentSjServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final TextView tvTitle;

  private FragmentSjServiceBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayout emptyView, @NonNull ImageView ivHeadBg, @NonNull ImageView ivSearch, @NonNull LinearLayout llToolBar, @NonNull NestedScrollView nestScrollView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivHeadBg = ivHeadBg;
    this.ivSearch = ivSearch;
    this.llToolBar = llToolBar;
    this.nestScrollView = nestScrollView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSjServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSjServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached. When attachToParent is true the root is added afterwards,
    // which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_sj_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSjServiceBinding bind(@NonNull View rootView) {
    int id;
    // For example, if nest_scroll_view is absent, the first four lookups succeed, id is
    // R.id.nest_scroll_view when the break runs, and tv_title is never searched.
    missingId: {
      id = R.id.empty_view;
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

      id = R.id.ll_tool_bar;
      // A view found under ll_tool_bar that is not a LinearLayout throws ClassCastException here
      // instead of taking the missing-id path.
      LinearLayout llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }

      id = R.id.nest_scroll_view;
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all six lookups found views. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new FragmentSjServiceBinding((LinearLayout) rootView, emptyView, ivHeadBg, ivSearch, llToolBar, nestScrollView, tvTitle);
    }
    // getResourceName turns the last tried id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
