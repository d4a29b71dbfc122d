/*
 * Binds a recharge option row by showing its price and its integer amount as text.
 */
package com.dravator.basic.core.gift.holder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.allive.RechargeBean;

import app.ui.list.BaseItemBinder;

import live.LiveAdapter;

public class LiveRechargeHolder extends BaseItemBinder<LiveAdapter, XYBaseViewHolder, RechargeBean> {
    public LiveRechargeHolder(LiveAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, RechargeBean data, int position) {
        // Both values pass through String.valueOf, so setTextOrHide always receives a non-null
        // string.
        holder.setTextOrHide(R.id.tv_recharge_price, String.valueOf(data.getmPrice()));
        holder.setTextOrHide(R.id.tv_recharge_integer, String.valueOf(data.getmInteger()));
    }

}
