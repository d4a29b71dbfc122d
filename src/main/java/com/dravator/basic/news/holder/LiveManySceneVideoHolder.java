package com.dravator.basic.news.holder;

import android.graphics.Color;
import android.text.TextUtils;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.news.R;

import app.live.adapter.LiveManySceneVideoAdapter;
import app.ui.list.BaseItemBinder;

/**
 * Binds one scene of a many-scene live: its cover (the video's, else the live's) and its title,
 * highlighted while it is the scene playing.
 */
public class LiveManySceneVideoHolder extends BaseItemBinder<LiveManySceneVideoAdapter, XYBaseViewHolder, LiveReportBean> {

    public LiveManySceneVideoHolder(LiveManySceneVideoAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, LiveReportBean bean, int position) {
        String cover = TextUtils.isEmpty(bean.getVideoCover_s()) ? bean.getLiveCover_s() : bean.getVideoCover_s();
        holder.setImageDefault(R.id.iv_cover, cover);
        holder.setTextOrHide(R.id.tv_title, bean.getTitle());
        holder.getTextView(R.id.tv_title).setTextColor(bean.isSelect() ? Color.parseColor("#F54D42") : Color.parseColor("#333333"));
    }
}
