/*
 * Binds an RTFLiveBean into a row of the radio live adapter: the cover image, the channel name,
 * and the name of the programme currently live.
 */
package com.dravator.basic.rft.holder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.R;

import app.rtf.list.RadioLiveAdapter;
import app.ui.list.BaseItemBinder;

/**
 * Row of a live channel: cover, channel name and the programme on air.
 */
public class RftLiveHolder extends BaseItemBinder<RadioLiveAdapter, XYBaseViewHolder, RTFLiveBean> {

    public RftLiveHolder(RadioLiveAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, RTFLiveBean item, int position) {
        holder.setImageDefault(R.id.iv_img, item.getCoverImg());
        holder.setTextOrHide(R.id.tv_title, item.getChannelName());
        // The live programme name goes in its own view, separate from the channel title.
        holder.setTextOrHide(R.id.tv_program, item.getLiveProgramName());
    }
}
