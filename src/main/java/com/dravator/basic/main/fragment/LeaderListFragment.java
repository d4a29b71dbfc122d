/*
 * Shows a refreshable list of news items from one fixed channel, under a header with two cover
 * images fed by a countdown advert request. Lazy resume and pull-to-refresh both go through
 * onRefresh to getData. getData creates and starts the presenter on first use, asks for the leader
 * list once and requests a page of news. The presenter answers through the LeaderWrapper.View
 * callbacks. handleNewsListResult replaces or appends adapter data according to the base class's
 * isRefresh flag, then loads per-item properties asynchronously and merges them into the adapter.
 */
package com.dravator.basic.main.fragment;

import app.network.ApiClient;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.advert.LifecycleTransformers;
import app.adapter.NewsListAdapter;
import app.api2.AdvApi;
import app.util.ToastUtils2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.core.base.BaseSmartRefreshFragment;
import com.dravator.basic.dao.model.events.RefreshLeaderEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.ad.CountDownRes;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.main.LeaderListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.presenter.main.LeaderListPresenter;
import com.dravator.basic.dao.wrapper.main.LeaderWrapper;
import com.dravator.basic.main.R;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;

import java.util.List;

import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import app.util2.ChannelNavigator;
import app.util2.CoverImageLoader;
import app.util2.ListDecorations;
import app.util2.NewsPropertiesLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * describe：领导人
 * ****/
@Route(path = "/main/LeaderListNthhFragment")
public class LeaderListFragment extends BaseSmartRefreshFragment<LeaderListPresenter> implements LeaderWrapper.View {

    @Override
    public void setPresenter(LeaderWrapper.Presenter presenter) {
        // The cast means any LeaderWrapper.Presenter that is not a LeaderListPresenter fails here
        // with a ClassCastException.
        this.presenter = (LeaderListPresenter) presenter;
    }

    @Override
    public void handleChannelType(int channelType) {
        LeaderWrapper.View.super.handleChannelType(channelType);
    }

    @Override
    public void handleError(boolean isRefresh, String type, int errorCode, String errorInfo) {
        // Both the refresh and the load-more spinners are stopped whichever request failed; the
        // list contents stay as they were and only the error text is shown.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtils2.show(errorInfo);
    }

    @Override
    public void handleLeaderList(LeaderListResult result) {
        hideEmptyLayout();
        // The leaders are only kept in the field; the adapter, which holds news items, is not
        // changed by this result.
        leaders = result.getList();
    }

    @Override
    public void handleChannelListByCode(ChannelListResult result) {
    }

    @Override
    public void handleNewsListResult(NewsContentResult newsDataResult) {
        hideEmptyLayout();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        List<NewsItemBean> list = newsDataResult.getList();
        // On refresh the page replaces all data; on load-more it is appended, so an empty later
        // page adds nothing and shows no empty state.
        if (isRefresh) {
            adapter.setList(list);
            // The check is made on the adapter's data after setList, so a refresh that returns an
            // empty or null page shows the no-content view.
            if (adapter.getData().isEmpty()) {
                showNoContent();
            }
        } else {
            adapter.addData(list);
        }
        // Properties are requested only for the items of this page and arrive later through
        // applyNewsProperties, which merges them into rows already shown.
        NewsPropertiesLoader.loadProperties(newsDataResult.getList(), this::applyNewsProperties);
    }


    public List<LeaderBean> leaders;
    public LeaderListPresenter presenter;
    public NewsListAdapter newsAdapter;
    /**
     * Filled from the "channel" argument in initBundle and read only by requestChannelList.
     */
    public ChannelBean channel;

    public static LeaderListFragment newInstance() {
        return new LeaderListFragment();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getData();
        // Subscribers of RefreshLeaderEvent on the default EventBus are told about every refresh,
        // including the one started by onLazyLoadResume.
        EventBus.getDefault().post(new RefreshLeaderEvent());
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // getArguments() is dereferenced without a check, so the fragment must be created with an
        // arguments bundle.
        channel = getArguments().getParcelable("channel");

    }


    @Override
    public void initWidget() {
        super.initWidget();
        // The request runs on the io scheduler and delivers on the main thread, so onNext cannot
        // run before this method returns and the header image views below are assigned first.
        loadCountDowns();

        rootView.setBackgroundResource(R.color.color_f5f6f8);
        containerView.setBackgroundResource(R.color.color_f5f6f8);
        recyclerView.setBackgroundResource(R.color.color_f5f6f8);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        headerView = View.inflate(context, R.layout.header_leader, null);
        headerImage1 = headerView.findViewById(R.id.image1);
        headerImage2 = headerView.findViewById(R.id.image2);

        // Both header images are sized to a 16:7 ratio by the shared CoverImageLoader.
        CoverImageLoader.getInstance().setRatioSize(context, headerImage1, 2, "16:7", 0);
        CoverImageLoader.getInstance().setRatioSize(context, headerImage2, 2, "16:7", 0);

        // Taps on the two images go to their own listeners set below; this listener handles taps
        // on the rest of the header.
        headerView.setOnClickListener(LeaderListFragment::openLeaderMore);
        adapter.addHeaderView(headerView);

        adapter.setOnItemClickListener(this::onNewsItemClick);
        headerImage1.setOnClickListener(this::onHeaderImage1Click);
        headerImage2.setOnClickListener(this::onHeaderImage2Click);
    }

