package com.dravator.basic.news.activity;

import app.network.ApiClient;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.NewsApiService;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseRecyclerViewActivity;
import com.dravator.basic.dao.model.params.live.LiveListParam;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult2;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.ActivityLiveSlowNewBinding;
import com.dravator.luck.picture.lib.tools.ScreenUtils;

import app.util.DensityUtils;

import app.live.adapter.LiveNewSlowListAdapter;

import app.util2.ChannelNavigator;

import java.util.List;

import jt.i0_2;

import mt.a_2;

import ot.c_2;

import qv.b_2;

import decoration.SpaceItemDecoration;

import z4.r_2;

import de.f_2;

import h20.e_2;

/**
 * Callers reach this screen through this route string, so changing it breaks every navigation that
 * uses it.
 */
@Route(path = "/news/activity/LiveSlowNewActivity")
public class LiveSlowNewActivity extends BaseRecyclerViewActivity<ActivityLiveSlowNewBinding> {

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Two columns, so each row holds two live items.
        return new GridLayoutManager(context, 2);
    }

    @Override
    public r_2 createAdapter() {
        return new LiveNewSlowListAdapter();
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Both spacing values are 12dp converted to pixels by two different helpers; at a density
        // of 3.0 each comes to 36 px.
        return new SpaceItemDecoration((int) DensityUtils.dp2px(context, 12.0F), ScreenUtils.dip2px(context, 12.0F));
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        // The base class runs first so floatWindowView, recyclerView and titleBar exist before
        // they are styled here.
        super.initWidget(savedInstanceState);
        floatWindowView.setBackgroundColor(Color.WHITE);
        recyclerView.setBackgroundColor(Color.WHITE);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(getString(R.string.live_slow));
        titleBar.setLeftButton(0, R.drawable.ic_back_black, this::onBackClick);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadLiveList();
    }

    @Override
    public void onItemClick(@NonNull r_2<?, ?> adapter, @NonNull View view,
                            int position) {
        // The cast holds because the adapter is only filled with LiveNewBean lists from
        // loadLiveList.
        LiveNewBean bean = (LiveNewBean) adapter.O().get(position);
        ChannelNavigator.openLiveDetail(this, bean);
    }


    @Override
    public void onRefresh(@e_2 f_2 refreshLayout) {
        // super runs first so any paging and refresh state it sets is in place before loadLiveList
        // reads pageNum and isRefreshing.
        super.onRefresh(refreshLayout);
        loadLiveList();
    }

    @Override
    public void onLoadMore(@e_2 f_2 refreshLayout) {
        super.onLoadMore(refreshLayout);
        loadLiveList();
    }

    private void onBackClick(View v) {
        finish();
    }


    public final void loadLiveList() {
        // Reset on every call, so any page size set elsewhere is overridden. This method reads
        // pageNum but never changes it, so which page is fetched depends on the caller.
        pageSize = 20;
        LiveListParam liveListParam = new LiveListParam();
        liveListParam.setPageNum(pageNum);
        liveListParam.setPageSize(pageSize);

        ApiClient.getInstance().createService(NewsApiService.class)
                .getSlowLiveListRx(liveListParam.getMapNotNull()).I5(b_2.d())
                .a4(b_2.d()).I5(b_2.d())
                .a4(a_2.c()).d(new i0_2<NewsContentResult2>() {
                    @Override
                    public void onSubscribe(c_2 d) {

                    }

                    @Override
                    public void onNext(NewsContentResult2 newsContentResult) {

                        r_2 adapter = (LiveNewSlowListAdapter) LiveSlowNewActivity.this.adapter;

                        List<LiveNewBean> data = newsContentResult.getList();
                        // isRefreshing decides whether the page goes to p1 or to o.
                        if (isRefreshing) {
                            adapter.p1(data);
                        } else {
                            adapter.o(data);
                        }
                        stopRefreshing();


                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
