/*
 * Shows a recommended-news feed inside the parent fragment's title layout. It swaps the parent's
 * content view for its own binding, then points the refresh layout and recycler view at that
 * binding's views. getData asks the presenter for the current channel's page. The presenter's
 * results come back through handleNewsList, which replaces the list on a refresh and appends on
 * later pages, and through handleNewsResult, which scrolls to the top after a refresh the user
 * started and posts a TwoLevelRefreshEvent. Tapping an item's close icon opens a dislike dialog,
 * and its choice goes to submitDislike. binding stays null until initWidget has called
 * onBindViewBefore, so every override that reads binding depends on initWidget having started.
 */
package com.dravator.basic.news.fragment;

import app.network.ApiClient;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.dravator.basic.common.widget.EmptyLayout;
import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.widget.recommend.RecommendSmartRefreshLayout;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.events.TwoLevelRefreshEvent;
import com.dravator.basic.dao.model.params.news.RecommendNewsDislikeParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.common.ObjResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.FragmentRecommendNewsListBinding;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.adapter.NewsListAdapter;
import app.adapter.BaseNewsListAdapter;

import java.util.Iterator;
import java.util.List;

import io.reactivex.Observer;

import app.util.ToastUtils2;

import app.news.ui.FirstNewsFragment;
import app.news.ui.PopNewsDialog;

import io.reactivex.functions.Function;

import news.repository.ChannelDao;

import app.advert.AdvertManager;
import app.user.UserSession;
import app.api.NewsApiService;

import dialog.DislikeDialog;

/**
 * Registered with ARouter under this path so it can be created by path lookup.
 */
@Route(path = "/news/fragment/RecommendNewsFragment")
public class RecommendNewsFragment extends FirstNewsFragment {

    /**
     * Set in onBindViewBefore; null before initWidget runs.
     */
    public FragmentRecommendNewsListBinding binding;
    /**
     * Same object as refreshLayout, cast in setRefreshListWidget so the recommend flag can be set
     * on it.
     */
    public RecommendSmartRefreshLayout recommendRefreshLayout;
    /** True while a refresh the feed started by itself runs: its result neither scrolls nor hides the label. */
    public boolean autoRefresh;

    /** Called with the old item count before a later page is appended; the feed inserts nothing. */
    public void beforeAppendNews(int oldSize, List<NewsItemBean> list) {
    }

    /**
     * Hides the nested scroll view as a whole; showLoading and showNoContent make it visible again
     * before they set the empty view's state.
     */
    @Override
    public void hideEmptyLayout() {
        binding.nestedScrollView.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        binding.nestedScrollView.setVisibility(View.VISIBLE);
        binding.emptyView.setErrorType(EmptyLayout.LOADING);
    }

    @Override
    public void showNoContent() {
        binding.nestedScrollView.setVisibility(View.VISIBLE);
        binding.emptyView.setErrorWithText(9, getString(R.string.news_refresh_no_content));
    }

