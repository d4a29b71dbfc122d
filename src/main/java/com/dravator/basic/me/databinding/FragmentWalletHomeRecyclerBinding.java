/*
 * Binds fragment_wallet_home_recycler, rooted at a LinearLayout, to its SwipeEnableRecycler and
 * SmartRefreshLayout. inflate builds the tree detached and hands it to bind, which needs both ids
 * beneath the root. bind throws a NullPointerException naming the first id it cannot find.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.SwipeEnableRecycler;

public final class FragmentWalletHomeRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeEnableRecycler recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so a binding exists only after bind found both views.
   */
  private FragmentWalletHomeRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeEnableRecycler recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletHomeRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletHomeRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own LinearLayout root, which the cast in bind
    // relies on, even when a parent is supplied for layout params.
    View root = inflater.inflate(R.layout.fragment_wallet_home_recycler, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletHomeRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view, leaving its id for the error below.
    int id;
    missingId: {
      // recyclerView is checked first, so when both ids are absent the message names recyclerView
      // only.
      id = R.id.recyclerView;
      // The result is typed as SwipeEnableRecycler, so a plain RecyclerView under this id fails
      // the implicit cast with ClassCastException rather than returning null.
      SwipeEnableRecycler recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast is reached only after both lookups pass, so a non-LinearLayout root fails here
      // with ClassCastException.
      return new FragmentWalletHomeRecyclerBinding((LinearLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
