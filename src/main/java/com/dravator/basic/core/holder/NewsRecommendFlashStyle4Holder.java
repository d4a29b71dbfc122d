/*
 * Binds a style card (content type 20) as a rotating ViewFlipper of long titles, next to a logo
 * loaded with a placeholder. On each bind the flipper's pages are removed and rebuilt, one
 * inflated page per content item. Each page opens its news item, records a click and notifies
 * EventNotifier when tapped. Rotation starts after the pages are added. Both fields are
 * overwritten on every bind.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.adapter.NewsListAdapter;
import app.util2.ChannelNavigator;
import image.ImageLoader;
import stats.LeaderStatsReporter;
import app.util.EventNotifier;

import java.util.ArrayList;
import java.util.List;

/**
 * 快讯推荐卡片
 */
public class NewsRecommendFlashStyle4Holder extends NewsCardViewHolder {

    private ViewFlipper notice_vf;
    private List<NewsItemBean> contentList = new ArrayList<>();

    public NewsRecommendFlashStyle4Holder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        super.bindData(holder, bean, position);
        // 内容类型 20 为样式卡片
        if (bean == null || bean.getContentType() != 20) {
            return;
        }

        StyleCardBean styleCardBean = bean.getStyleCardBean();
        ImageView iv_logo = holder.findView(R.id.iv_news_pic);
        // The ic_flash_4 placeholder shows until the logo loads.
        ImageLoader.with(iv_logo.getContext())
                .placeholder(R.mipmap.ic_flash_4)
                .load(styleCardBean.getLogo())
                .into(iv_logo);

        notice_vf = holder.findView(R.id.homepage_notice_vf);

        contentList = styleCardBean.getContentList();

        // Removing the old pages first keeps pages from an earlier card from stacking up on a
        // recycled view.
        if (notice_vf != null) {
            notice_vf.removeAllViews();
        }

        if (contentList != null && !contentList.isEmpty()) {
            for (int i = 0; i < contentList.size(); i++) {
                // Each page keeps a fixed index, so a tap on the third page opens item 2.
                final int index = i;
                final List<NewsItemBean> cardList = contentList;
                View flipperView = View.inflate(holder.getContext(), R.layout.item_flash, null);
                TextView tv_title = flipperView.findViewById(R.id.tv_title);
                // Pages show the long title, whereas NewsRecommendFlashHolder uses getTitle.
                tv_title.setText(contentList.get(i).getLongTitle());
                flipperView.setOnClickListener(view -> {
                    // Reads the list captured when this page was bound, so it uses this card's list.
                    NewsItemBean bean1 = cardList.get(index);
                    ChannelNavigator.openNews(holder.getContext(), bean1);
                    LeaderStatsReporter.getInstance().recordClick(bean1.getId(), bean1.getTitle(), bean1.getChannelId(), bean1.getChannelName());
                    EventNotifier.onItemClicked();
                });
                notice_vf.addView(flipperView);
            }
        }

        // Called on every bind, including binds that add one page or none.
        notice_vf.startFlipping();

    }
}