    private void onNewsItemClick(BaseQuickAdapter adapter, View view, int position) {
        NewsItemBean newsItemBean = (NewsItemBean) adapter.getData().get(position);
        ChannelNavigator.openNews(context, newsItemBean);
    }


    private static void openLeaderMore(View view) {
        ARouter.getInstance().build("/main/LeaderMoreActivity").navigation();
    }


    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return ListDecorations.createNewsListDecoration(context);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The adapter is also kept in newsAdapter; setHasMore(true) is set once here and never
        // changed.
        newsAdapter = new NewsListAdapter(context);
        newsAdapter.setHasMore(true);
        return newsAdapter;
    }

    /**
     * Both countdown fields stay null until a response with at least two entries arrives, and
     * openLeaderDetail ignores taps while they are null.
     */
    public CountDownRes firstCountDown;
    public CountDownRes secondCountDown;
    public View headerView;
    public ImageView headerImage1;
    public ImageView headerImage2;


    /**
     * Fetches the countdown list and loads the first two covers into the header images. The
     * subscription is bound to the view lifecycle through LifecycleTransformers, and errors are
     * dropped, so a failed request leaves the header images empty.
     */
    public final void loadCountDowns() {
        ApiClient.getInstance().createService(AdvApi.class).getCountDownList()
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindView(this))
                .subscribe(new Observer<BaseResponse3<List<CountDownRes>>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse3<List<CountDownRes>> listBaseDataResponse) {
                        // At least two entries are needed; with one entry, for example, neither
                        // field is set and no image is loaded, and entries after the second are
                        // ignored.
                        if (listBaseDataResponse != null && listBaseDataResponse.data != null && listBaseDataResponse.data.size() > 1) {
                            firstCountDown = listBaseDataResponse.data.get(0);
                            secondCountDown = listBaseDataResponse.data.get(1);
                            Glide.with(context).load(firstCountDown.cover).into(headerImage1);
                            Glide.with(context).load(secondCountDown.cover).into(headerImage2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {


                    }
                });
    }

    private void onHeaderImage1Click(View view) {
        openLeaderDetail(0);
    }

    private void onHeaderImage2Click(View view) {
        openLeaderDetail(1);
    }

    /**
     * Index 0 reads firstCountDown and any other index reads secondCountDown. The LeaderBean sent
     * to the detail screen has only its id set, taken from the countdown's channelId.
     */
    public final void openLeaderDetail(int index) {
        if ((index == 0 ? firstCountDown : secondCountDown) == null) {
            return;
        }
        LeaderBean leaderBean = new LeaderBean();
        if (index == 0) {
            leaderBean.setId(firstCountDown.channelId);
        } else {
            leaderBean.setId(secondCountDown.channelId);
        }
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("LEADER_DATA", leaderBean);
        ARouter.getInstance().build("/main/LeaderDetailActivity").with(mBundle).navigation();
    }


    /**
     * channel must be non-null here. The presenter answers through handleChannelListByCode, which
     * does nothing with the result.
     */
    public final void requestChannelList() {
        if (presenter == null) {
            presenter = new LeaderListPresenter(getContext(), this);
            presenter.start();
        }
        ChannelListParams params = new ChannelListParams();
        params.setCode(channel.getAlias());
        params.setJsonPath(channel.getChannelInfoJsonPath());
        params.setUseCache(true);
        params.setLongCode(channel.getLongCode());
        presenter.requestChannelListByCode(params);
    }

    /**
     * Makes sure the leader list is requested only on the first getData call, so later refreshes
     * and load-more calls fetch news only.
     */
    public boolean firstLoad = true;

    /**
     * pageNum and pageSize come from the base class. The news channel id is fixed here and does
     * not come from the channel argument.
     */
    public void getData() {
        if (presenter == null) {
            presenter = new LeaderListPresenter(getContext(), this);
            presenter.start();
        }
        if (firstLoad) {
            presenter.requestLeaderList(pageNum, 165);
            firstLoad = false;
        }

        NewsContentListParams params = new NewsContentListParams();
        params.setChannelId("5e392f43b78b41aabf0ba8db79299fa9");
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        presenter.requestNewsData(params);
    }

    @Override
    public void loadMoreData() {
        super.loadMoreData();
        getData();
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // The loading view is shown before the refresh so that the first load shows progress.
        showLoading();
        onRefresh();
    }

    /**
     * Returns null to the Kotlin callback in place of Unit. The instanceof check passes whenever
     * the adapter is the NewsListAdapter built in createAdapter.
     */
    private Unit applyNewsProperties(NewsPropertiesResult newsPropertiesResult) {
        if (adapter instanceof NewsListAdapter) {
            NewsListAdapter adapter = (NewsListAdapter) this.adapter;
            adapter.mergeProperties(newsPropertiesResult);
        }
        return null;
    }

}
