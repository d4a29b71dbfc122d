/*
 * Item binder tied to a WalletAdapter for WalletItem rows; its bindData body is empty, so binding
 * writes nothing into the row's views.
 */
package com.dravator.basic.me.adapter;

import app.me.adapter.WalletAdapter;

import com.dravator.basic.core.holder.XYBaseViewHolder;

import wallet.WalletItem;

import app.ui.list.BaseItemBinder;

public class Item2Adapter extends BaseItemBinder<WalletAdapter, XYBaseViewHolder, WalletItem> {

    public Item2Adapter(WalletAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, WalletItem data, int position) {

    }
}
