/*
 * Builds the home news list on top of NewsFragment, adding header cards above the main feed,
 * banner-driven header coloring, pop and float adverts, and a leader card inserted into the feed.
 * Network loads of service, headline, leader-special and per-channel sticky news run through
 * NewsApiService or NewsTypeHelper and deliver on the main thread. Their results go to
 * belowBannerAdapter or onBannerAdapter as ChannelHeaderData keyed by a type number, or to a grid
 * header view on the main adapter. The header color, the refresh header view and the scroll alpha
 * events follow the banner state, with ScrollAlphaListener posting alpha as the carousel scrolls
 * away. leaderCardPosition and leaderCardItem are shared state that keep the leader card's place
 * in the adapter across refreshes.
 */
package app.news.ui;

import app.network.ApiClient;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.dravator.basic.common.service.QIYUKFService;
import com.dravator.basic.common.widget.SmartRefreshHeaderView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.ServiceData;
import com.dravator.basic.dao.model.events.CarouselColorStateEvent;
import com.dravator.basic.dao.model.events.CommonServiceUpdateEvent;
import com.dravator.basic.dao.model.events.FloatEvent;
import com.dravator.basic.dao.model.events.PopEvent;
import com.dravator.basic.dao.model.events.ScrollAlphaEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.TopNewsInfo;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PopDataBean;

import app.adapter.NavigationAdapter;
import app.advert.AdvertManager;
import app.advert.AppConfig;
import app.advert.JsonParser;
import app.advert.LifecycleTransformers;
import app.advert.SiteConfig;
import app.api.NewsApiService;
import app.dao.ServiceDao;
import app.util.Logger;
import app.util.SpUtils;
import app.util2.CarouselColorDispatcher;
import app.util2.ChannelNavigator;
import app.util2.NewsTypeHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Observer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Function;

/**
 * 首页-文章列表
 */
@Route(path = "/news/fragment/FirstNewsFragment")
public class FirstNewsFragment extends NewsFragment {

    /**
     * Kept so attachScrollListener can remove the previous listener before adding a new one.
     */
    public ScrollAlphaListener scrollListener;
    /**
     * Index of the leader card inside the adapter data, not counting header views; -1 means no
     * card is in the list.
     */
    public int leaderCardPosition = -1;
    /**
     * The leader card currently placed in the feed, reused on refresh by addLeaderCard and updated
     * in place by handleLeaderCardData.
     */
    public NewsItemBean leaderCardItem;
    public boolean isFirst = true;

    /**
     * Runs once per finished channel request, whether it succeeded or failed. The contains check
     * counts each id once. When every channel in syChannel has reported, it builds sortList in
     * syChannel order, taking only channels stored in hashMap (those that had sticky items), and
     * hands it to showTopChannels. Example: three channels where only the second has sticky news
     * give a one-entry list after the third request ends.
     */
    private void collectChannelIds(List<String> channelIds, TopNewsInfo.SyChannelBean syChannelBean, List<TopNewsInfo.SyChannelBean> syChannel, HashMap<String, TopNewsInfo.SyChannelBean> hashMap, TopNewsInfo topNewsInfo) throws Exception {
        if (!channelIds.contains(syChannelBean.getChannelId())) {
            channelIds.add(syChannelBean.getChannelId());
        }
        if (channelIds.size() == syChannel.size()) {
            List<TopNewsInfo.SyChannelBean> sortList = new ArrayList<>();
            for (TopNewsInfo.SyChannelBean bean : syChannel) {
                if (hashMap.get(bean.getChannelId()) != null) {
                    sortList.add(hashMap.get(bean.getChannelId()));
                }
            }
            showTopChannels(topNewsInfo, sortList);
        }
    }

    /**
     * With no items the type 20004 card is removed; otherwise it is added or replaced in the
     * below-banner list. Either way updateEmptyState runs afterwards.
     */
    public final void showHeaderCards(NewsContentResult result) {
        List<NewsItemBean> list = result.getList();
        if (list == null || list.isEmpty()) {
            belowBannerAdapter.removeByType(20004);
        } else {
            belowBannerList.setVisibility(View.VISIBLE);
            ChannelHeaderData channelHeaderData = new ChannelHeaderData(20004, list);
            belowBannerAdapter.addOrUpdateItem(channelHeaderData);
        }
        updateEmptyState();
    }

