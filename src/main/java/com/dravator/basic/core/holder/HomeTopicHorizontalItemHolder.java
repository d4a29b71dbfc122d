/*
 * Binds a horizontal topic item by loading the topic's cover image into iv_pic.
 */
package com.dravator.basic.core.holder;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.adapter.NewsMultiTypeAdapter;
import app.ui.list.BaseItemBinder;

public class HomeTopicHorizontalItemHolder extends BaseItemBinder<NewsMultiTypeAdapter, XYBaseViewHolder, NewsItemBean> {

    public HomeTopicHorizontalItemHolder(NewsMultiTypeAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, NewsItemBean item, int position) {
        // The same default drawable is passed twice, and a null topic bean throws
        // NullPointerException here.
        helper.setImageSized(R.id.iv_pic, item.getTopicBean().getmCoverImg(), R.drawable.vc_default_image_4_1, R.drawable.vc_default_image_4_1);
    }
}
