/*
 * Binds a style card (content type 20) as a vertical list of flash headlines in a RecyclerView.
 * The logo and the "more" view both go through skipToNewsFlashDetail to the flash screen with the
 * whole card, and a row tap opens that item and records a click. An adapter already on the
 * RecyclerView is reused with new data instead of being replaced. RecyclerViewHelper setup runs on
 * every bind, including binds with no items.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.adapter.BaseNewsListAdapter;
import app.adapter.FlashListAdapter;
import app.adapter.NewsListAdapter;
import app.util2.ChannelNavigator;
import app.util2.RecyclerViewHelper;
import stats.LeaderStatsReporter;
import app.util.EventNotifier;

import java.util.List;

/**
 * 快讯推荐卡片
 */
public class NewsRecommendFlashStyle2Holder extends NewsCardViewHolder {

    public NewsRecommendFlashStyle2Holder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Shared by both header taps, so they open the same route with the same card.
     */
    private void skipToNewsFlashDetail(StyleCardBean styleCardBean) {
        ARouter.getInstance()
                .build("/news/NewsFlashActivity")
                .withParcelable("styleCardBean", styleCardBean)
                .navigation();
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        super.bindData(holder, bean, position);
        // 内容类型 20 为样式卡片
        if (bean == null || bean.getContentType() != 20) {
            return;
        }
        StyleCardBean styleCardBean = bean.getStyleCardBean();
        holder.getView(R.id.iv_news_pic).setOnClickListener(v -> skipToNewsFlashDetail(styleCardBean));
        holder.getView(R.id.tv_more).setOnClickListener(v -> skipToNewsFlashDetail(styleCardBean));

        RecyclerView recyclerView = holder.getView(R.id.rv_flash);

        final List<NewsItemBean> contentList = styleCardBean.getContentList();
        // With a null or empty list, a reused adapter is emptied, so no row of an earlier card
        // stays.
        if (contentList != null && !contentList.isEmpty()) {
            BaseNewsListAdapter newsListAdapter;
            // An existing adapter is cast to FlashListAdapter, so this RecyclerView must only ever
            // get its adapter from this holder.
            if (recyclerView.getAdapter() != null) {
                newsListAdapter = (FlashListAdapter) recyclerView.getAdapter();
            } else {
                newsListAdapter = new FlashListAdapter(holder.getContext());
                recyclerView.setAdapter(newsListAdapter);
            }
            newsListAdapter.setDataList(true, contentList);
            // The listener is replaced on every bind so it captures this card's contentList;
            // position1 indexes that list, e.g. a tap on row 0 opens contentList.get(0).
            newsListAdapter.setOnItemClickListener((app.adapter.BaseNewsListAdapter.OnItemClickListener2) (position1, obj, view) -> {
                NewsItemBean bean1 = contentList.get(position1);
                ChannelNavigator.openNews(holder.getContext(), bean1);
                LeaderStatsReporter.getInstance().recordClick(bean1.getId(), bean1.getTitle(), bean1.getChannelId(), bean1.getChannelName());
                EventNotifier.onItemClicked();
            });
        } else if (recyclerView.getAdapter() != null) {
            ((BaseNewsListAdapter) recyclerView.getAdapter()).clearData();
        }

        // Runs after the data step whether the list had items or not.
        RecyclerViewHelper.INSTANCE.setup(recyclerView);
    }
}