    /**
     * Returns at once unless AppConfig.isNotSpecialEdition() holds. With no banners it dispatches
     * a CarouselColorStateEvent(true). The old listener is removed first, because repeated banner
     * results would otherwise stack listeners that each post alpha events.
     */
    public final void attachScrollListener() {
        if (!AppConfig.isNotSpecialEdition()) return;
        if (bannerList == null || bannerList.isEmpty()) {
            CarouselColorDispatcher.dispatch(new CarouselColorStateEvent(true));
        }
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        scrollListener = new ScrollAlphaListener();
        recyclerView.addOnScrollListener(scrollListener);
    }


    /**
     * isCustomHeaderEnabled returns true in this class, so the site flags decide the path.
     * Features C and E load service cards instead of the channel list, feature M loads nothing,
     * and every other case uses the base request.
     */
    @Override
    public void requestChannelList() {
        if (isCustomHeaderEnabled()) {
            if (SiteConfig.isFeatureC() || SiteConfig.isFeatureE()) {
                loadServiceCards();
                return;
            }
            if (SiteConfig.isFeatureM()) {
                return;
            }
        }
        super.requestChannelList();
    }


    /**
     * Grid header added to the main adapter by showGridCards, and null whenever no grid header is
     * attached.
     */
    public RecyclerView gridView;

