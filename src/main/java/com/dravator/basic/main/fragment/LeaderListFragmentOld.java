/*
 * Displays leaders as a paged list whose adapter, layout manager and item decoration are chosen
 * from the theme's leader style value. getData creates and starts the presenter on first use and
 * requests a leader page for the type read from the "TYPE" argument. handleLeaderList passes the
 * result to the adapter, replacing or appending according to isRefresh. Tapping a LeaderBean row
 * opens the leader detail screen with that bean.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import com.dravator.basic.core.base.BaseSmartRefreshFragment;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.RefreshLeaderEvent;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.main.LeaderListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.main.LeaderListPresenter;
import com.dravator.basic.dao.wrapper.main.LeaderWrapper;
import com.dravator.basic.main.R;

import com.alibaba.android.arouter.launcher.ARouter;

import app.adapter.BaseNewsListAdapter;
import app.adapter.MultiTypeAdapter;

import java.util.List;

import mainadapters.LeaderDefaultAdapter;
import app.main.adapters.LeaderStyle1Adapter;
import app.main.adapters.LeaderStyle2Adapter;

import app.util.DensityUtils2;
import app.util.ToastUtils2;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import decoration.SpacingItemDecoration;

public class LeaderListFragmentOld extends BaseSmartRefreshFragment<LeaderListPresenter> implements LeaderWrapper.View {

    @Override
    public void setPresenter(LeaderWrapper.Presenter presenter) {
        this.presenter = (LeaderListPresenter) presenter;
    }

    @Override
    public void handleChannelType(int channelType) {
        LeaderWrapper.View.super.handleChannelType(channelType);
    }

    @Override
    public void handleError(boolean isRefresh, String type, int errorCode, String errorInfo) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtils2.show(errorInfo);
    }

    @Override
    public void handleLeaderList(LeaderListResult leaderListResult) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        hideEmptyLayout();
        List<LeaderBean> list = leaderListResult.getList();
        // A non-empty page is handed to setDataList with the refresh flag. An empty or null page
        // clears the list only on refresh and is ignored on load-more.
        if (list != null && !list.isEmpty()) {
            adapter.setDataList(isRefresh, list);
        } else if (isRefresh) {
            adapter.clearData();
            // The item count is checked after clearing, so the no-content view appears only when
            // the cleared adapter reports no items.
            if (adapter.getItemCount() == 0) {
                showNoContent();
            }
        }
    }

    @Override
    public void handleChannelListByCode(ChannelListResult channelListResult) {
    }


    @Override
    public void handleNewsListResult(NewsContentResult newsDataResult) {
        // News results go to the interface's default handling and are not shown in this list.
        LeaderWrapper.View.super.handleNewsListResult(newsDataResult);
    }

    /**
     * The type is stored under "TYPE", the key initWidget reads back.
     */
    public static LeaderListFragmentOld getInstance(int type) {
        LeaderListFragmentOld fragment = new LeaderListFragmentOld();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public MultiTypeAdapter adapter;
    public LeaderListPresenter presenter;
    /**
     * Stays 0 when the fragment has no arguments; it is passed to every leader list request.
     */
    public int type = 0;

    @Override
    public void loadMoreData() {
        super.loadMoreData();
        getData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        if (getArguments() != null) {
            type = getArguments().getInt("TYPE");
        }
        rootView.setBackgroundResource(R.color.transparent);
        containerView.setBackgroundResource(R.color.transparent);
        RecyclerView.LayoutManager manager;
        // Styles 1 and 4 use a single-column list. Every other style uses a 3-column grid whose
        // first position spans the full row; for example, positions 1, 2 and 3 then share the
        // second row.
        if (AppThemeInstance.getInstance().getLeaderStyle2() == 1 || AppThemeInstance.getInstance().getLeaderStyle2() == 4) {
            manager = new LinearLayoutManager(requireContext());
            containerView.setBackgroundResource(R.color.login_register_bg);
        } else {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position == 0) {
                        return 3;
                    } else {
                        return 1;
                    }
                }
            });
            manager = layoutManager;
            int padding = DensityUtils2.dp2px(6.0F);
            // The 6dp padding is on the left, top and right only, so the last grid row meets the
            // bottom edge.
            recyclerView.setPadding(padding, padding, padding, 0);
        }
        recyclerView.setLayoutManager(manager);
        adapter.setOnItemClickListener(LeaderListFragmentOld::onLeaderItemClick);
    }

    private static void onLeaderItemClick(int position, Object item, View view) {
        // Items that are not LeaderBean are ignored, so only leader rows open the detail screen.
        if (item instanceof LeaderBean) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("LEADER_DATA", (LeaderBean) item);
            ARouter.getInstance().build("/main/LeaderDetailActivity").with(bundle).navigation();
        }
    }

    public void getData() {
        if (presenter == null) {
            presenter = new LeaderListPresenter(getContext(), this);
            presenter.start();
        }
        presenter.requestLeaderList(pageNum, type);
    }

    @Override
    public BaseNewsListAdapter createAdapter() {
        int leaderStyle2 = AppThemeInstance.getInstance().getLeaderStyle2();
        // Style 1 gets LeaderStyle1Adapter, styles 2 and 3 get LeaderStyle2Adapter, and every
        // other value, including 4, gets LeaderDefaultAdapter.
        if (leaderStyle2 == 1) {
            adapter = new LeaderStyle1Adapter(getContext());
        } else if (leaderStyle2 == 2 || leaderStyle2 == 3) {
            adapter = new LeaderStyle2Adapter(getContext());
        } else {
            adapter = new LeaderDefaultAdapter(getContext());
        }
        return adapter;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Only style 1 draws dividers, including one after the last item; the other styles space
        // items by 7dp and 8dp instead.
        if (AppThemeInstance.getInstance().getLeaderStyle2() == 1) {
            return new HorizontalDividerItemDecoration.Builder(context).drawable(R.drawable.divider_news_list).showLastDivider().build();
        } else {
            return new SpacingItemDecoration(DensityUtils2.dp2px(7.0F), DensityUtils2.dp2px(8.0F));
        }

    }


    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        showLoading();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getData();
        // Every refresh is also announced on the default EventBus as a RefreshLeaderEvent.
        EventBus.getDefault().post(new RefreshLeaderEvent());
    }


}
