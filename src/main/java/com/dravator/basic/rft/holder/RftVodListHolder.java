/*
 * Binds a ProgramBean into a row of the on-demand programme list: the cover into iv_img, the
 * programme name into tv_title, and the update time into tv_time.
 */
package com.dravator.basic.rft.holder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;

import app.rtf.list.VodListAdapter;
import app.ui.list.BaseItemBinder;

/**
 * Row of the on-demand programme list: cover, name and the latest update.
 */
public class RftVodListHolder extends BaseItemBinder<VodListAdapter, XYBaseViewHolder, ProgramBean> {

    public RftVodListHolder(VodListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ProgramBean item, int position) {
        holder.setImageDefault(R.id.iv_img, item.getCover());
        holder.setTextOrHide(R.id.tv_title, item.getProgramName());
        // tv_time shows getUpdateTime rather than a creation time, unlike the episode rows.
        holder.setTextOrHide(R.id.tv_time, item.getUpdateTime());
    }
}
