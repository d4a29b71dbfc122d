/*
 * Binds a news-list row that shows a sideways-scrolling strip of leader cards, with one of two
 * layouts chosen by whether the site config asks for card style. bindData sets the row background
 * and hands off to bindStyle2, which uses LeaderCardAdapter, or to bindStyle0, which uses
 * LeaderDetailAdapter. Both styles set up the same RecyclerView as a one-row horizontal grid, add
 * spacing once, create the inner adapter on the first bind and only refresh its data after that. A
 * card tap opens the leader detail route with the leader and, when the outer adapter has one, its
 * channel, then reports the click and fires an event notification.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.advert.SiteConfig;

import app.adapter.LeaderCardAdapter;
import app.adapter.LeaderDetailAdapter;
import app.adapter.NewsListAdapter;

import java.util.List;

import stats.LeaderStatsReporter;

import app.ui.list.BaseItemBinder;

import app.util.DensityUtils;
import app.util.EventNotifier;
import app.util.SwitchState;

import decoration.SpaceItemDecoration;

import app.util2.ChannelNavigator;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Binder typed on the outer NewsListAdapter, whose current channel is read through getAdapter()
 * when a card is tapped.
 */
public class LeaderCardHolder extends BaseItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    public LeaderCardHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        // Card style gets an opaque card background and the card adapter; otherwise the row is
        // transparent so the list background shows through.
        if (SiteConfig.isCardStyle()) {
            holder.rootView.setBackgroundResource(R.color.color_card_bg);
            bindStyle2(holder, newsItemBean);
        } else {
            holder.rootView.setBackgroundColor(Color.TRANSPARENT);
            bindStyle0(holder, newsItemBean);
        }
    }

    private void bindStyle0(XYBaseViewHolder holder, NewsItemBean newsItemBean) {

        // This layout has no header row, so ll_top is hidden and the more link is the fl_more
        // frame rather than tv_more.
        LinearLayout topLayout = holder.getView(R.id.ll_top);
        topLayout.setVisibility(View.GONE);
        FrameLayout frameLayout = holder.getView(R.id.fl_more);
        // The more link opens the channel with this fixed alias, built fresh on each tap; the link
        // is shown only while SwitchState is enabled.
        frameLayout.setOnClickListener(v -> {
            ChannelBean bean = new ChannelBean();
            bean.setAlias("mmpoliticalleader");
            ChannelNavigator.navigateToChannel(holder.getContext(), bean);
        });
        frameLayout.setVisibility(SwitchState.getEnabled() ? View.VISIBLE : View.GONE);
        RecyclerView recyclerView = holder.getView(R.id.recylcer);
        // A span count of 1 with horizontal orientation gives a single row that scrolls sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.getContext(), 1, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Rows are recycled, so the decoration is added only when none is present; adding it on
        // every bind would stack the spacing each time the row is rebound.
        if (recyclerView.getItemDecorationCount() < 1) {
            SpaceItemDecoration itemDecoration = new SpaceItemDecoration(DensityUtils.dpToPx(holder.getContext(), 10), DensityUtils.dpToPx(holder.getContext(), 12));
            recyclerView.addItemDecoration(itemDecoration);
        }
        List<LeaderBean> leaderCardBeans = newsItemBean.getLeaderCardBeans();
        // The inner adapter and its click listener are created once per RecyclerView; later binds
        // reuse that adapter and only push the new list.
        if (recyclerView.getAdapter() == null) {
            LeaderDetailAdapter leaderCardAdapter = new LeaderDetailAdapter(holder.getContext());
            leaderCardAdapter.setOnItemClickListener((app.adapter.BaseNewsListAdapter.OnItemClickListener2) (position, data, view) -> {
                Bundle bundle = new Bundle();
                bundle.putParcelable("LEADER_DATA", (LeaderBean) data);
                // With no channel on the outer adapter, the bundle gets no channel and the report
                // gets empty strings for the channel id and name.
                String id = "";
                String channelName = "";
                // The channel is read at click time, not at bind time, so it is whatever channel
                // the outer adapter holds when the card is tapped.
                if (getAdapter().getChannel() != null) {
                    ChannelBean channelBean = getAdapter().getChannel();
                    bundle.putParcelable("CHANNEL_DATA", channelBean);
                    id = channelBean.getId();
                    channelName = channelBean.getName();
                }
                // Navigation runs before the click is reported; the same LeaderBean that goes into
                // the bundle supplies the id and name for the report.
                ARouter.getInstance().build("/main/LeaderDetailActivity").with(bundle).navigation();
                LeaderBean leaderBean = (LeaderBean) data;
                LeaderStatsReporter.getInstance().reportLeaderClick(leaderBean.getId(), leaderBean.getLeaderName(), id, channelName);
                EventNotifier.notifyEvent();
            });
            recyclerView.setAdapter(leaderCardAdapter);
            // The span count is the list size, so 5 leaders give 5; a null list gives 0 and null
            // is still passed to setData.
            leaderCardAdapter.setSpanCount(leaderCardBeans != null ? leaderCardBeans.size() : 0);
            leaderCardAdapter.setData(leaderCardBeans);
        } else {
            ((LeaderDetailAdapter) recyclerView.getAdapter()).setSpanCount(leaderCardBeans != null ? leaderCardBeans.size() : 0);
            ((LeaderDetailAdapter) recyclerView.getAdapter()).setData(leaderCardBeans);
        }
    }

    /**
     * Same flow as bindStyle0, except the header row is shown, the more link is tv_more, spacing
     * is 14 dp instead of 10 dp, and the card adapter takes a column count instead of a span
     * count.
     */
    private void bindStyle2(XYBaseViewHolder holder, NewsItemBean newsItemBean) {
        LinearLayout topLayout = holder.getView(R.id.ll_top);
        topLayout.setVisibility(View.VISIBLE);
        TextView textView = holder.getView(R.id.tv_more);
        textView.setOnClickListener(v -> {
            ChannelBean bean = new ChannelBean();
            bean.setAlias("mmpoliticalleader");
            ChannelNavigator.navigateToChannel(holder.getContext(), bean);
        });
        textView.setVisibility(SwitchState.getEnabled() ? View.VISIBLE : View.GONE);
        RecyclerView recyclerView = holder.getView(R.id.recylcer);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.getContext(), 1, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        if (recyclerView.getItemDecorationCount() < 1) {
            SpaceItemDecoration itemDecoration = new SpaceItemDecoration(DensityUtils.dpToPx(holder.getContext(), 14), DensityUtils.dpToPx(holder.getContext(), 12));
            recyclerView.addItemDecoration(itemDecoration);
        }
        List<LeaderBean> leaderCardBeans = newsItemBean.getLeaderCardBeans();
        if (recyclerView.getAdapter() == null) {
            LeaderCardAdapter leaderCardAdapter = new LeaderCardAdapter(holder.getContext());
            leaderCardAdapter.setOnItemClickListener((app.adapter.BaseNewsListAdapter.OnItemClickListener2) (position, data, view) -> {
                Bundle bundle = new Bundle();
                bundle.putParcelable("LEADER_DATA", (LeaderBean) data);
                String id = "";
                String channelName = "";
                if (getAdapter().getChannel() != null) {
                    ChannelBean channelBean = getAdapter().getChannel();
                    bundle.putParcelable("CHANNEL_DATA", channelBean);
                    id = channelBean.getId();
                    channelName = channelBean.getName();
                }
                ARouter.getInstance().build("/main/LeaderDetailActivity").with(bundle).navigation();
                LeaderBean leaderBean = (LeaderBean) data;
                LeaderStatsReporter.getInstance().reportLeaderClick(leaderBean.getId(), leaderBean.getLeaderName(), id, channelName);
                EventNotifier.notifyEvent();
            });
            recyclerView.setAdapter(leaderCardAdapter);
            // The column count follows the list size the same way and is 0 when the list is null.
            leaderCardAdapter.setColumnCount(leaderCardBeans != null ? leaderCardBeans.size() : 0);
            leaderCardAdapter.setData(leaderCardBeans);
        } else {
            ((LeaderCardAdapter) recyclerView.getAdapter()).setColumnCount(leaderCardBeans != null ? leaderCardBeans.size() : 0);
            ((LeaderCardAdapter) recyclerView.getAdapter()).setData(leaderCardBeans);
        }
    }
}