    /**
     * Posts dislike feedback. On success a non-complaint also drops the item from the channel's
     * disk cache inside the mapping step, then from the adapter by contentId. A complaint only gets
     * a toast.
     */
    public final void submitDislike(String contentId, String reason, boolean isComplaint) {
        RecommendNewsDislikeParams params = new RecommendNewsDislikeParams(contentId, reason);
        // The M2O id is attached only when the session has a user id, so feedback without a
        // logged-in user goes without it.
        if (UserSession.getInstance().hasUserId()) {
            params.setM2oId(UserSession.getInstance().getUserInfo().getM2oId());
        }
        // subscribeOn puts the map step on the io scheduler, so the disk cache read and write stay
        // off the main thread, while observeOn runs onNext and its adapter change on the main
        // thread.
        ApiClient.getInstance().createService(NewsApiService.class)
                .postRecommendDislikeRx(params)
                .map(new Function<ObjResponse, ObjResponse>() {

                    @Override
                    public ObjResponse apply(ObjResponse response) throws Exception {
                        // Drop the disliked item from the cached channel list as well
                        if (response.isObj() && !isComplaint) {
                            ChannelDao channelDao = new ChannelDao(context);
                            // A null cache or a null cache list means nothing is removed and
                            // nothing is written back.
                            NewsContentResult cacheResult = channelDao.getNewsCache(getChannel().getId());
                            if (cacheResult != null && cacheResult.getList() != null) {
                                Iterator<NewsItemBean> iterator = cacheResult.getList().iterator();
                                while (iterator.hasNext()) {
                                    NewsItemBean item = iterator.next();
                                    if (TextUtils.equals(item.getContentId(), contentId)) {
                                        iterator.remove();
                                        // Stops at the first match, so only one entry with this
                                        // contentId is removed even if the list holds more.
                                        break;
                                    }
                                }
                                // Written back whenever the cache exists, even if no item matched,
                                // which stores the same list again.
                                channelDao.saveNewsCache(getChannel().getId(), cacheResult);
                            }
                        }
                        return response;
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ObjResponse>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(ObjResponse response) {
                        if (response.isObj() && !isComplaint) {
                            // Removes by content id, since the list may have changed since the dialog was opened.
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                Object data = adapter.getData().get(i);
                                if (data instanceof NewsItemBean
                                        && TextUtils.equals(((NewsItemBean) data).getContentId(), contentId)) {
                                    // Removing by index inside the loop is fine because the loop
                                    // breaks right after.
                                    adapter.removeAt(i);
                                    break;
                                }
                            }
                        }
                        // The toast shows whatever the response says; only the two removals depend
                        // on isObj and on isComplaint being false.
                        ToastUtils2.show(isComplaint ? "感谢您的吐槽" : "将减少类似内容推荐");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * handleNewsResult posts this to the recycler view's queue instead of calling it directly, and
     * it jumps without animation.
     */
    private void scrollToTop2() {
        recyclerView.scrollToPosition(0);
    }

    @Override
    public boolean isCustomHeaderEnabled() {
        return true;
    }

    /**
     * Shows the channel's pop-up only when the ad manager has data for this channel, rootView is
     * set, and the popDialog field is null.
     */
    @Override
    public void showPopDialog() {
        ChannelBean channel = getChannel();
        if (channel != null) {
            PopDataBean popDialog = AdvertManager.getInstance().getPopUpData(channel.getId());
            if (popDialog != null && rootView != null && this.popDialog == null) {
                PopNewsDialog popNewsDialog = PopNewsDialog.newInstance(popDialog);
                popNewsDialog.show(getChildFragmentManager(), PopNewsDialog.class.getSimpleName());
            }
        }
    }

    /**
     * Acts only when loaded and visible: it scrolls back to the top, resets to page 1 and marks
     * the load as a refresh, so handleNewsList replaces the list instead of appending.
     */
    @Override
    public void refreshEvent(RefreshEvent event) {
        if (isResumeLoaded() && isResumeLoaded() && isVisible()) {
            recyclerView.smoothScrollToPosition(0);
            pageNum = 1;
            isRefresh = true;
            getData();
        }
    }

    /**
     * Does nothing until both a presenter and a channel exist; the third argument is true only
     * while isResumeLoaded() is false.
     */
    @Override
    public void getData() {
        if (presenter == null) {
            return;
        }
        ChannelBean channelBean = getChannel();
        if (channelBean == null) {
            return;
        }
        presenter.requestNewsData(
                channelBean,
                pageNum, !isResumeLoaded()
        );
    }

    /**
     * distinct runs on the incoming list before either path. Example: with 20 items shown and
     * isRefresh false, a page of 10 calls beforeAppendNews(20, list) and the adapter grows to 30;
     * with isRefresh true the 10 replace the 20 and the list scrolls to the top.
     */
    @Override
    public void handleNewsList(List<NewsItemBean> list) {
        hideEmptyLayout();
        finishRefreshLayout();
        if (list != null && !list.isEmpty()) {
            distinct(list);
            if (isRefresh) {
                adapter.setList(list);
                scrollToTop();
            } else {
                beforeAppendNews(adapter.getData().size(), list);
                adapter.addData(list);
            }
            requestNewsProperties(list);
            updateAudioPlayer();
        } else if (isRefresh && adapter.getItemCount() == 0) {
            showNoContent();
        }
        updateEmptyState();
    }

    /**
     * Removes the parent's content view from the title layout's container and adds this fragment's
     * own layout in its place, so the views used elsewhere here come from binding.
     */
    public void onBindViewBefore() {
        titleBinding.layContent.removeView(viewBinding.getRoot());
        binding = FragmentRecommendNewsListBinding.inflate(getLayoutInflater());
        titleBinding.layContent.addView(binding.getRoot());
    }

    /**
     * Runs the parent setup first, then overrides refreshLayout and recyclerView with this
     * layout's views; the cast requires the layout's refresh view to be a
     * RecommendSmartRefreshLayout.
     */
    @Override
    public void setRefreshListWidget() {
        super.setRefreshListWidget();
        refreshLayout = binding.refreshLayout;
        recyclerView = binding.recyclerView;
        recommendRefreshLayout = (RecommendSmartRefreshLayout) refreshLayout;
        recommendRefreshLayout.setRecommend(true);
    }

    @Override
    public void initWidget(Bundle rootView) {
        onBindViewBefore();
        super.initWidget(rootView);
        this.rootView = (RelativeLayout) binding.baseRoot;
        // A tap on the empty view retries only when no refresh is running, so taps during a load
        // are ignored.
        binding.emptyView.setOnLayoutClickListener(view -> {
            if (refreshLayout.getState() == RefreshState.None) {
                hideEmptyLayout();
                refreshLayout.autoRefresh();
            }
        });
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).setListPattern(107);
            ((NewsListAdapter) adapter).setOnChildClickListener(this);
        }

    }

    /**
     * The parent handles the click first. A tap on the close icon then opens the dislike dialog
     * anchored to the tapped view, with the item's contentId captured at tap time for
     * submitDislike.
     */
    @Override
    public void itemViewClick(BaseNewsListAdapter adapter, View view, int position) {
        super.itemViewClick(adapter, view, position);
        if (view.getId() == R.id.iv_news_close) {
            NewsItemBean item = (NewsItemBean) adapter.getItem(position);
            DislikeDialog dislikeDialog = new DislikeDialog(context);
            dislikeDialog.setOnDislikeListener(new DislikeDialog.OnDislikeListener() {

                @Override
                public void onSelect(String reason, boolean isComplaint) {
                    submitDislike(item.getContentId(), reason, isComplaint);
                }
            });
            dislikeDialog.show(view, position);
        }
    }

    /**
     * pendingPopData keeps the float data while rootView is still null and is cleared once
     * showFloatAd has run; a null lookup also leaves it null.
     */
    @Override
    public void loadPopData() {
        ChannelBean channel = getChannel();
        if (channel != null) {
            PopDataBean floatPopData = AdvertManager.getInstance().getFloatPopData(channel.getId());
            pendingPopData = floatPopData;
            if (floatPopData != null && rootView != null) {
                showFloatAd(floatPopData);
                pendingPopData = null;
            }
        }

    }

    /**
     * Posts a finish-status TwoLevelRefreshEvent on every result. On a refresh the user started
     * (isRefresh true, autoRefresh false), it scrolls to the top on a later turn and hides the
     * label; an auto refresh keeps the label and clears autoRefresh for the next load.
     */
    @Override
    public void handleNewsResult(NewsContentResult result) {
        super.handleNewsResult(result);
        List<NewsItemBean> list = result.getList();
        if (list != null && !list.isEmpty()) {
            for (NewsItemBean item : list) {
                if (item != null) {
                    item.isRecommend();
                }
            }
        }
        TwoLevelRefreshEvent refreshEvent = new TwoLevelRefreshEvent(TwoLevelRefreshEvent.statusFinishRefresh);
        if (isRefresh && !autoRefresh) {
            recyclerView.post(this::scrollToTop2);
            refreshEvent.isShowLabel = false;
        }
        if (autoRefresh) {
            autoRefresh = false;
        }
        EventBus.getDefault()
                .post(refreshEvent);
    }
}
