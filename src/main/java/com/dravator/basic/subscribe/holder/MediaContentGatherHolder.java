/*
 * Fills one item of a media content list with only the creation time of the item's media bean; no
 * other view in the row is touched.
 */
package com.dravator.basic.subscribe.holder;

import app.ui.list.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.subscribe.R;
import subscription.MediaContentGatherAdapter;

public class MediaContentGatherHolder extends BaseItemBinder<MediaContentGatherAdapter, XYBaseViewHolder, NewsItemBean> {

    public MediaContentGatherHolder(MediaContentGatherAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        // getMediaBean() is dereferenced directly, so every bean bound here must carry a media
        // bean.
        holder.setTextOrHide(R.id.tv_time, bean.getMediaBean().getCreatetime());
    }
}
