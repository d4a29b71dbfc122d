package com.dravator.basic.me.holder;

import app.me.adapter.MixedFeedAdapter;

import android.view.View;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.burst.BurstBean;
import com.dravator.basic.me.R;

import app.ui.list.BaseItemBinder;
import app.util2.DateUtils2;

/**
 * Binds one of the user's tip-offs (bursts): its title, the time it was sent and whether it has
 * been handled. The row opens the burst's detail through the list fragment's item click.
 */
public class BurstListHolder<T> extends BaseItemBinder<MixedFeedAdapter, XYBaseViewHolder, T> {

    public BurstListHolder(MixedFeedAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, T item, int position) {
        BurstBean bean = (BurstBean) item;
        holder.setTextOrHide(R.id.tv_title, bean.getTitle());
        holder.setTextOrHide(R.id.tv_time, DateUtils2.formatTime(bean.getCreatetime()));
        // A tip-off has no visit count and no images in this row.
        holder.setVisibility(R.id.tv_browse_count, View.GONE);
        holder.setVisibility(R.id.item_content_img_layout, View.GONE);
        // Only a handled burst (state 2 or 3, as for shots) shows the label; it keeps its space
        // otherwise.
        if (bean.getState() == 2 || bean.getState() == 3) {
            holder.setVisibility(R.id.tv_state, View.VISIBLE);
            holder.setTextOrHide(R.id.tv_state, "已处理");
        } else {
            holder.setVisibility(R.id.tv_state, View.INVISIBLE);
        }
    }
}