    /**
     * An empty or null list removes the grid header. Otherwise a four-column grid header is
     * created once and a new NavigationAdapter is bound to it on each call.
     */
    public final void showGridCards(NewsContentResult result) {

        List<NewsItemBean> list = result.getList();
        if (list == null || list.isEmpty()) {
            if (gridView != null) {
                adapter.removeHeaderView(gridView);
                gridView = null;
            }
        } else {
            if (gridView == null) {
                gridView = new RecyclerView(context);
                gridView.setLayoutManager(new GridLayoutManager(context, 4));
                gridView.setPadding(0, SizeUtils.dp2px(8), 0, SizeUtils.dp2px(8));
                adapter.addHeaderView(gridView);
            }

            // With more than eight items, only the first seven are kept and a "more" item of
            // content type 102 is added. For example, 12 services become 7 plus "more", which
            // gives 8 cells, or two rows of four.
            if (list.size() > 8) {
                list = list.subList(0, 7);
                list.add(new NewsItemBean("more", 102));
            }

            NavigationAdapter adapter = new NavigationAdapter(list);
            adapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
                @Override
                public int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int position, int childCount) {
                    return 1;
                }
            });
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    // Content type 102 is the added "more" cell and opens the service list; any
                    // other item opens its detail.
                    NewsItemBean clickItem = adapter.getItem(i);
                    if (clickItem.getContentType() == 102) {
                        ChannelNavigator.openServiceMore(context);
                    } else {
                        ChannelNavigator.openNewsDetail(context, clickItem);
                    }
                }
            });
            gridView.setAdapter(adapter);
        }
    }

    /**
     * Sticky subscription, so an event posted before registration still arrives. A null bean falls
     * back to the pop data for this fragment's channel id. A dialog is shown only when the view
     * exists and popDialog is still null, which keeps repeated events from stacking dialogs.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handlePopAdvert(PopEvent event) {
        PopDataBean popDataBean = event.getBean();
        if (popDataBean == null) {
            //首页页面会触发弹窗事件  由节点ID确认数据
            ChannelBean channelBean = getChannel();
            if (channelBean != null) {
                popDataBean = AdvertManager.getInstance().getPopUpData(channelBean.getId());
            }
        }
        if (popDataBean != null && rootView != null && popDialog == null && isCustomHeaderEnabled()) {
            popDialog = PopNewsDialog.newInstance(popDataBean);
            popDialog.show(getChildFragmentManager(), PopNewsDialog.class.getSimpleName());
        }
    }


    /**
     * The bean, or the channel's float data as fallback, is kept in pendingPopData. If rootView is
     * not ready yet, it stays pending and initData shows it later.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handleFloatNews(FloatEvent event) {
        pendingPopData = event.getBean();
        if (pendingPopData == null) {
            ChannelBean channelBean = getChannel();
            if (channelBean != null) {
                pendingPopData = AdvertManager.getInstance().getFloatPopData(channelBean.getId());
            }
        }
        if (pendingPopData != null && rootView != null && isCustomHeaderEnabled()) {
            showFloatAd(pendingPopData);
            pendingPopData = null;
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The two-level refresh listener is installed only for feature E.
        if (SiteConfig.isFeatureE() && isCustomHeaderEnabled()) {
            setupRefreshListener();
        }
    }

    @Override
    public void showBanner() {
        // For features K, C and F outside the special edition and festive mode, the carousel is
        // bound here with a page callback and a zero scroll alpha is posted. Every other case uses
        // the base banner.
        if ((SiteConfig.isFeatureK() || SiteConfig.isFeatureC() || SiteConfig.isFeatureF()) && isCustomHeaderEnabled() && AppConfig.isNotSpecialEdition() && !AppThemeInstance.getInstance().isFestiveMode()) {
            EventBus.getDefault().post(new ScrollAlphaEvent(0f));
            carousel.setOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    onBannerPageSelected(position);
                }
            });
            carousel.bindData(context, bannerList, 2, AppThemeInstance.getInstance().getThemeColorRes());
        } else {
            super.showBanner();
        }

    }

    /**
     * Replaces the refresh layout's multi-listener to react to the two-level pull states.
     */
    public final void setupRefreshListener() {
        refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                super.onStateChanged(refreshLayout, oldState, newState);
                // Releasing into the second level initializes the service SDK obtained by ARouter
                // path. Entering the second level closes the header right away, so the page itself
                // never opens.
                if (newState == RefreshState.TwoLevelReleased) {
                    ((QIYUKFService) ARouter.getInstance().build("/qiyukf/KFService").navigation()).initServiceSdk(context);
                } else if (newState == RefreshState.TwoLevel) {
                    refreshLayout.closeHeaderOrFooter();
                }
            }
        });
    }

    /**
     * A syPosition of "1" puts the channel header (type 20000) over the banner; any other value
     * puts it below the banner. In festive mode the on-banner case also switches to the light
     * header and applies the fixed red at alpha 0, so the color is used unblended.
     */
    public final void showTopChannels(TopNewsInfo topNewsInfo, List<TopNewsInfo.SyChannelBean> sortList) {
        finishRefreshLayout();
        ChannelHeaderData channelHeaderData = new ChannelHeaderData(20000, sortList);
        if (TextUtils.equals(topNewsInfo.getSyPosition(), "1")) {
            if (AppThemeInstance.getInstance().isFestiveMode()) {
                updateHeaderView(true);
                applyHeaderColor(Color.parseColor("#E02717"), 0, false);
            }

            onBannerList.setVisibility(View.VISIBLE);
            onBannerAdapter.addOrUpdateItemAt(true, channelHeaderData);
        } else {
            belowBannerList.setVisibility(View.VISIBLE);
            belowBannerAdapter.addOrUpdateItemAt(true, channelHeaderData);
        }
    }

    /**
     * Refresh header currently installed on refreshLayout; headerLightMode records which mode it
     * was built for.
     */
    public SmartRefreshHeaderView headerView;
    public boolean headerLightMode;

    /**
     * A new header is built only when none exists or the mode changes. The light mode uses white
     * status text and progress, and the default colors are left for the other mode.
     */
    public final void updateHeaderView(boolean useLightMode) {
        if (headerView == null || headerLightMode != useLightMode) {
            headerLightMode = useLightMode;
            headerView = new SmartRefreshHeaderView(context);
            if (useLightMode) {
                headerView.setStatusTextColor(Color.WHITE);
                headerView.setProgressColor(Color.WHITE);
            }
            refreshLayout.setRefreshHeader(headerView);
        }
    }

    /**
     * The status bar is colored only when asked and the site is not feature B. The color is
     * blended toward black by alpha: alpha 0 keeps it unchanged and alpha 0.3 mixes in 30% black.
     * The blended color goes to the color event, the refresh header and the on-banner list
     * background.
     */
    public final void applyHeaderColor(int color, @FloatRange(from = 0.0, to = 1.0) float alpha, boolean affectStatusBar) {
        if (!SiteConfig.isFeatureB() && affectStatusBar) {
            carousel.applyStatusColor(color);
        }
        int adjustedColor = ColorUtils.blendARGB(color, Color.BLACK, alpha);
        CarouselColorDispatcher.dispatch(new CarouselColorStateEvent(adjustedColor));
        if (headerView != null) {
            headerView.setPrimaryColor(adjustedColor);
        }
        if (onBannerList != null) {
            onBannerList.setBackgroundColor(adjustedColor);
        }
    }

    public final void applyHeaderColorAlpha(int color, @FloatRange(from = 0.0, to = 1.0) float alpha) {
        applyHeaderColor(color, alpha, true);
    }

    /**
     * Applies the given color darkened by 30% toward black, including the status bar.
     */
    public final void applyDefaultHeaderColor(int alphaColor) {
        applyHeaderColorAlpha(alphaColor, 0.3f);
    }

    // 轮播页切换时无需额外处理
    public final void onBannerPageSelected(int position) {
    }


    /**
     * Loads the "jinriyaowen" channel and keeps at most ten items as the type 20005 card. Removal
     * and hiding happen only when the result is empty and the below-banner list is already empty.
     */
    public void loadTopHeadlines() {
        Function1<NewsContentResult, Unit> loadCallback = new Function1<NewsContentResult, Unit>() {
            @Override
            public Unit invoke(NewsContentResult result) {
                List<NewsItemBean> list = result.getList();
                if ((list == null || list.isEmpty()) && belowBannerAdapter.getItemCount() == 0) {
                    belowBannerList.setVisibility(View.GONE);
                    belowBannerAdapter.removeByType(20005);
                } else {
                    belowBannerList.setVisibility(View.VISIBLE);
                    List<NewsItemBean> sortList = new ArrayList<>();
                    if (list != null) {
                        sortList.addAll(list.subList(0, Math.min(list.size(), 10)));
                    }
                    ChannelHeaderData channelHeaderData = new ChannelHeaderData(20005, sortList);
                    belowBannerAdapter.addOrUpdateItem(channelHeaderData);
                }
                return null;
            }
        };
        NewsTypeHelper.loadChannelList(this, "jinriyaowen", loadCallback);
    }

    /**
     * Only for feature F and on the first page. Items of content type 6 are kept, and at least two
     * are needed. For example, five matches give a type 20018 card with the first two, while one
     * match removes the card and hides the list if nothing else is in it.
     */
    public final void loadLeaderSpecialCards() {
        if (!SiteConfig.isFeatureF()) return;
        if (pageNum <= 1 && isCustomHeaderEnabled()) {
            Function1<NewsContentResult, Unit> loadCallback = new Function1<NewsContentResult, Unit>() {
                @Override
                public Unit invoke(NewsContentResult result) {
                    List<NewsItemBean> list = null;
                    if (result != null && result.getList() != null) {
                        list = CollectionsKt.filter(result.getList(), new Function1<NewsItemBean, Boolean>() {
                            @Override
                            public Boolean invoke(NewsItemBean item) {
                                return item.getContentType() == 6;
                            }
                        });
                    }
                    if (list == null || list.isEmpty() || list.size() == 1) {
                        belowBannerAdapter.removeByType(20018);
                        if (belowBannerAdapter.getItemCount() == 0) {
                            belowBannerList.setVisibility(View.GONE);
                        }
                    } else {
                        belowBannerList.setVisibility(View.VISIBLE);
                        ArrayList<NewsItemBean> sortList = new ArrayList<>(list.subList(0, Math.min(list.size(), 2)));
                        ChannelHeaderData channelHeaderData = new ChannelHeaderData(20018, sortList);
                        belowBannerAdapter.addOrUpdateItem(channelHeaderData);
                    }

                    return null;
                }
            };
            NewsTypeHelper.loadChannelList(this, "leaderspecial", loadCallback);
        }
    }

    public final void loadServiceCards() {
        // Only the first page loads service cards, and a database hit replaces the network
        // request.
        if (pageNum > 1) return;
        if (loadCommonServicesFromDb()) return;

        String channelUrl = String.format("https://media.newsapp.example/json/channel/%s/list.json", "service");
        ApiClient.getInstance().createService(NewsApiService.class)
                .getBaseUrlRawRx4(channelUrl)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<ResponseBody, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(ResponseBody body) throws Exception {
                        NewsContentResult result = JsonParser.parseNewsContent(body);

                        List<NewsItemBean> list = result.getList();
                        // Only content type 21 items survive the filter. The iterator is used so
                        // items can be removed while walking the list.
                        if (list != null && !list.isEmpty()) {
                            Iterator<NewsItemBean> iterator = list.iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next().getContentType() != 21) {
                                    iterator.remove();
                                }
                            }
                        }
                        return result;
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindView(this))
                .subscribe(new Observer<NewsContentResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Feature E shows the services as a below-banner card, and other sites show
                    // them as the grid header. Errors are swallowed, so a failed load leaves the
                    // previous cards unchanged.
                    @Override
                    public void onNext(NewsContentResult result) {
                        if (SiteConfig.isFeatureE()) {
                            showHeaderCards(result);
                        } else {
                            showGridCards(result);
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

    /**
     * Only on the first page, requests the "newsapp" channel list with caching enabled.
     */
    public final void loadChannelList() {
        if (pageNum == 1) {
            ChannelListParams params = new ChannelListParams();
            params.setCode("newsapp");
            params.setUseCache(true);
            presenter.requestChannelListByCode(params);
        }
    }

    /**
     * Used only when feature P is on and the "common_service_key" preference is set. Each stored
     * row becomes a content type 21 item. It returns true whenever the DAO returns a list, even an
     * empty one, and in that case showGridCards removes the grid.
     */
    public final boolean loadCommonServicesFromDb() {
        if (SiteConfig.isFeatureP() && SpUtils.getBoolean(context, "common_service_key")) {
            ServiceDao serviceDao = AppDataBase.getInstance(context).serviceDao();
            if (serviceDao != null) {
                List<ServiceData> dataList = serviceDao.getAll();
                if (dataList != null) {
                    NewsContentResult result = new NewsContentResult();
                    List<NewsItemBean> list = new ArrayList<>();
                    for (ServiceData serviceData : dataList) {
                        NewsItemBean bean = new NewsItemBean();
                        bean.setContentType(21);
                        bean.setServiceBean(serviceData.getServiceBean());
                        list.add(bean);
                    }
                    result.setList(list);
                    showGridCards(result);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void handleBannerResult(NewsContentResult result) {
        if (isCustomHeaderEnabled()) {
            if (SiteConfig.isFeatureK() || SiteConfig.isFeatureF() || SiteConfig.isFeatureC()) {
                if (AppConfig.isNotSpecialEdition() && !AppThemeInstance.getInstance().isFestiveMode()) {
                    // The light header is chosen only when at least one banner exists.
                    boolean light = result.getList() != null && !result.getList().isEmpty();
                    updateHeaderView(light);
                }
            }
            // The base banner handling runs before the scroll listener is attached, so the
            // listener sees the new bannerList. Feature C also loads the headline card.
            super.handleBannerResult(result);
            if (SiteConfig.isFeatureC()) {
                loadTopHeadlines();
                attachScrollListener();
            }
            if (SiteConfig.isFeatureK() || SiteConfig.isFeatureF()) {
                attachScrollListener();
            }
        } else {
            super.handleBannerResult(result);
        }
    }

    /**
     * After the base handles the channel list, the leader-special card is loaded.
     */
    @Override
    public void handleChannelListByCode(ChannelListResult result) {
        super.handleChannelListByCode(result);
        loadLeaderSpecialCards();
    }

    @Override
    public void refreshOnlineLists() {
        super.refreshOnlineLists();
        // After the base refresh, stickyList is passed on to bindLiveProgramNames.
        bindLiveProgramNames(stickyList);
    }

    @Override
    public void scrollToTop() {
        super.scrollToTop();
        // A zero alpha is posted after scrolling to the top, the same value posted when the banner
        // is first bound.
        EventBus.getDefault().post(new ScrollAlphaEvent(0f));
    }

    /**
     * Left empty, so the base pop flow does nothing here. Pop dialogs come only through
     * handlePopAdvert.
     */
    @Override
    public void showPopDialog() {
    }

    @Override
    public void loadPopData() {
    }

    @Override
    public boolean isCustomHeaderEnabled() {
        return true;
    }

    /**
     * Turns scroll distance into a ScrollAlphaEvent from the carousel's visible rectangle.
     */
    public class ScrollAlphaListener extends RecyclerView.OnScrollListener {

        public Rect globalRect = new Rect();
        /**
         * Distance in pixels over which alpha goes from 0 to 1. It starts at 200dp and only grows.
         */
        public int alphaDistance = SizeUtils.dp2px(200);

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Scrolls of less than two pixels are ignored, so tiny moves do not flood the event
            // bus.
            if (Math.abs(dy) < 2) return;

            // Without a visible, attached carousel the alpha is fixed at 1.
            if (carousel == null || carousel.getVisibility() != View.VISIBLE || !carousel.isAttachedToWindow()) {
                EventBus.getDefault().post(new ScrollAlphaEvent(1f));
                return;
            }

            // The same Rect is reused for both calls. The top of the global rect and then the
            // local rect must both be 0 for the fully-visible case. After this the Rect holds the
            // local values used below.
            carousel.getGlobalVisibleRect(globalRect);
            boolean fullyVisible = globalRect.top == 0;
            carousel.getLocalVisibleRect(globalRect);
            fullyVisible &= globalRect.top == 0;
            if (fullyVisible) {
                EventBus.getDefault().post(new ScrollAlphaEvent(1f));
                return;
            }

            // A local top of 0 or more means part of the carousel has scrolled off. For example,
            // with top 150 and bottom 600 while alphaDistance is 600, alpha is 150 / 600 = 0.25.
            if (globalRect.top >= 0) {
                Logger.info("white-scrollY: " + globalRect.top);
                alphaDistance = Math.max(globalRect.bottom, alphaDistance);
                float alpha = Math.abs(globalRect.top * 1.0f) / alphaDistance;
                EventBus.getDefault().post(new ScrollAlphaEvent(alpha));
            } else {
                EventBus.getDefault().post(new ScrollAlphaEvent(1f));
            }
        }
    }

    /**
     * Starts one request per configured channel and gathers their sticky items into hashMap.
     * channelIds and hashMap are shared across all the callbacks, and the header is shown only
     * after the last request ends, through collectChannelIds.
     */
    public final void loadChannelTopNews() {
        TopNewsInfo topNewsInfo = AppThemeInstance.getInstance().getTopNewsInfo();
        List<TopNewsInfo.SyChannelBean> syChannel = topNewsInfo.getSyChannel();
        if (syChannel != null) {
            List<String> channelIds = new ArrayList<>();
            HashMap<String, TopNewsInfo.SyChannelBean> hashMap = new HashMap<>();
            for (TopNewsInfo.SyChannelBean channelBean : syChannel) {
                String channelUrl = String.format("https://media.newsapp.example/json/channel/%s/list.json", channelBean.getChannelCode());
                ApiClient.getInstance().createService(NewsApiService.class)
                        .getBaseUrlRawRx4(channelUrl)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .map(JsonParser::parseNewsContent)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .compose(LifecycleTransformers.bindView(this))
                        .doFinally(() -> collectChannelIds(channelIds, channelBean, syChannel, hashMap, topNewsInfo))
                        .subscribe(new Observer<NewsContentResult>() {
                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onSubscribe(Disposable disposable) {

                            }

                            @Override
                            public void onNext(NewsContentResult newsContentResult) {
                                List<NewsItemBean> list = newsContentResult.getList();
                                List<NewsItemBean> stickyList = new ArrayList<>();
                                if (list != null) {
                                    for (NewsItemBean newsItemBean : list) {
                                        // Only items with isTop greater than 0 count as sticky,
                                        // and a channel with none is left out of hashMap.
                                        if (newsItemBean.getIsTop() > 0) {
                                            stickyList.add(newsItemBean);
                                        }
                                    }
                                }
                                if (!stickyList.isEmpty()) {
                                    //保存并判定数据完整性
                                    channelBean.setNewsItemBeans(stickyList);
                                    hashMap.put(channelBean.getChannelId(), channelBean);
                                }
                            }
                        });
            }
        }
    }


    @Override
    public void handleNewsResult(NewsContentResult result) {
        // On refresh the leader card is put back into the new list before the base handles it.
        if (isRefresh && isCustomHeaderEnabled()) {
            addLeaderCard(result.getList());
        }
        super.handleNewsResult(result);
    }

    @Override
    public void applyNewsResult(NewsContentResult result) {
        // On refresh with the sy channel enabled, the base apply is skipped and the per-channel
        // top news are loaded instead.
        if (isRefresh && isCustomHeaderEnabled() && AppThemeInstance.getInstance().isSyChannelEnabled()) {
            loadChannelTopNews();
        } else {
            super.applyNewsResult(result);
        }
    }

    /**
     * Always asks for fresh leader card data. Meanwhile it reinserts the cached card at its old
     * index, or appends it when that index no longer fits, and records the end position.
     */
    public void addLeaderCard(List<NewsItemBean> list) {
        presenter.requestLeaderCardData();
        if (list != null) {
            if (leaderCardPosition > -1 && leaderCardPosition < list.size()) {
                list.add(leaderCardPosition, leaderCardItem);
            } else {
                if (leaderCardItem != null) {
                    leaderCardPosition = list.size();
                    list.add(leaderCardItem);
                }
            }
        }
    }

    @Override
    public void handleLeaderCardData(LeaderHomeCardBean leaderHomeCardBean) {
        // An empty or missing response removes the current card, if any, and resets both fields.
        if (leaderHomeCardBean == null || leaderHomeCardBean.getList() == null || leaderHomeCardBean.getList().isEmpty()) {
            if (leaderCardPosition > -1) {
                adapter.removeAt(leaderCardPosition);
                leaderCardPosition = -1;
                leaderCardItem = null;
            }
        } else {
            if (leaderCardItem == null) {
                leaderCardItem = new NewsItemBean("2", 6000);
                leaderCardItem.setLeaderCardBeans(leaderHomeCardBean.getList());

                // A position past the item count appends the card. Otherwise it is clamped to at
                // least 0 and inserted there.
                int position = leaderHomeCardBean.getPosition();
                //position超界保护
                if (position > adapter.getItemCount()) {
                    adapter.addData(leaderCardItem);
                    leaderCardPosition = adapter.getData().size() - 1;
                } else {
                    position = Math.max(0, position);
                    try {
                        adapter.addData(position, leaderCardItem);
                        leaderCardPosition = position;
                    } catch (Exception e) {
                        // The card is not in the list, so it is dropped as if none had come.
                        leaderCardItem = null;
                    }
                }
            } else {
                // An existing card is updated. Moving it takes a remove and an add, while a card
                // already in place is only redrawn. notifyItemChanged adds the header count
                // because header views come before the data in adapter positions.
                leaderCardItem.setLeaderCardBeans(leaderHomeCardBean.getList());
                int position = leaderHomeCardBean.getPosition();
                //position超界保护
                if (position > adapter.getItemCount()) {
                    if (leaderCardPosition == adapter.getData().size() - 1) {
                        adapter.notifyItemChanged(leaderCardPosition + adapter.getHeaderLayoutCount());
                    } else {
                        adapter.removeAt(leaderCardPosition);
                        adapter.addData(leaderCardItem);
                    }
                    leaderCardPosition = adapter.getData().size() - 1;
                } else {
                    position = Math.max(0, position);
                    if (leaderCardPosition == position) {
                        adapter.notifyItemChanged(leaderCardPosition + adapter.getHeaderLayoutCount());
                    } else {
                        adapter.removeAt(leaderCardPosition);
                        adapter.addData(position, leaderCardItem);
                    }
                    leaderCardPosition = position;
                }
            }
        }
    }

    /**
     * Each service update event reloads the cards from the database.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleState(CommonServiceUpdateEvent event) {
        if (event != null) {
            loadCommonServicesFromDb();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Shows a float ad that arrived through handleFloatNews before the view existed.
        if (pendingPopData != null && isCustomHeaderEnabled()) {
            showFloatAd(pendingPopData);
            pendingPopData = null;
        }
    }
}
