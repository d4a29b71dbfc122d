package com.dravator.basic.rft.holder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.rft.R;

import app.rtf.list.VodProgramAdapter;
import app.ui.list.BaseItemBinder;

/**
 * Episode of an on-demand programme in the video or audio layout: cover where the layout has one,
 * title and date.
 */
public class RftProgramListHolder extends BaseItemBinder<VodProgramAdapter, XYBaseViewHolder, VodProgramBean> {

    public RftProgramListHolder(VodProgramAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, VodProgramBean item, int position) {
        if (holder.getView(R.id.iv_img) != null) {
            holder.setImageDefault(R.id.iv_img, item.getCoverImg());
        }
        holder.setTextOrHide(R.id.tv_title, item.getTitle());
        holder.setTextOrHide(R.id.tv_time, item.getCreatetime());
    }
}
