/*
 * Binds a channel header row that holds a nested list of topic news items. The nested adapter is
 * created on the first bind and reused afterwards. A tap navigates to the news item, reports the
 * click and fires an event notification.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.adapter.ChannelHeaderAdapter;
import app.adapter.HeaderLeaderTopicAdapter;
import app.ui.list.BaseItemBinder;
import app.util.EventNotifier;
import app.util2.ChannelNavigator;

import java.util.List;

import stats.LeaderStatsReporter;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class HeaderLeaderTopicHolder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {


    public HeaderLeaderTopicHolder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, ChannelHeaderData item, int position) {
        // Unchecked cast: if getItemData holds another type, the ClassCastException surfaces only
        // when elements are read.
        List<NewsItemBean> list = (List<NewsItemBean>) item.getItemData();
        RecyclerView recyclerView = helper.findView(R.id.recyclerView);
        BaseQuickAdapter adapter;
        // The first bind creates the adapter, and later binds swap in the new list. The cast
        // assumes the existing adapter is a HeaderLeaderTopicAdapter.
        if (recyclerView.getAdapter() == null) {
            adapter = new HeaderLeaderTopicAdapter(list);
            recyclerView.setAdapter(adapter);
        } else {
            adapter = (HeaderLeaderTopicAdapter) recyclerView.getAdapter();
            adapter.setList(list);
        }
        // The listener is set again on every bind so pos indexes the current list. Navigation runs
        // before the stats report and the event.
        adapter.setOnItemClickListener((adapter1, view, pos) -> {
            NewsItemBean newsItemBean = list.get(pos);
            ChannelNavigator.navigateToNews(helper.getContext(), newsItemBean);
            LeaderStatsReporter.getInstance().reportClick(newsItemBean.getId(), newsItemBean.getTitle(),
                    newsItemBean.getChannelId(), newsItemBean.getChannelName());
            EventNotifier.notifyEvent();
        });
    }
}
