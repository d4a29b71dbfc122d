/*
 * Connects a WalletShopFragment to its layout: the constructor finds the search box, refresh
 * layout and shop list by id, casts them and assigns them to the target's fields, and unbind sets
 * them back to null. initData reads these fields, so binding has to happen first, on the UI
 * thread.
 */
package com.dravator.basic.me.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.me.R;

import butterknife.internal.Utils;

public class WalletShopFragment_ViewBinding implements Unbinder {
  public WalletShopFragment target;

  @UiThread
  public WalletShopFragment_ViewBinding(WalletShopFragment target, View source) {
    this.target = target;

    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerViewMain = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerViewMain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw.
    this.target = null;

    target.searchEdit = null;
    target.smartRefreshLayout = null;
    target.recyclerViewMain = null;
  }
}
