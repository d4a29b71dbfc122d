/*
 * Shows a paged, two-column grid of slow live items loaded from the news service, and opens a live
 * detail screen when one is tapped. The base recycler activity supplies the views and paging state
 * (rootView, recyclerView, titleBar, adapter, pageNum, pageSize, isRefresh). This class plugs in
 * the layout manager, adapter and spacing. initData, onRefresh and onLoadMore all end in
 * loadLiveList, which sends pageNum and pageSize, gets the result on the main thread, then
 * replaces or appends the adapter data before calling finishLoading.
 */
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

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import app.advert.LifecycleTransformers;

import io.reactivex.schedulers.Schedulers;

import decoration.SpaceItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;


@Route(path = "/news/activity/LiveSlowNewActivity")
public class LiveSlowNewActivity extends BaseRecyclerViewActivity<ActivityLiveSlowNewBinding> {

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Two columns per row, so items fill each row in pairs from left to right.
        return new GridLayoutManager(context, 2);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // onItemClick casts entries to LiveNewBean, so the data this adapter holds must be
        // LiveNewBean items.
        return new LiveNewSlowListAdapter();
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Both spacing arguments are 12 dp turned into pixels, one through DensityUtils and the
        // other through ScreenUtils.
        return new SpaceItemDecoration(DensityUtils.dp2px(context, 12.0F), ScreenUtils.dip2px(context, 12.0F));
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        // The base class runs first so rootView, recyclerView and titleBar exist before
        // they are styled here.
        super.initWidget(savedInstanceState);
        rootView.setBackgroundColor(Color.WHITE);
        recyclerView.setBackgroundColor(Color.WHITE);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(getString(R.string.live_slow));
        // The back icon calls onBackClick, which only finishes the activity.
        titleBar.setLeftButton(0, R.drawable.ic_back_black, this::onBackClick);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first page is requested here; the grid stays empty until onNext fills it.
        loadLiveList();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                            int position) {
        // position indexes the adapter's current data, so it lines up with what onNext last set or
        // appended.
        LiveNewBean bean = (LiveNewBean) adapter.getData().get(position);
        ChannelNavigator.openLiveDetail(this, bean);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // super runs first so any paging and refresh state it sets is in place before loadLiveList
        // reads pageNum and isRefresh.
        super.onRefresh(refreshLayout);
        loadLiveList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // As with refresh, super runs before the request so loadLiveList sees whatever page number
        // and isRefresh value the base sets for loading more.
        super.onLoadMore(refreshLayout);
        loadLiveList();
    }

    private void onBackClick(View v) {
        finish();
    }


    public final void loadLiveList() {
        // pageSize is set to 20 on every call, overriding any value the base holds, so the first
        // page and each later page all ask for 20 items.
        pageSize = 20;
        LiveListParam liveListParam = new LiveListParam();
        liveListParam.setPageNum(pageNum);
        liveListParam.setPageSize(pageSize);

        // The request map comes from getMapNotNull. The call runs on an io thread and its result
        // arrives on the main thread, so the adapter is only touched there. bindToContext ties the
        // subscription to this activity.
        ApiClient.getInstance().createService(NewsApiService.class)
                .getSlowLiveListRx(liveListParam.getMapNotNull()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToContext(this)).subscribe(new Observer<NewsContentResult2>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsContentResult2 newsContentResult) {

                        BaseQuickAdapter adapter = (LiveNewSlowListAdapter) LiveSlowNewActivity.this.adapter;

                        List<LiveNewBean> data = newsContentResult.getList();
                        // isRefresh decides whether the page replaces the list or is added to it.
                        if (isRefresh) {
                            adapter.setList(data);
                        } else {
                            adapter.addData(data);
                        }
                        // finishLoading runs after success here and after failure in onError, so
                        // the refresh or load-more indicator stops either way.
                        finishLoading();


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the grid keeps whatever it showed before.
                        e.printStackTrace();
                        finishLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
