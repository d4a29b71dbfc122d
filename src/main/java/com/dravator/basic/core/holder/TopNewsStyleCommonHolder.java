/*
 * Runs a marquee of headline news drawn from several channels, where each channel with at least
 * one item contributes one entry, starting with its first item. Both marquee callbacks share a
 * loop counter. Once every shown entry has looped, getNextPageNewsList advances each channel's
 * current show index by one, wrapping to 0 at the end, and the adapter receives that new page. The
 * index is stored on the channel beans themselves, so rotation progress lives in the data objects.
 * A 6dp offset sits above the first row and below the last, and is removed when no channel has
 * items.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.MarqueeTextView;
import com.dravator.basic.dao.model.response.main.TopNewsInfo;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.adapter.ChannelHeaderAdapter;
import adapters.MarqueeNewsAdapter;
import app.ui.list.BaseItemBinder;
import decoration.OffsetItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用头条新闻轮播
 */
public class TopNewsStyleCommonHolder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public TopNewsStyleCommonHolder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    /**
     * Builds one page with one item per channel at its next index and writes that index back into
     * the channel. Example: a channel with 3 items at index 2 gets nextIdx 3, which wraps to index
     * 0 and item 0, while a channel at index 0 moves to item 1. Returns an empty list for null
     * input.
     */
    private List<NewsItemBean> getNextPageNewsList(List<TopNewsInfo.SyChannelBean> sourceNewsItemBeans) {
        List<NewsItemBean> newsItemBeans = new ArrayList<>();
        if (sourceNewsItemBeans != null) {
            for (TopNewsInfo.SyChannelBean sourceNewsItemBean : sourceNewsItemBeans) {
                int nextIdx = sourceNewsItemBean.getCurrentShowIdx() + 1;
                List<NewsItemBean> itemBeans = sourceNewsItemBean.getNewsItemBeans();
                // Relies on each channel holding at least one item, which bindData ensures by
                // keeping only non-empty channels.
                if (nextIdx >= itemBeans.size()) {
                    //重头开始
                    sourceNewsItemBean.setCurrentShowIdx(0);
                    newsItemBeans.add(itemBeans.get(0));
                } else {
                    sourceNewsItemBean.setCurrentShowIdx(nextIdx);
                    newsItemBeans.add(itemBeans.get(nextIdx));
                }
            }
        }
        return newsItemBeans;
    }


    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData data, int position) {
        List<TopNewsInfo.SyChannelBean> syChannelBeans = (List<TopNewsInfo.SyChannelBean>) data.getItemData();
        List<TopNewsInfo.SyChannelBean> sourceNewsItemBeans = new ArrayList<>();
        List<NewsItemBean> newsItemBeans = new ArrayList<>();
        if (syChannelBeans != null) {
            for (TopNewsInfo.SyChannelBean syChannelBean : syChannelBeans) {
                List<NewsItemBean> newsItemBeanList = syChannelBean.getNewsItemBeans();
                // Channels with null or empty lists are dropped so that sourceNewsItemBeans and
                // newsItemBeans stay index-aligned, with one entry per channel.
                if (newsItemBeanList != null && !newsItemBeanList.isEmpty()) {
                    sourceNewsItemBeans.add(syChannelBean);
                    newsItemBeans.add(newsItemBeanList.get(0));
                }
            }
        }

        RecyclerView rvTopNews = (RecyclerView) holder.findView(R.id.rv_top_news);
        if (!sourceNewsItemBeans.isEmpty()) {
            // The offset decoration is added once per reused RecyclerView, since each extra add
            // would stack another offset.
            if (rvTopNews.getItemDecorationCount() == 0) {
                rvTopNews.addItemDecoration(new OffsetItemDecoration() {
                    @Override
                    public Offsets getOffsets(int position, RecyclerView parent) {
                        Offsets offset = new SimpleOffsets();
                        // Position 0 is checked first, so a single row gets the top offset only.
                        if (position == 0) {
                            offset.top = SizeUtils.dp2px(6.0F);
                            offset.bottom = 0;
                        } else if (position == parent.getAdapter().getItemCount() - 1) {
                            offset.top = 0;
                            offset.bottom = SizeUtils.dp2px(6.0F);
                        } else {
                            offset.top = 0;
                            offset.bottom = 0;
                        }
                        return offset;
                    }
                });
            }
        } else {
            // With nothing to show, the first decoration is removed so no offset remains from an
            // earlier bind.
            if (rvTopNews.getItemDecorationCount() > 0) {
                rvTopNews.removeItemDecorationAt(0);
            }
        }

        MarqueeNewsAdapter adapter = new MarqueeNewsAdapter(R.layout.news_item_top_news_common,
                getAdapter().getParentView().getBackground(),
                newsItemBeans);
        // A one-element array lets the anonymous listener update the count, and it starts again at
        // 0 on each bind.
        final int[] times = {0};
        adapter.setMarqueeListener(new MarqueeTextView.OnMarqueeListener() {
            @Override
            public void onLoopFinished() {
                times[0]++;
                // The page changes only after as many loop events as there are channels, e.g.
                // every 4th event for 4 channels. With no channels the count never matches, so no
                // page is built.
                if (times[0] == sourceNewsItemBeans.size()) {
                    //判断是否是最后一条，是的话则加载新数据
                    times[0] = 0;
                    List<NewsItemBean> newsItemBeanList = getNextPageNewsList(sourceNewsItemBeans);
                    adapter.setData(newsItemBeanList);
                }
            }

            @Override
            public void onLoopRestarted() {
                times[0]++;
                if (times[0] == sourceNewsItemBeans.size()) {
                    //判断是否是最后一条，是的话则加载新数据
                    times[0] = 0;
                    List<NewsItemBean> newsItemBeanList = getNextPageNewsList(sourceNewsItemBeans);
                    adapter.setData(newsItemBeanList);
                }
            }
        });
        rvTopNews.setAdapter(adapter);
    }
}
