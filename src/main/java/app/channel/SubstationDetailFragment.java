/*
 * Shows a channel page built from three sections: an optional carousel, a grid of fixed
 * sub-channels, and a tab strip with a pager for the other sub-channels. When the channel's
 * isShowSub is 1, initData asks NewsFragmentPresenter for banner data and calls loadChannels,
 * which splits the sub-channel list between the grid and the tabs. Otherwise the app bar is hidden
 * and the channel itself becomes the only tab. initWidget must run before initData, because it
 * creates the tab list and pager adapter and caches the app bar parameters that the later steps
 * change. updateEmptyState chooses between the content view and the empty view by looking at all
 * three sections.
 */
package app.channel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;

import app.advert.ChannelUtil;
import app.advert.LifecycleTransformers;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper;
import com.dravator.basic.main.databinding.ActivitySubstationDetailBinding;

import app.network.ApiClient;

import app.news.list.BaseRecyclerFragment;

import app.main.adapters.NewsListAdapter;
import app.main.adapters.SubstationPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import com.chad.library.adapter.base.BaseQuickAdapter;

@Route(path = "/main/SubstationDetailFragment")
public class SubstationDetailFragment extends BaseRecyclerFragment<ActivitySubstationDetailBinding> implements NewsFragmentWrapper.View {
    /**
     * Built once in setupTabs; after the channels list changes, it is refreshed with
     * notifyDataSetChanged.
     */
    public SubstationPagerAdapter    pagerAdapter;
    public ChannelBean               channel;
    /**
     * Holds the non-fixed sub-channels shown as tabs. loadChannels and initData refill it in
     * place, and updateEmptyState counts it.
     */
    public ArrayList<ChannelBean>    channels;
    public NewsFragmentPresenter     presenter;
    /**
     * Cached in initWidget so that loadChannels can switch its scroll flags once it knows whether
     * there are any tabs.
     */
    public View                      appBarChild;
    public AppBarLayout.LayoutParams appBarParams;

    /**
     * Runs from initWidget before any data arrives, so the pager starts with no pages. Later loads
     * refill channels and notify both the tab strip and the adapter instead of replacing them.
     */
    public final void setupTabs() {
        channels = new ArrayList<>();
        pagerAdapter = new SubstationPagerAdapter(getChildFragmentManager(), channels);
        viewBinding.viewPager.setAdapter(pagerAdapter);

        viewBinding.slidingTab.setViewPager(viewBinding.viewPager);
        viewBinding.slidingTab.setIndicatorColor(AppThemeInstance.getInstance().getThemeColorRes());
    }

