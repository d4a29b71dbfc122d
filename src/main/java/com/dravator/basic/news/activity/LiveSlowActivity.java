/*
 * Shows a two-column grid of slow-live news items that can be paged. loadNews requests one page
 * using the base class's pageNum with pageSize 20, parses the response with JsonParser on an io
 * thread, and delivers it on the main thread. On success, a refresh replaces the adapter's data
 * and a load-more appends to it. Pull-to-refresh and load-more first run the base handlers and
 * then call loadNews, which reads pageNum and isRefresh after those handlers have run. Tapping an
 * item opens its detail page, tagged with the channel from the launch bundle.
 */
package com.dravator.basic.news.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.NewsApiService;
import app.network.ApiClient;
import app.advert.JsonParser;
import app.live.adapter.LiveSlowListAdapter;
import app.util.DensityUtils;
import app.util2.ChannelNavigator;
import decoration.SpaceItemDecoration;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseRecyclerViewActivity;
import com.dravator.basic.dao.model.params.live.LiveListParam;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.ActivityLiveSlowBinding;
import com.dravator.luck.picture.lib.tools.ScreenUtils;


import java.util.List;

import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;
import app.advert.LifecycleTransformers;

import com.chad.library.adapter.base.BaseQuickAdapter;

@Route(path = "/news/activity/LiveSlowActivity")
public class LiveSlowActivity extends BaseRecyclerViewActivity<ActivityLiveSlowBinding> {

    /**
     * Read from the "channel" parcelable in the launch bundle. onItemClick uses its id and name.
     */
    public ChannelBean channel;

    @Override
    public boolean parseArguments(Bundle bundle) {
        super.parseArguments(bundle);
        if (bundle != null) {
            channel = bundle.getParcelable("channel");
        }
        return super.parseArguments(bundle);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Both spacing values are 12dp, but they are converted to pixels by two different helpers.
        return new SpaceItemDecoration(DensityUtils.dp2px(context, 12.0F), ScreenUtils.dip2px(context, 12.0F));
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Two items per row.
        return new GridLayoutManager(context, 2);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new LiveSlowListAdapter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only starts the first page load; the base initData is not called here.
        loadNews();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // -1 as an ARGB int is 0xFFFFFFFF, which is opaque white. Both the root view and the list
        // use it.
        rootView.setBackgroundColor(-1);
        recyclerView.setBackgroundColor(-1);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(getString(R.string.live_slow));
        titleBar.setLeftButton(0, R.drawable.ic_back_black, this::onBackClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The base handler runs first so the page state it sets is in place before loadNews reads
        // pageNum and isRefresh.
        super.onRefresh(refreshLayout);
        loadNews();
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // As with refresh, the base handler runs before loadNews reads the paging state.
        super.onLoadMore(refreshLayout);
        loadNews();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped item is cast to NewsItemBean, and the channel id and name from the launch
        // bundle are passed along with it.
        ChannelNavigator.openNewsDetail(this, (NewsItemBean) adapter.getData().get(position), null, channel.getId(), channel.getName());
    }

    public final void loadNews() {
        // Every request resets pageSize to 20, whatever value the base class holds.
        pageSize = 20;
        LiveListParam liveListParam = new LiveListParam();
        liveListParam.setPageNum(pageNum);
        liveListParam.setPageSize(pageSize);
        // The request and the JsonParser::parse mapping run on io threads. Only the final
        // observeOn moves results to the main thread, where the adapter is touched. The chain is
        // composed with LifecycleTransformers.bindToContext(this).
        ApiClient.getInstance().createService(NewsApiService.class)
                .getSceneSlowLiveListRx(liveListParam.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(JsonParser::parse)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToContext(this))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onNext(NewsContentResult newsContentResult) {
                        LiveSlowListAdapter adapter = (LiveSlowListAdapter) LiveSlowActivity.this.adapter;
                        List<NewsItemBean> listBeen = newsContentResult.getList();
                        // On refresh, setList replaces the data; otherwise addData appends. For
                        // example, a refresh returning 20 items shows 20, and a following
                        // load-more of 20 shows 40.
                        if (LiveSlowActivity.this.isRefresh) {
                            adapter.setList(listBeen);
                        } else {
                            adapter.addData(listBeen);
                        }
                        // finishLoading runs after both success and error.
                        finishLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed. The adapter data is left as it was.
                        e.printStackTrace();
                        finishLoading();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }
                });
    }
}
