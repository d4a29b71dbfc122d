/*
 * Binds a home-list topic card. After the parent card binding, it fills a horizontal nested
 * RecyclerView with the card's content items and opens a tapped item through ChannelNavigator.
 * Tapping the topic area posts a ChangeChannelNameEvent on EventBus. Each bind creates a new
 * NewsMultiTypeAdapter and sets it on the same RecyclerView, while the spacing decoration is added
 * only once.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.events.ChangeChannelNameEvent;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.adapter.NewsListAdapter;
import app.adapter.NewsMultiTypeAdapter;

import java.util.List;

import app.util.AppUtils;

import decoration.HorizontalSpacingDecoration;

import app.util2.ChannelNavigator;

public class NewsHomeTopicTypeHolder extends NewsCardViewHolder {


    /**
     * Holds the nested list from the most recent bind. bindData reassigns it every time.
     */
    public RecyclerView recyclerView;

    public NewsHomeTopicTypeHolder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(final XYBaseViewHolder holder, NewsItemBean models, int position) {
        super.bindData(holder, models, position);
        final NewsMultiTypeAdapter adapter = new NewsMultiTypeAdapter(holder.getContext());
        recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppUtils.getAppContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        List<NewsItemBean> newsItems = models.getStyleCardBean().getContentList();

        int spacing = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_style_card_divider);
        // The decoration count check stops a recycled row from stacking another spacing decoration
        // on each rebind.
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(new HorizontalSpacingDecoration(0, 0, spacing, 0, spacing, 0));

        // The inner adapter's view type is fixed at 8 before the content list is passed in.
        adapter.setViewType(8);

        adapter.setDataList(true, newsItems);
        adapter.setOnItemClickListener((app.adapter.BaseNewsListAdapter.OnItemClickListener2) (position1, data, view) -> {
            NewsItemBean newsItemBean = (NewsItemBean) data;
            ChannelNavigator.openNewsFromView(view, holder.getContext(), newsItemBean, null, null);
        });
        // The empty listener makes the root clickable, so taps on it are consumed and do nothing.
        holder.getView(R.id.rl_item_root).setOnClickListener(v -> {
        });

        // 专题
        holder.findView(R.id.rl_activity).setOnClickListener(v -> EventBus.getDefault().post(new ChangeChannelNameEvent("zhuanti2")));


    }

    @Override
    public void setScrollHor(int progressBarX) {

    }
}