    public void loadChannels() {
        ChannelListParams params = new ChannelListParams();
        params.setCode(channel.getAlias());
        params.setJsonPath(channel.getChannelInfoJsonPath());
        // The lookup is keyed by the channel's alias, JSON path and long code, and it may be
        // answered from cache.
        params.setUseCache(true);
        params.setLongCode(channel.getLongCode());
        // This callback and the network request below run the same split, so the grid, the tabs
        // and the scroll flags end up as set by whichever of the two finishes last.
        ChannelUtil.loadChannelListAsync(context, params, new ChannelUtil.ChannelListCallback() {
            @Override
            public void onChannelListLoaded(ChannelListResult result) {
                if (result != null) {
                    List<ChannelBean> list = result.getList();
                    if (list != null && !list.isEmpty()) {
                        // fixed channels fill the grid, the rest become tabs
                        List<ChannelBean> fixedList = new ArrayList<>();
                        List<ChannelBean> showList = new ArrayList<>();
                        for (ChannelBean bean : list) {
                            // Only an isFixed value of exactly 1 puts a channel in the grid; any
                            // other value makes it a tab.
                            if (bean.getIsFixed() == 1) {
                                fixedList.add(bean);
                            } else {
                                showList.add(bean);
                            }
                        }
                        // The span count follows the number of fixed channels, capped at 5. For
                        // example, 0 or 1 fixed channels give 4 columns, 3 give 3, and 8 give
                        // min(8, 5) = 5.
                        if (fixedList.size() < 2) {
                            ((GridLayoutManager) viewBinding.recyclerView.getLayoutManager()).setSpanCount(4);
                        } else {
                            ((GridLayoutManager) viewBinding.recyclerView.getLayoutManager()).setSpanCount(Math.min(fixedList.size(), 5));
                        }
                        if (fixedList.isEmpty()) {
                            viewBinding.vDivider.setVisibility(View.GONE);
                            viewBinding.recyclerView.setVisibility(View.GONE);
                        } else {
                            viewBinding.vDivider.setVisibility(View.VISIBLE);
                            viewBinding.recyclerView.setVisibility(View.VISIBLE);
                        }
                        // The grid gets fixedList even when it is empty, so a reload with no fixed
                        // channels clears the grid items left from an earlier load.
                        adapter.setList(fixedList);
                        // Clearing before addAll makes a refresh replace the tabs instead of
                        // appending the same channels again.
                        SubstationDetailFragment.this.channels.clear();
                        if (!showList.isEmpty()) {
                            SubstationDetailFragment.this.channels.addAll(showList);
                            // When there are tabs, the first app bar child scrolls away with the
                            // content. When there are none, flag 0 keeps it pinned in place.
                            appBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
                        } else {
                            appBarParams.setScrollFlags(0);
                        }
                        // The params are set back on the view so that the changed scroll flags
                        // take effect.
                        appBarChild.setLayoutParams(appBarParams);
                        viewBinding.slidingTab.notifyDataSetChanged();
                        pagerAdapter.notifyDataSetChanged();
                    } else {
                        // This empty view can be replaced right away: updateEmptyState below
                        // switches back to content if the carousel is visible or the grid or tabs
                        // still hold items from before.
                        emptyLoad.showEmpty();
                    }
                }
                // Runs for every callback, including a null result, and then stops the refresh
                // animation.
                updateEmptyState();
                finishRefreshLayout();
            }
        });
        // The same list is also fetched over the network. The request runs on the io scheduler and
        // is observed on the main thread, because onNext touches views. doFinally runs
        // refreshAndFinish whether the stream completes, fails or is disposed.
        ApiClient.getInstance().createService(ApiService.class)
                .getChannelList(String.format("%sjson/channel/%s.channeljson", "https://media.example/", channel.getAlias()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToContext(activity))
                .doFinally(this::refreshAndFinish)
                .subscribe(new Observer<ChannelListResult>() {

                    @Override
                    public void onNext(ChannelListResult result) {
                        // Same split as the callback above. This path leaves empty-state handling
                        // to refreshAndFinish.
                        if (result != null) {
                            List<ChannelBean> list = result.getList();
                            if (list != null && !list.isEmpty()) {
                                List<ChannelBean> fixedList = new ArrayList<>();
                                List<ChannelBean> showList = new ArrayList<>();
                                for (ChannelBean bean : list) {
                                    if (bean.getIsFixed() == 1) {
                                        fixedList.add(bean);
                                    } else {
                                        showList.add(bean);
                                    }
                                }
                                if (fixedList.size() < 2) {
                                    ((GridLayoutManager) viewBinding.recyclerView.getLayoutManager()).setSpanCount(4);
                                } else {
                                    ((GridLayoutManager) viewBinding.recyclerView.getLayoutManager()).setSpanCount(Math.min(fixedList.size(), 5));
                                }
                                if (fixedList.isEmpty()) {
                                    viewBinding.vDivider.setVisibility(View.GONE);
                                    viewBinding.recyclerView.setVisibility(View.GONE);
                                } else {
                                    viewBinding.vDivider.setVisibility(View.VISIBLE);
                                    viewBinding.recyclerView.setVisibility(View.VISIBLE);
                                }
                                adapter.setList(fixedList);
                                SubstationDetailFragment.this.channels.clear();
                                if (!showList.isEmpty()) {
                                    SubstationDetailFragment.this.channels.addAll(showList);
                                    appBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
                                } else {
                                    appBarParams.setScrollFlags(0);
                                }
                                appBarChild.setLayoutParams(appBarParams);
                                viewBinding.slidingTab.notifyDataSetChanged();
                                pagerAdapter.notifyDataSetChanged();
                            } else {
                                emptyLoad.showEmpty();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Passed to doFinally as a method reference, which is why it declares throws Exception,
     * matching the action's run method. It repeats the end-of-load steps of the callback path.
     */
    private void refreshAndFinish() throws Exception {
        updateEmptyState();
        finishRefreshLayout();
    }

    @Override
    public void handleError(boolean error, String showMsg, int type, String tag) {

    }

    @Override
    public void setPresenter(NewsFragmentWrapper.Presenter presenter) {

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Starts with 4 columns. loadChannels later resets the span count and casts the layout
        // manager back to GridLayoutManager, so the two must stay in step.
        return new GridLayoutManager(context, 4);
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // The items in this grid adapter are ChannelBean values set by loadChannels, and
        // onItemClick reads them back with a cast.
        return new NewsListAdapter();
    }

    /**
     * Content is shown if any one section has something. For example, a hidden carousel with an
     * empty grid but two tabs still shows content; only when all three are empty does the empty
     * view appear.
     */
    public void updateEmptyState() {
        if (viewBinding.carouselView.getVisibility() == View.VISIBLE
                || adapter.getItemCount() > 0 || channels.size() > 0) {
            emptyLoad.showContent();
        } else {
            emptyLoad.showEmpty();
        }
    }

    public final void showCarousel(List<NewsItemBean> carousels) {
        if (carousels != null) {
            for (NewsItemBean bean : carousels) {
                // Each item's carousel URL is copied into its carousel image field before binding.
                bean.setCarouselImg(bean.getCarouselImgUrl());
            }
            if (!carousels.isEmpty()) {
                // Binding uses the theme's carousel type and colour, and it is skipped for an
                // empty list.
                viewBinding.carouselView.bindData(context, carousels, AppThemeInstance.getInstance().getCarouselType(), AppThemeInstance.getInstance().getThemeColorRes());
            }
        }
    }

    @Override
    public void handleBannerResult(NewsContentResult result) {
        // result itself is read without a null check. A null or empty list hides the carousel, and
        // since carousel visibility is one of updateEmptyState's inputs, the empty state is
        // re-evaluated afterwards.
        final List<NewsItemBean> carousels = result.getList();
        if (carousels != null && !carousels.isEmpty()) {
            viewBinding.carouselView.setVisibility(View.VISIBLE);
            showCarousel(carousels);
        } else {
            viewBinding.carouselView.setVisibility(View.GONE);
        }
        updateEmptyState();
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // channel is assigned only when a bundle is given, but initWidget and initData read it
        // without checks, so the route has to supply the "channel" argument.
        if (bundle != null) {
            channel = bundle.getParcelable("channel");
        }
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // The presenter is created once and kept until onDestroy releases it.
        if (presenter == null) {
            presenter = new NewsFragmentPresenter(context, this);
        }
        // With isShowSub equal to 1, the page shows loading and fires both the banner request and
        // the channel-list load; the results arrive in handleBannerResult and in loadChannels. In
        // the other case no request is made, and initWidget has already turned off
        // pull-to-refresh.
        if (channel.getIsShowSub() == 1) {
            emptyLoad.showLoading();
            viewBinding.appBar.setVisibility(View.VISIBLE);
            presenter.requestNewsData(true, false, false, false, channel, 1);
            loadChannels();
        } else {
            viewBinding.appBar.setVisibility(View.GONE);
            // Clearing first keeps a repeated initData from adding the channel a second time.
            channels.clear();
            channels.add(channel);
            viewBinding.slidingTab.notifyDataSetChanged();
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        setupTabs();
        // Pull-to-refresh stays on only for the sub-channel layout, because onRefresh reloads the
        // banner and sub-channel list that only that layout shows. Load-more is always off.
        if (channel.getIsShowSub() != 1) {
            refreshLayout.setEnableRefresh(false);
        }
        refreshLayout.setEnableLoadMore(false);
        // The first app bar child is the one whose scroll flags loadChannels changes. It is
        // fetched here, before initData, so that the callbacks can use it.
        appBarChild = viewBinding.appBar.getChildAt(0);
        appBarParams = (AppBarLayout.LayoutParams) appBarChild.getLayoutParams();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting presenter to null after destroy means any later onDestroy skips a second destroy
        // call.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // The local variable shadows the field. It is the tapped fixed sub-channel, which is
        // passed as the "channel" extra to the news route.
        ChannelBean channel = (ChannelBean) adapter.getItem(position);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/NewsActivity").withParcelable("channel",  channel).navigation();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // A refresh repeats both initial loads. The refresh animation is stopped by the
        // channel-list callback and by refreshAndFinish.
        presenter.requestNewsData(true, false, false, false, channel, 1);
        loadChannels();
    }

    @Nullable
    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

}
