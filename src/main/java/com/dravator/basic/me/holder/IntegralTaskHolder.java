/*
 * Fills one points-task row from an IntegralTaskBean: the task name, a progress line built from
 * the completed and total counts plus the reward amount, and a status label. The label's text and
 * color depend on the progress and on the task code.
 */
package com.dravator.basic.me.holder;

import app.me.adapter.IntegralAdapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.integral.IntegralTaskBean;
import com.dravator.basic.me.R;

import app.ui.list.BaseItemBinder;

public class IntegralTaskHolder extends BaseItemBinder<IntegralAdapter, XYBaseViewHolder, IntegralTaskBean> {
    public IntegralTaskHolder(IntegralAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, IntegralTaskBean bean, int position) {
        holder.setTextOrHide(R.id.tv_task, bean.getName());
        // A positive reward is wrapped in a font tag with color #F54d42, so 10 becomes <font
        // color='#F54d42'>10</font>; zero or less goes in as plain digits.
        String integralValue = bean.getCompleted() > 0 ? String.format("<font color='#F54d42'>%d</font>", bean.getCompleted()) : String.valueOf(bean.getCompleted());
        String value = String.format("完成%d/%d个，奖励%s积分", bean.getCompletedCount(), bean.getTotalCount(), integralValue);
        holder.setTextOrHide(R.id.tv_task_completion, value);
        // Equal counts, including 0/0, mean completed. A count of 0 means not completed unless the
        // code is keepOnLine. Every other case, such as 2/3, or 0/3 for keepOnLine, shows in
        // progress. Each branch sets both text and color, so no earlier status remains.
        if (bean.getCompletedCount() == bean.getTotalCount()) {
            int tvStatus = R.id.tv_status;
            holder.setTextOrHide(tvStatus, "已完成");
            holder.setTextColor(tvStatus, ContextCompat.getColor(holder.getContext(), R.color.color_tit_47_dd));
        } else if (bean.getCompletedCount() == 0 && !TextUtils.equals("keepOnLine", bean.getCode())) {
            int tvStatus = R.id.tv_status;
            holder.setTextOrHide(tvStatus, "未完成");
            holder.setTextColor(tvStatus, ContextCompat.getColor(holder.getContext(), R.color.color_center_text_99_99));
        } else {
            int tvStatus = R.id.tv_status;
            holder.setTextOrHide(tvStatus, "进行中");
            holder.setTextColor(tvStatus, ContextCompat.getColor(holder.getContext(), R.color.color_f54d42));
        }
    }
}
