/*
 * Binds a news item carrying a topic: its title, whether the channel strip shows, and a two-column
 * grid of the topic's content built with a fresh ShortVideoImgAdapter on each bind. Tapping a cell
 * opens the topic detail with the adapter's full item list, the tapped position, and the news
 * item's id and title.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import app.adapter.NewsListAdapter;
import app.adapter.ShortVideoImgAdapter;
import app.ui.list.BaseItemBinder;
import app.util2.ChannelNavigator;

import java.util.ArrayList;

public class TopicChannelHolder extends BaseItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    public TopicChannelHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        NewsTopicBean topicBean = item.getTopicBean();
        holder.setTextOrHide(R.id.tv_name, topicBean.getTitle());
        holder.setVisible(R.id.ll_topic_channel, !topicBean.isHideChannel());
        // A null or empty content list hides the grid instead of binding an empty adapter.
        if (topicBean.getContentList() == null || topicBean.getContentList().isEmpty()) {
            holder.setVisible(R.id.recycler_view, false);
        } else {
            holder.setVisible(R.id.recycler_view, true);
            RecyclerView recyclerView = (RecyclerView) holder.findView(R.id.recycler_view);
            // The layout manager and adapter are replaced on each bind, so no grid state carries
            // over from a recycled row.
            recyclerView.setLayoutManager(new GridLayoutManager(holder.getContext(), 2));
            ShortVideoImgAdapter adapter = new ShortVideoImgAdapter(holder.getContext());
            recyclerView.setAdapter(adapter);
            // Passes the whole adapter list together with the tapped index, rather than the single
            // tapped item, plus the outer item's id and title.
            adapter.setOnItemClickListener((app.adapter.BaseNewsListAdapter.OnItemClickListener2) (position1, itemT, view) ->
                    ChannelNavigator.openTopicDetail((ArrayList<NewsItemBean>) adapter.getData(), position1, item.getId(), item.getTitle()));
            adapter.addAllItems(topicBean.getContentList());
        }
    }
}
