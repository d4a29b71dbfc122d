/*
 * Shows a channel header's news list as a scrolling marquee in a nested RecyclerView, passing the
 * parent view's background to MarqueeNewsAdapter. A counter shared by both marquee callbacks
 * counts finished or restarted loops. Once the counter reaches the list size, it resets and the
 * same list is handed back to the adapter so the cycle starts again.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.MarqueeTextView;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.adapter.ChannelHeaderAdapter;
import adapters.MarqueeNewsAdapter;
import app.ui.list.BaseItemBinder;

import java.util.List;

public class TopNewsStyle7Holder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public TopNewsStyle7Holder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData data, int position) {
        List<NewsItemBean> newsItemBeans = (List<NewsItemBean>) data.getItemData();
        RecyclerView rvTopNews = (RecyclerView) holder.findView(R.id.rv_top_news);
        MarqueeNewsAdapter adapter = new MarqueeNewsAdapter(R.layout.news_item_top_news_style_7,
                getAdapter().getParentView().getBackground(),
                newsItemBeans);
        // A one-element array lets the anonymous listener change the count, and because it is
        // local to this bind, each rebind starts from 0.
        final int[] times = {0};
        adapter.setMarqueeListener(new MarqueeTextView.OnMarqueeListener() {
            @Override
            public void onLoopFinished() {
                times[0]++;
                // Example: with 3 beans the data is reloaded after the 3rd loop event, counting
                // finished and restarted loops alike. With an empty list the count is at least 1
                // after incrementing and never equals 0, so no reload happens.
                if (times[0] == newsItemBeans.size()) {
                    //判断是否是最后一条，是的话则重新加载数据
                    times[0] = 0;
                    adapter.setData(newsItemBeans);
                }
            }

            @Override
            public void onLoopRestarted() {
                times[0]++;
                if (times[0] == newsItemBeans.size()) {
                    //判断是否是最后一条，是的话则重新加载数据
                    times[0] = 0;
                    adapter.setData(newsItemBeans);
                }
            }
        });
        rvTopNews.setAdapter(adapter);
    }
}
