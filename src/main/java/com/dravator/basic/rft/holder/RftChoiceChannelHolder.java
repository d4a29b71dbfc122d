/*
 * Binds a ProgramBean into a row of the channel adapter, putting its cover into iv_img and its
 * programme name into tv_title.
 */
package com.dravator.basic.rft.holder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;

import app.rtf.list.ChannelAdapter;
import app.ui.list.BaseItemBinder;

/**
 * Row of the programme-choice list: the programme's cover and name.
 */
public class RftChoiceChannelHolder extends BaseItemBinder<ChannelAdapter, XYBaseViewHolder, ProgramBean> {

    public RftChoiceChannelHolder(ChannelAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ProgramBean item, int position) {
        // The row has no text besides the name, so the cover and the title are all it shows.
        holder.setImageDefault(R.id.iv_img, item.getCover());
        holder.setTextOrHide(R.id.tv_title, item.getProgramName());
    }
}
