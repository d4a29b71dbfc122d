/*
 * Binds one left-message row from a LeaveMessageBean: the content text, an unread marker and the
 * creation time. Each view is looked up in the holder's root view on every bind.
 */
package com.dravator.basic.me.holder;

import app.me.adapter.LeaveMessageAdapter;

import android.view.View;
import android.widget.TextView;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageBean;
import com.dravator.basic.me.R;

import app.util2.DateUtils2;

import app.ui.list.BaseItemBinder;

public class LeaveMessageHolder extends BaseItemBinder<LeaveMessageAdapter, XYBaseViewHolder, LeaveMessageBean> {
    public LeaveMessageHolder(LeaveMessageAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, LeaveMessageBean bean, int position) {
        //内容
        TextView titleTv = holder.rootView.findViewById(R.id.title_tv);
        titleTv.setText(bean.getContent());

        //0未读时显示未读标记
        holder.rootView.findViewById(R.id.readState_iv).setVisibility(bean.getReadState() == 0 ? View.VISIBLE : View.GONE);

        //时间
        TextView timeTv = holder.rootView.findViewById(R.id.date_tv);
        // No try surrounds this call, so, unlike the comment holders, an exception from formatTime
        // is not caught here.
        timeTv.setText(DateUtils2.formatTime(bean.getCreateTime(), false));
    }
}
