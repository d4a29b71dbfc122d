/*
 * Binds one LastPeriodBean cover. iv_read_pic first gets the CoverImageLoader placeholder, then
 * the period image is requested through ImageLoader.loadWithDefaults, and the name is filled or
 * hidden.
 */
package com.dravator.basic.main.holder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.paper.LastPeriodBean;
import com.dravator.basic.main.R;

import app.ui.list.BaseItemBinder;

import adapters.ShowNewsPaperAdapter;

import app.util.ImageLoader;

import app.util2.CoverImageLoader;

public class ShowNewsPaperHolder extends BaseItemBinder<ShowNewsPaperAdapter, XYBaseViewHolder, LastPeriodBean> {

    public ShowNewsPaperHolder(ShowNewsPaperAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, LastPeriodBean data, int position) {

        // The placeholder is applied to the view before the period image load is started on that
        // same view.
        CoverImageLoader.getInstance().loadPlaceholder(holder.getContext(),holder.getImageView(R.id.iv_read_pic));
        ImageLoader.loadWithDefaults(5, holder.getContext(),holder.getImageView(R.id.iv_read_pic),data.getPeriodImg());

        holder.setTextOrHide(R.id.tv_name,data.getName());
    }
}
