/*
 * Holds typed references to the views of fragment_find. inflate builds the tree and hands the root
 * to bind, which looks up five views by id and constructs the binding only when every one is
 * found. The root and ll_recommend are both LinearLayouts, and EmptyLayout comes from the
 * project's common widget package.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

/**
 * View binding for fragment_find. After bind, every field is non-null and the root is
 * a LinearLayout.
 */
public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * EmptyLayout is the project's own widget class, so the view at empty_view must be that class or
   * a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final LinearLayout llRecommend;

  /**
   * The two RecyclerViews, recycler and recycler_search, are told apart only by id. Swapping the
   * ids in the layout would swap these fields without any error.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final TextView tvRefresh;

  private FragmentFindBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayout emptyView, @NonNull LinearLayout llRecommend, @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerSearch, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llRecommend = llRecommend;
    this.recycler = recycler;
    this.recyclerSearch = recyclerSearch;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, in the order the fields are declared.
   */
  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first one to return null breaks out, skipping the later
    // lookups and the constructor.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_search;
      RecyclerView recyclerSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new FragmentFindBinding((LinearLayout) rootView, emptyView, llRecommend, recycler, recyclerSearch, tvRefresh);
    }
    // Reached only through a break, so id belongs to the failing lookup. An exception is thrown
    // instead of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
