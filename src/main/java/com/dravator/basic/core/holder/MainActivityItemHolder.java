/*
 * Binds a news item that carries a countdown activity: the activity cover is loaded with Glide
 * into iv_img, and the activity type and title go into their text views.
 */
package com.dravator.basic.core.holder;

import android.widget.ImageView;

import app.adapter.NewsMultiTypeAdapter;
import app.ui.list.BaseItemBinder;

import com.bumptech.glide.Glide;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ad.CountDownRes;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class MainActivityItemHolder extends BaseItemBinder<NewsMultiTypeAdapter, XYBaseViewHolder, NewsItemBean> {

    public MainActivityItemHolder(NewsMultiTypeAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        // Items without countDownRes are skipped entirely, so the row's views keep whatever they
        // showed before.
        if (null != item.countDownRes) {
            CountDownRes data = item.countDownRes;
            ImageView img = holder.getImageView(R.id.iv_img);
            Glide.with(holder.getContext())
                    .load(data.cover)
                    .into(img);
            holder.setTextOrHide(R.id.tv_type, data.activityType)
                    .setTextOrHide(R.id.tv_title, data.activityTitle);
        }
    }
}
