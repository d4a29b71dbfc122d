/*
 * Binds a style card as a horizontal strip of video items with the header hidden. Every bind
 * creates a new layout manager and NewsMultiTypeAdapter, so no list state carries over between
 * cards. The recyclerView field keeps the last bound list so setScrollHor can scroll the strip
 * from outside. The spacing decoration is added only once per RecyclerView, and an item tap opens
 * the item and records a click.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.adapter.BaseNewsListAdapter;
import app.adapter.NewsListAdapter;
import app.adapter.NewsMultiTypeAdapter;
import decoration.HorizontalSpacingDecoration;
import app.util2.ChannelNavigator;
import stats.LeaderStatsReporter;
import app.util.AppUtils;
import app.util.EventNotifier;

import java.util.List;

/**
 * 横版视频样式，不显示头部
 */
public class NewsRecommendHorizontalVideoCQLJHolder extends NewsCardViewHolder {

    public RecyclerView recyclerView;

    public NewsRecommendHorizontalVideoCQLJHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * The null check covers calls made before the first bind. The strip scrolls only sideways by
     * the given pixel distance.
     */
    @Override
    public void setScrollHor(int distance) {
        if (recyclerView != null) {
            recyclerView.scrollBy(distance, 0);
        }
    }

    @Override
    public void bindData(final XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.bindData(holder, newsItemBean, position);
        holder.getView(R.id.ll_header).setVisibility(View.GONE);
        recyclerView = holder.getView(R.id.recyclerView);

        // The layout manager is built with the application context, while the adapter uses the
        // holder's context.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppUtils.getAppContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        final NewsMultiTypeAdapter adapter = new NewsMultiTypeAdapter(holder.getContext());
        recyclerView.setAdapter(adapter);

        final List<NewsItemBean> contentList = newsItemBean.getStyleCardBean().getContentList();

        // The decoration stays on a recycled RecyclerView, so adding it on every bind would stack
        // the spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HorizontalSpacingDecoration(holder.context));
        }

        adapter.setViewType(1);
        adapter.setDataList(true, contentList);
        adapter.setOnItemClickListener(new BaseNewsListAdapter.OnItemClickListener2() {
            @Override
            public void itemClick(int position, Object obj, View view) {
                // obj is cast directly, so the adapter must pass the tapped NewsItemBean as obj.
                NewsItemBean newsBean = (NewsItemBean) obj;
                ChannelNavigator.openNews(holder.getContext(), newsBean);
                LeaderStatsReporter.getInstance().recordClick(newsBean.getId(), newsBean.getTitle(), newsBean.getChannelId(), newsBean.getChannelName());
                EventNotifier.onItemClicked();
            }
        });
    }

}
