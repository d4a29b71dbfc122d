/*
 * Binds a subscription Q&A card. After the base card binding and the bottom info, it shows the
 * question content as the title, a top marker for pinned items and the formatted creation time,
 * and hides the source.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean;

import app.util2.DateUtils2;

import app.adapter.NewsListAdapter;

/**
 * 订阅问答
 */
public class NewsSubscribeQAHolder extends NewsCardViewHolder {

    public NewsSubscribeQAHolder(NewsListAdapter adapter) {
        super(adapter);
    }


    @Override
    public void bindData(final XYBaseViewHolder helper, final NewsItemBean item, final int position) {
        super.bindData(helper, item, position);
        // Only items flagged as subscribe Q&A get these fields; other items keep just the base
        // card binding.
        if(item!=null&&item.isSubscribeQA()){
            setBottomInfo(helper, item, position);
            SubscribeQABean qaBean = item.getSubscribeQABean();
            if(qaBean != null) {
                helper.setTextOrHide(R.id.tv_title, qaBean.getContent());
                // isTop 0 hides the top marker; any other value shows it.
                if(item.getIsTop()==0){
                    helper.setVisibility(R.id.tv_top, View.GONE);
                }else{
                    helper.setVisibility(R.id.tv_top, View.VISIBLE);
                }
                helper.setTextOrHide(R.id.tv_news_time, DateUtils2.formatDateTime(qaBean.getCreateTime(), false, false));
                helper.setVisibility(R.id.tv_news_source, View.GONE);
            }
        }
    }
}
