/*
 * Binds a hot-topic style card as at most three rows in a vertical RecyclerView under a hot icon.
 * The "more" view and the card root both route to the same detail screen with the whole card.
 * Unlike the sibling holders, bindData does not call super.bindData. The layout manager and
 * adapter are created once on the first bind and kept on the recycled view, so later binds only
 * swap the rows. A null or empty list hides the list and returns early, after the header taps are
 * already set.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import adapter.HotNewsAdapter;
import app.adapter.NewsListAdapter;
import app.util2.ChannelNavigator;
import app.advert.IconUtil;
import stats.LeaderStatsReporter;
import app.util.EventNotifier;

import java.util.List;

/**
 * 热点推荐卡片样式
 */
public class NewsRecommendFlashStyle3Holder extends NewsCardViewHolder {

    public NewsRecommendFlashStyle3Holder(NewsListAdapter adapter) {
        super(adapter);
    }

    private void skipMore(StyleCardBean styleCardBean) {
        ARouter.getInstance()
                .build("/news/JiaXiuGuiYangHotDetailActivity")
                .withParcelable("styleCardBean", styleCardBean)
                .navigation();
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        // 内容类型 20 为样式卡片
        if (bean == null || bean.getContentType() != 20) {
            return;
        }
        StyleCardBean styleCardBean = bean.getStyleCardBean();

        ImageView ivHot = holder.getView(R.id.iv_hot);
        // The hot icon is set by file name on every bind, before the list checks, so it shows even
        // when the list is hidden.
        IconUtil.setIconResource(ivHot, "icon_jia_xiu_gui_yang_hot.png");

        holder.getView(R.id.tv_more).setOnClickListener(v -> skipMore(styleCardBean));
        holder.getView(R.id.rl_item_root).setOnClickListener(v -> skipMore(styleCardBean));
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);

        final List<NewsItemBean> contentList = styleCardBean.getContentList();
        // The early return leaves the old adapter and rows in place but hidden; the next bind with
        // items sets the list visible again.
        if (contentList == null || contentList.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);

        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        }
        // The adapter and its tap handler are set only once, when the RecyclerView has
        // no adapter yet.
        HotNewsAdapter adapter = (HotNewsAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new HotNewsAdapter();
            // The item is read from the adapter at the tapped position rather than from
            // contentList. Since the listener is set only once, this keeps taps matched to the
            // rows now shown.
            adapter.setOnItemClickListener((baseRecyclerView, view, position1) -> {
                NewsItemBean newsItemBean = (NewsItemBean) baseRecyclerView.getItem(position1);
                ChannelNavigator.openNews(holder.getContext(), newsItemBean);
                LeaderStatsReporter.getInstance().recordClick(newsItemBean.getId(), newsItemBean.getTitle(), newsItemBean.getChannelId(), newsItemBean.getChannelName());
                EventNotifier.onItemClicked();
            });

            recyclerView.setAdapter(adapter);
        }
        // 最多展示 3 条
        if (contentList.size() > 3) {
            adapter.setList(contentList.subList(0, 3));
        } else {
            adapter.setList(contentList);
        }
    }

}
