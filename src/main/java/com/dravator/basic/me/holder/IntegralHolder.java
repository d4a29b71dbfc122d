package com.dravator.basic.me.holder;

import app.me.adapter.IntegralAdapter;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.integral.IntegralDetailResponse;
import com.dravator.basic.me.R;

import app.ui.list.BaseItemBinder;

/**
 * Binds one line of the points detail: what the points were for, when, and the change, with a
 * plus sign for points earned.
 */
public class IntegralHolder extends BaseItemBinder<IntegralAdapter, XYBaseViewHolder, IntegralDetailResponse> {
    public IntegralHolder(IntegralAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, IntegralDetailResponse bean, int position) {
        holder.setTextOrHide(R.id.tv_task, bean.getName());
        holder.setTextOrHide(R.id.tv_time, bean.getCreateTime());
        // Earned points show "+5", spent points keep their own minus sign.
        int integral = bean.getIntegral();
        holder.setTextOrHide(R.id.tv_status, integral > 0 ? "+" + integral : String.valueOf(integral));
    }
}
