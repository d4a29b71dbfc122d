/*
 * Shows a flash-news card for items of content type 20. Each entry in the card's content list
 * becomes one inflated title row in a ViewFlipper, which is then started. Tapping a row opens that
 * entry through ChannelNavigator, reports the click to LeaderStatsReporter and calls
 * EventNotifier. Both the picture and the "more" view route to the same NewsFlashActivity path
 * with the whole card as a parcelable extra.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import com.alibaba.android.arouter.launcher.ARouter;

import app.adapter.NewsListAdapter;

import java.util.List;

import stats.LeaderStatsReporter;

import app.util.EventNotifier;

import app.util2.ChannelNavigator;

public class NewsRecommendFlashCKHolder extends NewsCardViewHolder {
    /**
     * Reassigned from the row on each type-20 bind; initView adds its rows to whichever flipper
     * this holds.
     */
    private ViewFlipper notice_vf;

    public NewsRecommendFlashCKHolder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    private void initView(List<NewsItemBean> newsList, XYBaseViewHolder holder) {
        // Old rows are removed before the empty check, so an empty or null list leaves the flipper
        // with no children.
        if (notice_vf != null) {
            notice_vf.removeAllViews();
        }
        if (newsList == null || newsList.isEmpty()) {
            return;
        }
        for (int i = 0; i < newsList.size(); i++) {
            View noticeView = View.inflate(holder.getContext(), R.layout.item_flash_ck, null);
            TextView tvTitle = noticeView.findViewById(R.id.tv_title);
            tvTitle.setText(newsList.get(i).getTitle());
            // Copied into a final local so each click lambda reads its own entry.
            final int index = i;
            noticeView.setOnClickListener(v -> {
                NewsItemBean mNewsItemBean = newsList.get(index);
                ChannelNavigator.open(holder.getContext(), mNewsItemBean);
                LeaderStatsReporter.getInstance().reportClick(mNewsItemBean.getId(),mNewsItemBean.getTitle(),mNewsItemBean.getChannelId(),mNewsItemBean.getChannelName());
                EventNotifier.notifyEvent();
            });
            notice_vf.addView(noticeView);
        }

    }

    /**
     * Article and activity items are checked first, then type 6 (topic bean), type 7 (live bean)
     * and subscribe (media bean); any other kind returns an empty string.
     */
    public String getImg(NewsItemBean newsBean) {
        if (newsBean.isArticle() || newsBean.isActivity()) {
            return newsBean.getArticleBean().getMCoverImg_s();
        } else if (newsBean.getContentType() == 6) {
            return newsBean.getTopicBean().getMCoverImg_s();
        } else if (newsBean.getContentType() == 7) {
            return newsBean.getLiveBean().getMCoverImg_s();
        } else if (newsBean.isSubscribe()) {
            return newsBean.getMediaBean().getCoverImg_s();
        }
        return "";
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean mNewsItemBean,int position) {
        super.bindData(holder, mNewsItemBean,position);
        // The super bind runs before this check, so a null item returns only after
        // super.bindData(holder, null, position).
        if (mNewsItemBean == null) {
            return;
        }
        if (mNewsItemBean.getContentType() == 20) {
            StyleCardBean styleCardBean = mNewsItemBean.getStyleCardBean();
            notice_vf = (ViewFlipper) holder.findView(R.id.homepage_notice_vf);
            initView(styleCardBean.getContentList(), holder);

            notice_vf.startFlipping();

            holder.getView(R.id.iv_news_pic).setOnClickListener(v -> {
                // Same route and extra as the "more" view below, so both entry points open the
                // same screen with this card.
                ARouter.getInstance().build("/news/NewsFlashActivity").withParcelable("styleCardBean", styleCardBean).navigation();
            });

            holder.getView(R.id.tv_more).setOnClickListener(v -> {
                ARouter.getInstance().build("/news/NewsFlashActivity").withParcelable("styleCardBean", styleCardBean).navigation();
            });
        }
    }
}
