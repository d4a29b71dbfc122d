package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

import app.adapter.ChannelHeaderAdapter;
import app.adapter.NewsTopAdapter;
import app.ui.list.BaseItemBinder;
import app.util2.ChannelNavigator;

/**
 * The channel header's top news in the first top-news style (20006): the items as a list of
 * rows in the style-4 row layout, the only top-news row layout the app has; a tap opens the item.
 */
public class TopNewsStyle1Holder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public TopNewsStyle1Holder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData data, int position) {
        List<NewsItemBean> newsItemBeans = (List<NewsItemBean>) data.getItemData();
        RecyclerView rvTopNews = (RecyclerView) holder.findView(R.id.rv_top_news);
        if (rvTopNews.getLayoutManager() == null) {
            rvTopNews.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        }
        // A new adapter on every bind, so the clicks below index this bind's list.
        NewsTopAdapter adapter = new NewsTopAdapter(R.layout.news_item_top_news_style_4, newsItemBeans);
        rvTopNews.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position1) ->
                ChannelNavigator.openNews(holder.getContext(), newsItemBeans.get(position1)));
    }
}
