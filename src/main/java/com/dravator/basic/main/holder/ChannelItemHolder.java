/*
 * Binds one ChannelBean row of a ChannelAdapter list by passing the channel name to the holder's
 * setImageDefault for the tv_name view.
 */
package com.dravator.basic.main.holder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

import app.main.adapters.ChannelAdapter;
import app.ui.list.BaseItemBinder;

public class ChannelItemHolder extends BaseItemBinder<ChannelAdapter, XYBaseViewHolder, ChannelBean> {

    public ChannelItemHolder( ChannelAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelBean data, int position) {

        holder.setImageDefault(R.id.tv_name,data.getName());
    }
}
