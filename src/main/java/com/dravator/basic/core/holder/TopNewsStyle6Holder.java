/*
 * Binds a channel header's news list into a nested RecyclerView, building a fresh NewsTopAdapter
 * with the style 6 row layout on each bind. A tap opens the news item, reports its id, title and
 * channel to LeaderStatsReporter, and then calls EventNotifier.onNewsOpened, in that order.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.adapter.ChannelHeaderAdapter;
import app.adapter.NewsTopAdapter;
import app.ui.list.BaseItemBinder;
import app.util2.ChannelNavigator;
import stats.LeaderStatsReporter;
import app.util.EventNotifier;

import java.util.List;

public class TopNewsStyle6Holder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public TopNewsStyle6Holder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData data, int position) {
        List<NewsItemBean> newsItemBeans = (List<NewsItemBean>) data.getItemData();
        RecyclerView rvTopNews = (RecyclerView) holder.findView(R.id.rv_top_news);
        // A new adapter on every bind replaces any previous one, so the click listener always
        // indexes the list from the current bind.
        NewsTopAdapter adapter = new NewsTopAdapter(R.layout.news_item_top_news_style_6, newsItemBeans);
        rvTopNews.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position1) -> {
            NewsItemBean newsItemBean = newsItemBeans.get(position1);
            ChannelNavigator.openNews(holder.getContext(), newsItemBean);
            // Reporting runs after navigation has been started, with the bean's id, title, channel
            // id and channel name.
            LeaderStatsReporter.getInstance().report(newsItemBean.getId(),
                    newsItemBean.getTitle(), newsItemBean.getChannelId(),
                    newsItemBean.getChannelName());
            EventNotifier.onNewsOpened();
        });
    }
}
