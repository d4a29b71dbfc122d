/*
 * Builds the item list for one news channel page and hands it to the fragment's view.
 * requestNewsData stores the channel and page number in fields and may first fetch a version file.
 * requestMerge then zips up to six sources: carousel, news list, style cards, sticky news, index
 * banner and goods. Most sources are cached in ChannelDao and reused only while fresh and on a
 * matching non-zero version. The zip applies the sources in a fixed order: style cards, sticky
 * items, moving flagged items to the top, then adverts. Simpler requests go through request(...),
 * and their replies come back through handleSuccessReply by logic class name; the EPG, leader
 * card, label and style card sub-requests call the view directly.
 */
package com.dravator.basic.dao.presenter.main;

import app.network.ApiClient;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.api.ApiService;
import api.EpgApiService;
import app.api.NewsApiService;
import app.api2.AdvApi;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.logic.main.RequestChannelInfoLogic;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsLogic;
import com.dravator.basic.dao.logic.news.GetNewsBySiteCodeLogic;
import com.dravator.basic.dao.logic.news.NewsLiveProgramLogic;
import com.dravator.basic.dao.logic.news.RequestBannerResultLogic;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.logic.news.RequestPraiseVideoListResultLogic;
import com.dravator.basic.dao.logic.news.RequestStyleCardContentsLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.main.ChannelInfoParams;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.params.news.LabelNewsParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.news.NewsStyleCardParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.rft.EPGParams2;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.ad.ActivityNewsRes;
import com.dravator.basic.dao.model.response.ad.AdItem;
import com.dravator.basic.dao.model.response.ad.AdListRes;
import com.dravator.basic.dao.model.response.ad.CountDownRes;
import com.dravator.basic.dao.model.response.ad.HomeAdRes;
import com.dravator.basic.dao.model.response.ad.NewsBannerItem;
import com.dravator.basic.dao.model.response.allive.HomeLiveBean;
import com.dravator.basic.dao.model.response.hz.FnGoodsBean;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.main.CloudRctListResponse;
import com.dravator.basic.dao.model.response.main.LeaderConfigResponse;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsGuiYangStickyContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StickNewsGuiYangBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.politics.MinshengListResponse;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.rtf.EPGBatchListResult;
import com.dravator.basic.dao.model.response.rtf.EPGBatchResult;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper;

import app.advert.AdvertManager;
import app.advert.AppConfig;
import app.advert.ChannelUtil;
import app.util2.DateUtils2;
import app.advert.JsonParser;
import app.advert.LifecycleTransformers;
import app.advert.SiteConfig;

import app.user.UserSession;

import app.util.Logger;
import app.util.SwitchState;

import app.ipc.RemotePresenter;

import news.repository.ChannelDao;

import config.AppFlags;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Function6;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Presenter for the news fragment. Most builders read the channelData and pageNum fields at run
 * time, so requestNewsData must have set them before any merge pipeline runs.
 */
public class NewsFragmentPresenter  extends RemotePresenter<NewsFragmentWrapper.View> implements NewsFragmentWrapper.Presenter {

    /**
     * Channel currently being loaded, set by requestNewsData. getContentListParamsByChannelCode
     * also writes JSON paths, id and type into it, so the caller's object is changed.
     */
    private ChannelBean channelData;
    /**
     * Timestamp taken when page 1 is built. Later pages send the same value instead of the current
     * time.
     */
    private long currentRequestTime;
    /**
     * Page being loaded, starting at 1. Page 1 means a fresh load: caches are checked, counters
     * reset and extra sources such as banners and sticky news are requested.
     */
    private int pageNum;
    private int refreshCount;
    /**
     * Local cache of news lists, carousels, style cards and sticky news, keyed by channel id or
     * request params, each stored with a save time and a version.
     */
    private ChannelDao localDataManager;
    /**
     * Passed with mView to LifecycleTransformers.bindViewOrFragment. It stays null when the
     * two-argument constructor is used.
     */
    private  Fragment fragment;

    /**
     * Leaves fragment null, so lifecycle binding gets only the view plus a null fragment.
     */
    public NewsFragmentPresenter(Context context, NewsFragmentWrapper.View view) {
        super(context, view);
        this.localDataManager = new ChannelDao(context);
    }

    public NewsFragmentPresenter(Context context, NewsFragmentWrapper.View view, Fragment fragment) {
        super(context, view);
        this.localDataManager = new ChannelDao(context);
        this.fragment = fragment;
    }

    /**
     * Forwards every error unchanged to the view. The isforbidden flag and apiName let the view
     * tell failed calls apart.
     */
    @Override
    public void handleError(boolean isforbidden, String apiName, int errorCode, String message) {
        mView.handleError(isforbidden, apiName, errorCode, message);
    }


    /**
     * Runs through the shared request(...) path. The reply arrives in handleSuccessReply and is
     * shown as a normal news list.
     */
    @Override
    public void requestAlreadyPraise(AlreadyPraiseVideoListParams params) {
        request(params, RequestPraiseVideoListResultLogic.class);
    }

    @Override
    public void requestChannelAllContents(GetChannelAllContentsParams params) {
        request(params, GetChannelAllContentsLogic.class);
    }

    @Override
    public void requestChannelInfo(ChannelInfoParams params) {
        request(params,RequestChannelInfoLogic.class);
    }

    /**
     * Loads asynchronously through ChannelUtil. The callback checks mView for null because the
     * view may have been detached before the result arrives.
     */
    @Override
    public void requestChannelListByCode(ChannelListParams params) {
        ChannelUtil.loadChannelListAsync(context, params, result -> {
            if (mView != null) {
                mView.handleChannelListByCode(result);
            }
        });
    }



    /**
     * Used when a channel has an alias but no id. It first fills channelData with the four CDN
     * paths derived from the code, then loads the channel list to get the id and channel type.
     */
    private Observable<NewsContentListParams> getContentListParamsByChannelCode(final String channelCode) {
        final ChannelListParams channelListParams = new ChannelListParams();
        channelListParams.setCode(channelCode);
        // Each path embeds the channel code, so a code "abc" gives "abc" inside all four paths.
        // These paths are later read by the news list, carousel and style card builders and by the
        // version fetch.
        channelData.setJsonPath(String.format("https://cdn.newsportal.example/json/channel/%s/list.json", channelCode));
        channelData.setCarouselJsonPath(String.format("https://cdn.newsportal.example/json/carousel/%s.carouseljson", channelCode));
        channelData.setStyleCardJsonPath(String.format("https://cdn.newsportal.example/json/styleCard/%s.styleCardjson", channelCode));
        channelData.setVersionPath(String.format("https://cdn.newsportal.example/json/channel/%s/channelversion.channeljson", channelCode));
        // On success the loaded id and type are copied into channelData before the params are
        // built, so the params carry the real channel id.
        return ChannelUtil.loadChannelList(context, channelListParams)
                .flatMap(new Function<ChannelListResult, ObservableSource<? extends NewsContentListParams>>() {
                    @Override
                    public ObservableSource<? extends NewsContentListParams> apply(ChannelListResult channelList) throws Exception {
                        channelData.setId(channelList.getId());
                        channelData.setChannelType(channelList.getChannelType());
                        return Observable.just(getContentListParamsByChannel(channelData));
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends NewsContentListParams>>() {
                    @Override
                    public ObservableSource<? extends NewsContentListParams> apply(Throwable throwable) throws Exception {
                        return Observable.just(getContentListParamsByChannel(channelData));
                    }
                });
    }

    private Observable<BaseResponse3<List<CountDownRes>>> getTopicList() {
        return ApiClient.getInstance().createService(AdvApi.class)
                .getSpecialTopicList().onErrorResumeNext(Observable.just(new BaseResponse3<List<CountDownRes>>()));
    }

    private Observable<BaseResponse3<HomeLiveBean>> getLiveInfo() {
        return ApiClient.getInstance().createService(AdvApi.class)
                .getLiveInfo().onErrorResumeNext(Observable.just(new BaseResponse3<HomeLiveBean>()));
    }

    private Observable<BaseResponse3<ActivityNewsRes>> getAppActivityList() {
        return ApiClient.getInstance().createService(AdvApi.class)
                .getAppActivityList().onErrorResumeNext(Observable.just(new BaseResponse3<ActivityNewsRes>()));
    }

    private Observable<BaseResponse3<List<CountDownRes>>> getCountDownListRequestObservable() {
        return ApiClient.getInstance().createService(AdvApi.class)
                .getCountDownList().onErrorResumeNext(Observable.just(new BaseResponse3<List<CountDownRes>>()));
    }
    private Observable<BaseResponse3<CountDownRes>> getCountDownRequestObservable() {
        return ApiClient.getInstance().createService(AdvApi.class)
                .getCountDown().onErrorResumeNext(Observable.just(new BaseResponse3<CountDownRes>()));
    }

    private Observable<BaseResponse3<List<AdListRes>>> getAdCountDownListRequestObservable() {
        return ApiClient.getInstance().createService(AdvApi.class)
                .getAdListByPosition("CountdownBanner").onErrorResumeNext(Observable.just(new BaseResponse3<List<AdListRes>>()));
    }

    private Observable<BaseResponse3<List<NewsBannerItem>>> getAppBanner() {
        return ApiClient.getInstance().createService(AdvApi.class)
                .getAppBanner().onErrorResumeNext(Observable.just(new BaseResponse3<List<NewsBannerItem>>()));
    }

    private Observable<BaseResponse3<List<FnGoodsBean>>> getFnGoods() {
        return ApiClient.getInstance().createService(AdvApi.class)
                .getGoodsList().onErrorResumeNext(Observable.just(new BaseResponse3<List<FnGoodsBean>>()));
    }

    private Observable<BaseResponse3<List<AdListRes>>> getAppRecommendPageAdv() {
        StringBuilder positionCode = new StringBuilder();
        String positionCode1 = "HomepageNewsPosition0";
        String positionCode2 = "HomepageNewsPosition5";
        String positionCode3 = "HomepageNewsPosition10";
        positionCode.append(positionCode1).append(",").append(positionCode2).append(",").append(positionCode3);
        return ApiClient.getInstance().createService(AdvApi.class)
                .getAdListByPosition(positionCode.toString()).onErrorResumeNext(Observable.just(new BaseResponse3<List<AdListRes>>()));
    }

    private Observable<BaseResponse3<HomeAdRes>> getAppRecommendPageAdv0() {
        return ApiClient.getInstance().createService(AdvApi.class)
                .getAppRecommendPageAdv().onErrorResumeNext(Observable.just(new BaseResponse3<HomeAdRes>()));

    }

    private NewsItemBean adToNewsItem(AdItem adItem) {
        NewsItemBean newsItemBean = new NewsItemBean();
        newsItemBean.setSiteId("nthh");
        int coverType = adItem.extraInfo.coverType;
        newsItemBean.setContentType(coverType == 1 ? 9001 : coverType == 2 ? 9002 : 9003);
        newsItemBean.setId(adItem.requestId);
        newsItemBean.cover = adItem.getAdImage1();
        if (adItem.extraInfo.imageCount > 1) {
            newsItemBean.cover2 = adItem.adImageList.get(1);
            newsItemBean.cover3 = adItem.adImageList.get(2);
        }
        newsItemBean.linkUrl = adItem.linkUrl;
        newsItemBean.name = adItem.name;
        newsItemBean.advTip = adItem.adTip;
        newsItemBean.requestId = adItem.requestId;
        newsItemBean.showRequestId = adItem.showRequestId;
        newsItemBean.setMediaName(adItem.sponsorName);
        return newsItemBean;
    }


    /**
     * News list for a normal channel. Page 1 is served from cache or the network; later pages are
     * sliced from the cached list, with a network call once the cache runs out.
     */
    private Observable<NewsContentResult> getChannelNewsListRequestObservable() {
        // Refreshes the shared timestamp only on page 1, before getContentListParamsByChannel
        // copies it into the params.
        if (pageNum == 1) {
            currentRequestTime = System.currentTimeMillis();
        }
        Observable<NewsContentListParams> observable;
        // An empty id with a known alias means the id must first be resolved from the alias.
        // Otherwise the params are built straight from the channel.
        if (TextUtils.isEmpty(channelData.getId()) && !TextUtils.isEmpty(channelData.getAlias())) {
            observable = getContentListParamsByChannelCode(channelData.getAlias());
        } else {
            observable = Observable.just(getContentListParamsByChannel(channelData));
        }
        return observable.flatMap(new Function<NewsContentListParams, ObservableSource<NewsContentResult>>() {
            @Override
            public ObservableSource<NewsContentResult> apply(NewsContentListParams params) throws Exception {
                // Page 1 uses the cache only while it is fresh and its version matches the version
                // file.
                if (params.getPageNum() == 1) {
                    final long currentTime = System.currentTimeMillis();
                    final long lastRequestTime = localDataManager.getCacheTime(params.getChannelId());
                    NewsContentResult storedResult = localDataManager.getCachedResult(params.getChannelId());
                    final NewsContentResult cacheResult;
                    // The cache is dropped when it is missing, older than 300000 ms (5 minutes),
                    // has a different version, or the requested version is 0. For example, version
                    // 7 stored 2 minutes ago with version 7 requested gives a cache hit. The same
                    // entry 6 minutes old goes to the network.
                    if (storedResult == null || currentTime - lastRequestTime > 300000L
                            || params.getVersion() != storedResult.getVersion() || params.getVersion() == 0) {
                        cacheResult = null;
                    } else {
                        cacheResult = storedResult;
                    }
                    if (cacheResult == null) {
                        return getNewsListNetObservable(params)
                                .map(new Function<ResponseBody, NewsContentResult>() {
                                    @Override
                                    public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                                        NewsContentResult result = JsonParser.parseContentResult(responseBody);
                                        // Only successful results are cached, together with the
                                        // time the request started. A failed parse leaves the
                                        // previous cache untouched for the error fallback below.
                                        if (result.isSuccess()) {
                                            localDataManager.saveCacheTime(channelData.getId(), currentTime);
                                            localDataManager.saveCachedResult(channelData.getId(), result);
                                        }
                                        List<NewsItemBean> list = result.getList();
                                        // The response can hold more items than one page. With
                                        // pageSize 20 and 50 items returned, only the first 20 are
                                        // shown; the cached copy saved just above already holds
                                        // all 50 for later pages.
                                        if (list != null && !list.isEmpty()) {
                                            final int toIndex = Math.min(params.getPageSize(), list.size());
                                            list = list.subList(0, toIndex);
                                            result.setList(list);
                                        }
                                        return result;
                                    }
                                });
                    } else {
                        // Same trim as the network branch, so a cache hit and a fresh load return
                        // the same number of items.
                        List<NewsItemBean> list = cacheResult.getList();
                        if (list != null && !list.isEmpty()) {
                            final int toIndex = Math.min(params.getPageSize(), list.size());
                            list = list.subList(0, toIndex);
                            cacheResult.setList(list);
                        }
                        return Observable.just(cacheResult);
                    }
                } else {
                    // Later pages are served from the list cached on page 1 until it runs out.
                    NewsContentResult result = localDataManager.getCachedResult(params.getChannelId());
                    List<NewsItemBean> list = result == null ? null : result.getList();
                    // Index of the first item of this page. With pageSize 20 and pageNum 3 this is
                    // 40; a cached list of 50 then yields items 40 to 49.
                    int fromIndex = (params.getPageNum() - 1) * params.getPageSize();
                    if (list == null || list.isEmpty() || list.size() <= fromIndex) {
                        // Cache exhausted, for example 40 cached items with fromIndex 40. The
                        // request switches from the static JSON file to the paged API, which uses
                        // the params map.
                        params.setRequestJson(false);
                        return getNewsListNetObservable(params)
                                .map(new Function<ResponseBody, NewsContentResult>() {
                                    @Override
                                    public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                                        return JsonParser.parseContentResult(responseBody);
                                    }
                                });
                    }
                    // Clamped so the last partial page does not run past the end of the cached
                    // list.
                    final int toIndex = Math.min(fromIndex + params.getPageSize(), list.size());
                    list = list.subList(fromIndex, toIndex);
                    result.setList(list);
                    return Observable.just(result);
                }
            }
        }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends NewsContentResult>>() {
            @Override
            public ObservableSource<? extends NewsContentResult> apply(Throwable throwable) throws Exception {
                //推荐频道出错时返回空结果，不走缓存
                if (channelData.isOpenRecommend()) {
                    return Observable.just(new NewsContentResult());
                }
                // Other channels fall back to whatever is cached, whatever its age. If nothing is
                // cached they get an empty result.
                NewsContentResult cachedResult = localDataManager.getCachedResult(channelData.getId());
                if (cachedResult == null) {
                    cachedResult = new NewsContentResult();
                }
                return Observable.just(cachedResult);
            }
        });
    }

    /**
     * Builds the list request from the channel and the current page number, timestamp and version
     * data.
     */
    private NewsContentListParams getContentListParamsByChannel(ChannelBean channelBean) {
        NewsContentListParams params = new NewsContentListParams();
        params.setChannelId(channelBean.getId());
        params.setPageNum(pageNum);
        //推荐tab一次请求50条缓存
        int requestPageSize = pageSize;
        // Recommend channels fetch 50 items at once. Later pages can then be sliced from the cache
        // by getChannelNewsListRequestObservable without another request.
        if (channelBean.isOpenRecommend()) {
            requestPageSize = 50;
        }
        params.setPageSize(requestPageSize);
        params.setJsonPath(channelBean.getJsonPath());
        params.setCurrentTimeMillis(currentRequestTime);
        // Uses the list version from the last version file. The cache check treats a mismatch, or
        // 0, as stale.
        params.setVersion(newsVersionData.getL());
        // A non-empty JSON path selects the static file request in getNewsListNetObservable.
        // Without one, the paged API is called.
        params.setRequestJson(!TextUtils.isEmpty(params.getJsonPath()));
        return params;
    }

    /**
     * Picks the transport by isRequestJson: the raw JSON file at jsonPath, or the content list API
     * with the params map. The caller parses the body.
     */
    private Observable<ResponseBody> getNewsListNetObservable(NewsContentListParams params) {
        if (params.isRequestJson()) {
            return ApiClient.getInstance().createService(NewsApiService.class).getBaseUrlRawRx4(params.getJsonPath());
        } else {
            return ApiClient.getInstance().createService(NewsApiService.class).getContentListRx(params.getMap());
        }
    }

    /**
     * Number of items already delivered on earlier pages of this channel. It is reset on page 1,
     * grown after each merge, and increased by one when a leader card is shown. insertAdvertNews
     * uses it to turn absolute advert positions into positions in the current page.
     */
    private int newsListSize;
    /**
     * Count of sticky items moved to the top by handleStickyNews. It shifts advert positions down
     * and is reset at every call.
     */
    private int stickyNewsSize;

    /**
     * Moves every item with stickyFlag to the front while keeping the relative order inside both
     * groups. For example, [a, S1, b, S2] becomes [S1, S2, a, b] and stickyNewsSize becomes 2.
     */
    private void handleStickyNews(NewsContentResult newsListResult) {
        stickyNewsSize = 0;
        if (isNoStickyNews(newsListResult)) {
            return;
        }
        AppConfig.getDefaultColumns();
        List<NewsItemBean> list = newsListResult.getList();
        Iterator<NewsItemBean> iterator = list.iterator();
        List<NewsItemBean> topList = new ArrayList<>();
        // The iterator's remove takes flagged items out in place while scanning, so the list is
        // never modified during a for-each.
        while (iterator.hasNext()) {
            NewsItemBean item = iterator.next();
            if (isTopNews(item)) {
                topList.add(item);
                iterator.remove();
            }
        }
        list.addAll(0, topList);
        stickyNewsSize = topList.size();
    }

    private void handleTopicNews(NewsContentResult newsListResult, BaseResponse3<List<CountDownRes>> topicResponse) {
        if (pageNum == 1 && newsListResult != null) {
            List<CountDownRes> topicList = topicResponse.data;
            if (topicList != null && topicList.size() > 0) {
                NewsItemBean topicItem = new NewsItemBean();
                topicItem.setSiteId("nthh");
                topicItem.setContentType(8002);
                StyleCardBean styleCardBean = new StyleCardBean();
                List<NewsItemBean> contentList = new ArrayList<>();
                for (CountDownRes countDownRes : topicResponse.data) {
                    NewsItemBean item = new NewsItemBean();
                    countDownRes.activityTitle = countDownRes.name;
                    countDownRes.activityType = countDownRes.topicTip;
                    item.setId(countDownRes.id);
                    item.countDownRes = countDownRes;
                    contentList.add(item);
                }
                styleCardBean.setContentList(contentList);
                topicItem.setStyleCardBean(styleCardBean);
                newsListResult.getList().add(topicItem);
            }
        }
    }

    private void handleVerticalVideoCard(List<NewsItemBean> listToArrange, NewsItemBean rrItem, int fromIndex, int step){
        listToArrange.remove(rrItem);
        int rrIndex = fromIndex + 5;
        if(rrIndex < listToArrange.size()) {
            listToArrange.add(rrIndex, rrItem);//显示在fromIndex后第5位
        } else {
            listToArrange.add(rrItem);//直接放到列表的最后
        }
    }

    private boolean isTopNews(NewsItemBean item) {
        return item.stickyFlag;
    }

    /**
     * True when sticky handling must be skipped: no list, any page but the first, no channel
     * unless feature E is on, zero default columns, or the theme's channel switch enabled. Each
     * condition alone is enough.
     */
    public boolean isNoStickyNews(NewsContentResult newsListResult) {
        return newsListResult == null ||
                newsListResult.getList() == null ||
                newsListResult.getList().isEmpty() ||
                pageNum != 1 ||
                (channelData == null && !SiteConfig.isFeatureE()) ||
                AppConfig.getDefaultColumns() == 0 ||
                AppThemeInstance.getInstance().isSyChannelEnabled();
    }

    /**
     * Versions from the channel's version file: L for the news list, S for style cards, C for
     * carousels. It is replaced by requestVersionPath or by a preloaded copy, and otherwise keeps
     * its earlier value.
     */
    private NewsVersionResponse newsVersionData = new NewsVersionResponse();

    /**
     * Style cards for the channel, served from cache while fresh and on a matching version,
     * otherwise fetched. Sources of type "other" have no style cards and get an empty result.
     */
    private Observable<NewsContentResult> getStyleCardRequestObservable() {
        if (TextUtils.equals(channelData.getSourceType(), "other")) {
            return Observable.just(new NewsContentResult());
        }
        final NewsStyleCardParams cacheStyleCardParams = new NewsStyleCardParams();
        cacheStyleCardParams.setStyleCardJsonPath(channelData.getStyleCardJsonPath());
        cacheStyleCardParams.setChannelId(channelData.getId());
        // The style card version from the version file. Matching is checked against the cached
        // result's version.
        cacheStyleCardParams.setVersion(newsVersionData.getS());
        return Observable.just(cacheStyleCardParams)
                .flatMap(new Function<NewsStyleCardParams, ObservableSource<NewsContentResult>>() {
                    @Override
                    public ObservableSource<NewsContentResult> apply(NewsStyleCardParams params) throws Exception {
                        // Cache hit rule: saved within 300000 ms, the same version, and a version
                        // that is not 0. Any other case goes to the network.
                        final NewsContentResult result = localDataManager.getStyleCardCache(params);
                        if (result != null && System.currentTimeMillis() - result.getSaveTime() <= 300000L
                                && params.getVersion() == result.getVersion() && params.getVersion() != 0) {
                            return Observable.just(result);
                        }
                        final String styleCardJsonPath = params.getStyleCardJsonPath();
                        // Three routes: the channel-id API when there is no JSON path and no site
                        // code, the site API when a site code is set, and otherwise the raw JSON
                        // file. All three share the same cache-writing step.
                        if (TextUtils.isEmpty(styleCardJsonPath)) {
                            if (TextUtils.isEmpty(params.getSiteCode())) {
                                return ApiClient.getInstance().createService(NewsApiService.class).getStyleCardListByChannelIdRx(params.getMap())
                                        .map(new Function<ResponseBody, NewsContentResult>() {
                                            @Override
                                            public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                                                NewsContentResult result = JsonParser.parseContentResult(responseBody);
                                                if (result.isSuccess()) {
                                                    result.setSaveTime(System.currentTimeMillis());
                                                    // A response without a version is stored under the
                                                    // requested version. Otherwise a response saying 0
                                                    // would fail the version check at the next read.
                                                    if (result.getVersion() == 0) {
                                                        result.setVersion(cacheStyleCardParams.getVersion());
                                                    }
                                                    localDataManager.saveStyleCardCache(cacheStyleCardParams, result);
                                                }
                                                return result;
                                            }
                                        });
                            } else {
                                return ApiClient.getInstance().createService(NewsApiService.class).getStyleCardListRx(params.getMap())
                                        .map(new Function<ResponseBody, NewsContentResult>() {
                                            @Override
                                            public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                                                NewsContentResult result = JsonParser.parseContentResult(responseBody);
                                                if (result.isSuccess()) {
                                                    result.setSaveTime(System.currentTimeMillis());
                                                    if (result.getVersion() == 0) {
                                                        result.setVersion(cacheStyleCardParams.getVersion());
                                                    }
                                                    localDataManager.saveStyleCardCache(cacheStyleCardParams, result);
                                                }
                                                return result;
                                            }
                                        });
                            }
                        } else {
                            return ApiClient.getInstance().createService(NewsApiService.class).getBaseUrlRawRx5(styleCardJsonPath)
                                    .map(new Function<ResponseBody, NewsContentResult>() {
                                        @Override
                                        public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                                            NewsContentResult result = JsonParser.parseContentResult(responseBody);
                                            if (result.isSuccess()) {
                                                result.setSaveTime(System.currentTimeMillis());
                                                if (result.getVersion() == 0) {
                                                    result.setVersion(cacheStyleCardParams.getVersion());
                                                }
                                                localDataManager.saveStyleCardCache(cacheStyleCardParams, result);
                                            }
                                            return result;
                                        }
                                    });
                        }
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends NewsContentResult>>() {
                    @Override
                    public ObservableSource<? extends NewsContentResult> apply(Throwable throwable) throws Exception {
                        NewsContentResult cachedStyleCard = localDataManager.getStyleCardCache(cacheStyleCardParams);
                        if (cachedStyleCard == null) {
                            cachedStyleCard = new NewsContentResult();
                        }
                        return Observable.just(cachedStyleCard);
                    }
                });
    }


    /**
     * Fetches and parses the shared sticky-news file without any caching; the caller handles the
     * cache.
     */
    private Observable<NewsContentResult> getStickyNewsListNetObservable() {
        return ApiClient.getInstance().createService(NewsApiService.class)
                .getBaseUrlRawRx2("https://cdn.newsportal.example/json/linkage/stickyTask.linkageContentjson")
                .map(new Function<ResponseBody, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                        return JsonParser.parseContentResult(responseBody);
                    }
                });
    }

    /**
     * Sticky news only appears when the global flag is on and the channel is the first one (index
     * 0). Every other case gets an empty result, which insertStickyNews ignores.
     */
    private Observable<NewsContentResult> getStickyNewsListObservable() {
        if (AppFlags.stickyNewsEnabled && channelData.getIndex() == 0) {
            // Only page 1 gets sticky news, so scrolling does not insert them again.
            if (pageNum != 1) {
                return Observable.just(new NewsContentResult());
            }
            return Observable.just(1).flatMap(new Function<Integer, ObservableSource<NewsContentResult>>() {
                @Override
                public ObservableSource<NewsContentResult> apply(Integer integer) throws Exception {
                    // Feature G sites use a separate region source with no caching here. The map
                    // below also returns its result untouched.
                    if (SiteConfig.isFeatureG()) {
                        return getStickyNewsListGuiYangNetObservable();
                    } else {
                        final NewsContentResult cachedResult = localDataManager.getStickyCache();
                        // A cache saved within 5 minutes is checked against the remote version
                        // file before reuse. Even a fresh cache costs one small request.
                        if (cachedResult != null && System.currentTimeMillis() - cachedResult.getSaveTime() <=
                                300000L) {
                            return getStickyNewsListVersionObservable().flatMap(new Function<Long, ObservableSource<? extends NewsContentResult>>() {
                                @Override
                                public ObservableSource<? extends NewsContentResult> apply(Long remoteVersion) throws Exception {
                                    // Reuses the cache only for an equal, non-zero remote version;
                                    // otherwise the full list is fetched again.
                                    if (cachedResult.getVersion() == remoteVersion && cachedResult.getVersion() != 0) {
                                        return Observable.just(cachedResult);
                                    }
                                    return getStickyNewsListNetObservable();
                                }
                            });
                        }
                        return getStickyNewsListNetObservable();
                    }
                }
            }).map(new Function<NewsContentResult, NewsContentResult>() {
                @Override
                public NewsContentResult apply(NewsContentResult newsListResult) throws Exception {
                    if(SiteConfig.isFeatureG()){
                        return newsListResult;
                    }
                    if (newsListResult._success) {
                        newsListResult.setSaveTime(System.currentTimeMillis());
                        if (newsListResult.getList() != null && !newsListResult.getList().isEmpty()) {
                            List<NewsItemBean> list = new ArrayList<>();
                            List<NewsItemBean> unsortedItems = new ArrayList<>();
                            for (NewsItemBean item : newsListResult.getList()) {
                                if (item != null) {
                                    item.setSignType(1);
                                    // Items with a sort value are ordered ascending; items with
                                    // sort 0 follow in their original order. For example, sorts
                                    // [0, 3, 1] come out as [1, 3, 0]. Null items are dropped.
                                    if (item.sort == 0) {
                                        unsortedItems.add(item);
                                    } else {
                                        list.add(item);
                                    }
                                }
                            }
                            Collections.sort(list, (o1, o2) -> o1.getSort() - o2.getSort());
                            list.addAll(unsortedItems);
                            newsListResult.setList(list);
                        }
                        // Only successful results are cached, so the error fallback below keeps
                        // serving the last good list.
                        localDataManager.saveStickyCache(newsListResult);
                    }
                    return newsListResult;
                }
            }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends NewsContentResult>>() {
                @Override
                public ObservableSource<? extends NewsContentResult> apply(Throwable throwable) throws Exception {
                    NewsContentResult result = localDataManager.getStickyCache();
                    if (result == null) {
                        result = new NewsContentResult();
                    }
                    return Observable.just(result);
                }
            });
        }
        return Observable.just(new NewsContentResult());

    }

    /**
     * Reads only the version number of the sticky list from its version file. The number is used
     * to decide if the cached list can be reused.
     */
    private Observable<Long> getStickyNewsListVersionObservable() {
        return ApiClient.getInstance().createService(NewsApiService.class)
                .getBaseUrlRawRx3("https://cdn.newsportal.example/json/linkage/stickyVersion.stickyVersionJson")
                .map(new Function<ResponseBody, Long>() {
                    @Override
                    public Long apply(ResponseBody responseBody) throws Exception {
                        NewsContentResult result = JsonParser.parseContentResult(responseBody);
                        return result.getVersion();
                    }
                });
    }


    /**
     * Region sticky source. Its own response format is converted into a NewsContentResult that the
     * merge can use like the standard sticky list.
     */
    private Observable<NewsContentResult> getStickyNewsListGuiYangNetObservable() {
        return ApiClient.getInstance().createService(NewsApiService.class)
                .getGuiYangStickyContent("https://www.topnews.example/json/region/top.json")
                .map(new Function<NewsGuiYangStickyContentResult, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(NewsGuiYangStickyContentResult newsGuiYangStickyContentResult) throws Exception {
                        NewsContentResult result = new NewsContentResult();
                        // Success is set as soon as a response exists, even with no entries. A
                        // null list leaves the result's list unset, and insertStickyNews then
                        // skips it.
                        if (newsGuiYangStickyContentResult != null) {
                            result._success = true;
                            List<StickNewsGuiYangBean> list = newsGuiYangStickyContentResult.getList();
                            if (list != null) {
                                List<NewsItemBean> stickyItems = new ArrayList<>();
                                for (StickNewsGuiYangBean guiYangBean : list) {
                                    // An entry is kept only when its state is 1 and the current
                                    // time lies within its start and end times, both inclusive.
                                    if (guiYangBean.getState() == 1) {
                                        final long startTime = DateUtils2.parseDateMillis(guiYangBean.getStartTime());
                                        final long endTime = DateUtils2.parseDateMillis(guiYangBean.getEndTime());
                                        final long currentTime = DateUtils2.currentTimeMillis();
                                        if (startTime <= currentTime && currentTime <= endTime) {
                                            // Story types other than 1 carry a full content map
                                            // that is parsed into an item. Entries with no map, or
                                            // that fail to parse, are skipped.
                                            if (guiYangBean.getStoryType() != 1) {
                                                Map<String, Object> contentInfo = guiYangBean.getContentInfo();
                                                if (contentInfo == null) {
                                                    continue;
                                                }
                                                NewsItemBean replaceBean = JsonParser.parseNewsItem(new JSONObject(contentInfo));
                                                if (replaceBean == null) {
                                                    continue;
                                                }
                                                replaceBean.setSort(guiYangBean.getSort());
                                                stickyItems.add(replaceBean);
                                            } else {
                                                // Story type 1 becomes a simple article item of
                                                // content type 1005 built from URL, title and create
                                                // time, and marked as top.
                                                NewsItemBean newsItemBean = new NewsItemBean(guiYangBean.getId(), 1005);
                                                NewsArticleBean articleBean = new NewsArticleBean();
                                                articleBean.setUrl(guiYangBean.getContentUrl());
                                                articleBean.setTitle(guiYangBean.getTitle());
                                                articleBean.setCreatetime(guiYangBean.getCreateTime());
                                                articleBean.setPublishTime(guiYangBean.getCreateTime());
                                                newsItemBean.setArticleBean(articleBean);
                                                newsItemBean.setSort(guiYangBean.getSort());
                                                newsItemBean.setIsTop(1);
                                                stickyItems.add(newsItemBean);
                                            }
                                        }
                                    }
                                }
                                result.setList(stickyItems);
                                result.setTotal(stickyItems.size());
                            }
                        }
                        return result;
                    }
                });
    }

    /**
     * Fills styleCardMap from the fetched style cards, then rebuilds the news list. Style card
     * items (content type 20) that have no content are dropped. Every item kept is added to
     * usedStickyItems so insertStickyNews can remove duplicates.
     */
    private void insertStyleCardNews(NewsContentResult styleCardResult, NewsContentResult newsListResult, HashSet<NewsItemBean> usedStickyItems) {
        if (styleCardResult != null) {
            List<NewsItemBean> list = styleCardResult.getList();
            if (list != null) {
                // The map is cleared only when a new style card list arrived. Otherwise the cards
                // from the previous merge stay in use.
                styleCardMap.clear();
                for (NewsItemBean item : list) {
                    styleCardMap.put(item.getId(), item);
                }
            }
        }
        List<NewsItemBean> list = newsListResult.getList();
        if (list != null && !list.isEmpty()) {
            // In basic-function mode, style cards and items without a URL are removed before the
            // main pass.
            if (AppConfig.isBasicFunctionShown(context)) {
                final Iterator<NewsItemBean> iterator = list.iterator();
                while (iterator.hasNext()) {
                    NewsItemBean item = iterator.next();
                    if (item.getContentType() == 20 || TextUtils.isEmpty(item.getUrl())) {
                        iterator.remove();//基本功能下，去除样式卡片和无链接的新闻
                    }
                }
            }

            List<NewsItemBean> listToInsert = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                NewsItemBean item = list.get(i);
                // Content type 20 is a style card placeholder; its content comes from the matching
                // entry in styleCardMap.
                if (item.getContentType() == 20) {
                        final StyleCardBean styleCardBean = item.getStyleCardBean();
                        final NewsItemBean cachedStyleCardItem = styleCardMap.get(item.getId());
                        final int type = styleCardBean.getCardType();
                        if (cachedStyleCardItem != null) {
                            // Card types 1 to 3 take their content from the cached card.
                            // Substation cards instead start the async channel requests, which
                            // fill the card later through updateStyleCardData.
                            if (type >= 1 && type <= 3) {
                                if (styleCardBean.isSubstation()) {
                                    requestSubstationChannelList(styleCardBean.getChannelCode(), item);
                                } else {
                                    List<NewsItemBean> cachedStyleCardBeanList = cachedStyleCardItem.getStyleCardBean().getContentList();
                                    styleCardBean.setContentList(cachedStyleCardBeanList);
                                }
                            } else if (type == 7 || type == 8) {
                                requestStyleCardContentList(type, cachedStyleCardItem.getStyleCardBean().getJsonPath(), item);
                            }
                            // A matched card is dropped when it has no content yet, unless it is
                            // type 7 or 8 or a substation card whose content arrives later.
                            if ((styleCardBean.getContentList() != null && !styleCardBean.getContentList().isEmpty())
                                    || type == 7 || type == 8 || styleCardBean.isSubstation()) {
                                listToInsert.add(item);
                                usedStickyItems.add(item);
                            }
                        } else {
                            listToInsert.add(item);
                            usedStickyItems.add(item);
                        }
                } else {
                    listToInsert.add(item);
                    usedStickyItems.add(item);
                }
            }
            newsListResult.setList(listToInsert);
        }
    }

    /**
     * A vertical video card is a style card (content type 20) with card type 3.
     */
    private boolean isVerticalVideoCard(NewsItemBean item) {
        return item.getContentType() == 20 && item.getStyleCardBean().getCardType() == 3;
    }

    private Observable<NewsContentResult> requestRecommendNewsListAsync() {
        HashMap<String, String> params = new BaseParam().getMap();
        if (UserSession.getInstance().hasUserId()) {
            params.put("m2oId", UserSession.getInstance().getUserInfo().getM2oId());
        }

        if (pageNum == 1) {
            refreshCount++;
            params.put("refreshCount", String.valueOf(refreshCount));
        }
        return ApiClient.getInstance().createService(NewsApiService.class).postRecommendContentsRx(params)
                .map(new Function<ResponseBody, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                        NewsContentResult result = JsonParser.parseContentResult(responseBody);
                        result.isSuccess();
                        return result;
                    }
                });
    }

    private Observable<NewsContentResult> getRecommendNewsListNetObservable() {
        return Observable.just(channelData).flatMap(new Function<ChannelBean, ObservableSource<? extends NewsContentResult>>() {
            @Override
            public ObservableSource<? extends NewsContentResult> apply(final ChannelBean channelBean) throws Exception {
                NewsContentResult cacheResult = null;
                if (pageNum == 1 && isFirstLoad && !isCacheInvalid) {
                    NewsContentResult storedResult = localDataManager.getCachedResult("Recommend" + channelBean.getId());
                    if (storedResult != null && storedResult.getList() != null && !storedResult.getList().isEmpty()) {
                        //缓存超过15分钟，标记失效
                        if (System.currentTimeMillis()
                                - localDataManager.getCacheTime("Recommend" + channelBean.getId()) > 900000L) {
                            isCacheInvalid = true;
                        }
                        cacheResult = storedResult;
                    }
                } else if (isCacheInvalid) {
                    isCacheInvalid = false;
                }
                if (cacheResult == null) {
                    HashMap<String, String> params = new BaseParam().getMap();
                    if (UserSession.getInstance().hasUserId()) {
                        params.put("m2oId", UserSession.getInstance().getUserInfo().getM2oId());
                    }
                    if (pageNum == 1) {
                        refreshCount++;
                        params.put("refreshCount", String.valueOf(refreshCount));
                    }
                    return ApiClient.getInstance().createService(NewsApiService.class).postRecommendContentsRx(params)
                            .map(new Function<ResponseBody, NewsContentResult>() {
                                @Override
                                public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                                    NewsContentResult result = JsonParser.parseContentResult(responseBody);
                                    if (result.isSuccess()) {
                                        List<NewsItemBean> list = result.getList();
                                        if (list != null && !list.isEmpty()) {
                                            for (NewsItemBean item : list) {
                                                item.setRecommend(true);
                                                String url = item.getUrl();
                                                if (!TextUtils.isEmpty(url) && !url.contains("from=recommend")) {
                                                    String separator = "?";
                                                    if (url.contains("?")) {
                                                        separator = "&";
                                                    }
                                                    item.setUrl(url + separator + "from=recommend");
                                                }
                                            }
                                            NewsContentResult cachedResult = localDataManager.getCachedResult("Recommend"
                                                    + channelBean.getId());
                                            if (pageNum > 1) {
                                                List<NewsItemBean> cachedList = cachedResult.getList();
                                                int insertIndex;
                                                if (cachedList != null && !cachedList.isEmpty()) {
                                                    //插在缓存中置顶新闻之后
                                                    insertIndex = 0;
                                                    while (insertIndex < cachedList.size() && cachedList.get(insertIndex).getIsTop() > 0) {
                                                        insertIndex++;
                                                    }
                                                } else {
                                                    cachedList = new ArrayList<>();
                                                    insertIndex = 0;
                                                }
                                                cachedList.addAll(insertIndex, list);
                                                result.setList(cachedList.size() > 20 ? cachedList.subList(0, 20) : cachedList);
                                            } else {
                                                cachedResult.setList(list);
                                            }
                                            localDataManager.saveCachedResult("Recommend" + channelBean.getId(), result);
                                            localDataManager.saveCacheTime("Recommend" + channelBean.getId(),
                                                    System.currentTimeMillis());
                                        }
                                    }
                                    return result;
                                }
                            });
                }
                return Observable.just(cacheResult);
            }
        }).map(new Function<NewsContentResult, NewsContentResult>() {
            @Override
            public NewsContentResult apply(NewsContentResult result) throws Exception {
                if (isCacheInvalid) {
                    requestNewsData(channelData, pageNum, true);
                }
                return result;
            }
        }).onErrorResumeNext(new Function<Throwable, ObservableSource<NewsContentResult>>() {
            @Override
            public ObservableSource<NewsContentResult> apply(Throwable throwable) throws Exception {
                NewsContentResult errorResult = new NewsContentResult();
                errorResult.statusError();
                return Observable.just(errorResult);
            }
        });
    }

    /**
     * Puts the sticky items at the top of the list in their original order. Items from sources
     * other than "nthh" that were already placed by insertStyleCardNews are first removed from
     * their old position, so they do not appear twice.
     */
    private void insertStickyNews(NewsContentResult stickyNewsListResult, NewsContentResult newsListResult, HashSet<NewsItemBean> usedStickyItems) {
        if (stickyNewsListResult._success
                && stickyNewsListResult.getList() != null && !stickyNewsListResult.getList().isEmpty()) {
            List<NewsItemBean> list = newsListResult.getList();
            if (list == null) {
                list = new ArrayList<>();
                newsListResult.setList(list);
            }
            List<NewsItemBean> stickyItems = stickyNewsListResult.getList();
            // Reverses the sticky list in place; adding each item at index 0 then restores the
            // original order. For example, [A, B, C] becomes [C, B, A], and inserting each at the
            // front gives [A, B, C, ...].
            Collections.reverse(stickyItems);
            for (NewsItemBean item : stickyItems) {
                // Membership uses NewsItemBean's equals and hashCode, and remove takes out only
                // the first equal element.
                if (!"nthh".equals(item.getSiteId()) && usedStickyItems.contains(item)) {
                    list.remove(item);
                }
                list.add(0, item);
            }
            // Total is set to the list size after insertion, so it counts the sticky items too.
            newsListResult.setTotal(list.size());
        }
    }


    /**
     * Inserts the channel's adverts at positions counted across all pages, plus the sticky items
     * at the top. For example, with 20 items on earlier pages, 20 on this page and no sticky
     * items, an advert at position 25 goes to index 5 of this page.
     */
    private void insertAdvertNews(NewsContentResult newsListResult) {
        final List<NewsItemBean> advertList = AdvertManager.getInstance().getContentListAdverts(channelData.getId());
        if (advertList == null || advertList.isEmpty()) {
            return;
        }
        List<NewsItemBean> list = newsListResult.getList();
        int size = 0;
        if (list != null) {
            size = list.size();
        } else {
            list = new ArrayList<>();
            newsListResult.setList(list);
        }
        // maxPosition is one past the last absolute position on this page, and it grows with each
        // insert. An advert exactly at maxPosition is appended; earlier pages and later positions
        // are skipped.
        int maxPosition = newsListSize + size;
        for (NewsItemBean item : advertList) {
            int position = item.getPosition() + stickyNewsSize;
            if (position == maxPosition) {
                list.add(item);
                maxPosition++;
            } else if (position >= newsListSize && position < maxPosition) {
                position = position - newsListSize;
                list.add(position, item);
                maxPosition++;
            }
            AdvertManager.getInstance().recordDisplay(item.getAdvertBean());
        }
    }

    /**
     * Routes replies from request(...) by the logic class name passed as apiName. Several logics
     * share handleNewsListResult. Unknown names are ignored, and each cast assumes the response
     * type that logic produces.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String apiName,
                                                                                  T baseResponse, P handleData) {
        if (FollowMediaLogic.class.getName().equals(apiName)) {
            FollowMediaParams subscribeParams = (FollowMediaParams) handleData;
            mView.handleAddFollowSubscribe((CommonResponse) baseResponse, subscribeParams);
        } else if (DelFollowMediaLogic.class.getName().equals(apiName)) {
            FollowMediaParams subscribeParams = (FollowMediaParams) handleData;
            mView.handleCancelFollowSubscribe((CommonResponse) baseResponse, subscribeParams);
        } else if (RequestBannerResultLogic.class.getName().equals(apiName)) {
            mView.handleBannerResult((NewsContentResult) baseResponse);
        } else if (RequestNewsListResultLogic.class.getName().equals(apiName)) {
            mView.handleNewsListResult((NewsContentResult) baseResponse);
        } else if (RequestChannelInfoLogic.class.getName().equals(apiName)) {
            mView.handleChannelInfo((ChannelInfoResponse) baseResponse);
        } else if (GetChannelAllContentsLogic.class.getName().equalsIgnoreCase(apiName)) {
            mView.handleNewsListResult((NewsContentResult) baseResponse);
        } else if (GetNewsBySiteCodeLogic.class.getName().equalsIgnoreCase(apiName)) {
            mView.handleNewsListResult((NewsContentResult) baseResponse);
        } else if (NewsLiveProgramLogic.class.getName().equals(apiName)) {
            mView.handleNewsLiveProgramList((NewsLiveProgramResponse) baseResponse);
        } else if (RequestStyleCardContentsLogic.class.getName().equals(apiName)) {
            mView.handleStyleCardContents((NewsContentResult) baseResponse);
        } else if (RequestPraiseVideoListResultLogic.class.getName().equals(apiName)) {
            mView.handleNewsListResult((NewsContentResult) baseResponse);
        }
    }

    /**
     * Loads the content of a type 7 or type 8 style card after the list is shown. It writes the
     * result into the card and asks the view to redraw that item by id. An empty path or any other
     * type does nothing.
     */
    public void requestStyleCardContentList(final int type, final String jsonPath, final NewsItemBean item) {
        if (TextUtils.isEmpty(jsonPath)) {
            return;
        }
        if (type == 7) {
            ApiClient.getInstance().createService(NewsApiService.class)
                    .getMinshengListRx(jsonPath)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(LifecycleTransformers.bindViewOrFragment(mView, fragment))
                    .subscribe(new Observer<MinshengListResponse>() {
                        // Errors are ignored, so the card keeps whatever content it had.
                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onComplete() {

                        }

                        // The response is stored on the same StyleCardBean object that sits in the
                        // displayed list. This is why updateStyleCardData only needs the item id.
                        @Override
                        public void onNext(MinshengListResponse minshengListResponse) {
                            if (minshengListResponse != null && item != null) {
                                StyleCardBean styleCardBean = item.getStyleCardBean();
                                if (styleCardBean != null) {
                                    styleCardBean.setMinshengBeans(minshengListResponse.getList());
                                    mView.updateStyleCardData(item.getId());
                                }
                            }
                        }
                    });
        } else if (type == 8) {
            ApiClient.getInstance().createService(NewsApiService.class)
                    .getCloudRctListRx(jsonPath)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(LifecycleTransformers.bindViewOrFragment(mView, fragment))
                    .subscribe(new Observer<CloudRctListResponse>() {
                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(CloudRctListResponse cloudRctListResponse) {
                            if (cloudRctListResponse != null && item != null) {
                                StyleCardBean styleCardBean = item.getStyleCardBean();
                                if (styleCardBean != null) {
                                    styleCardBean.setCloudRctmentBeans(cloudRctListResponse.getList());
                                    mView.updateStyleCardData(item.getId());
                                }
                            }
                        }
                    });
        }
    }


    /**
     * First step of filling a substation card: fetch the channel list for channelCode, store the
     * head image and channels on the card, then fetch each channel's own list.
     */
    public void requestSubstationChannelList(final String channelCode, final NewsItemBean item) {
        // The path is the CDN base, then json/channel/, the code and .channeljson, in the same
        // pattern as requestSubstationListByChannel.
        String channelJsonPath = String.format("%sjson/channel/%s.channeljson", "https://cdn.newsportal.example/", channelCode);
        ApiClient.getInstance().createService(ApiService.class)
                .getChannelListByPath(channelJsonPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindView(mView))
                .subscribe(new Observer<ChannelListResult>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(ChannelListResult channelListResult) {
                        if (channelListResult != null) {
                            List<ChannelBean> list = channelListResult.getList();
                            if (list != null) {
                                StyleCardBean styleCardBean = item.getStyleCardBean();
                                if (styleCardBean != null) {
                                    styleCardBean.setHeadImg(channelListResult.getThumb());
                                    styleCardBean.setChannelBeans(list);
                                }
                                // One request per child channel. The results arrive in any order,
                                // and each finds its own channel by alias.
                                for (ChannelBean channelBean : list) {
                                    requestSubstationListByChannel(channelBean.getAlias(), item);
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Second step of filling a substation card: fetch the sub-list for one channel alias and
     * attach it to the matching channel stored on the card.
     */
    public void requestSubstationListByChannel(final String channelAlias, final NewsItemBean item) {
        String channelJsonPath = String.format("%sjson/channel/%s.channeljson", "https://cdn.newsportal.example/", channelAlias);
        ApiClient.getInstance().createService(ApiService.class)
                .getChannelListByPath(channelJsonPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindView(mView))
                .subscribe(new Observer<ChannelListResult>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(ChannelListResult channelListResult) {
                        if (channelListResult != null && item != null) {
                            StyleCardBean styleCardBean = item.getStyleCardBean();
                            if (styleCardBean != null) {
                                List<ChannelBean> channelBeans = styleCardBean.getChannelBeans();
                                if (channelBeans != null) {
                                    for (ChannelBean channelBean : channelBeans) {
                                        // Only the first channel with this alias gets the list,
                                        // and the view is refreshed once for it.
                                        if (TextUtils.equals(channelBean.getAlias(), channelAlias)) {
                                            channelBean.setSubChannelList(channelListResult.getList());
                                            mView.updateStyleCardData(item.getId());
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void requestStyleCardContents(StyleCardContentsParams params) {
        request(params, RequestStyleCardContentsLogic.class);
    }

    /**
     * Holder for the combined results of one merge. requestMerge fills the banner, news list and
     * index banner items; the view gets the parts it needs in onNext.
     */
    public static class MergeResult {
        public NewsContentResult bannerResult;
        public NewsContentResult newsListResult;
        public List<CountDownRes> countDownList;
        public List<NewsBannerItem> bannerItems;
        public NewsContentResult styleCardResult;
        public NewsContentResult stickyResult;
        public NewsContentResult indexBannerResult;

        public MergeResult() {

        }

        public NewsContentResult getBannerResult() {
            return bannerResult;
        }

        public List<CountDownRes> getCountDownList() {
            return countDownList;
        }

        public List<NewsBannerItem> getBannerItems() {
            return bannerItems;
        }

        public NewsContentResult getIndexBannerResult() {
            return indexBannerResult;
        }

        public NewsContentResult getNewsListResult() {
            return newsListResult;
        }

        public NewsContentResult getStickyResult() {
            return stickyResult;
        }

        public NewsContentResult getStyleCardResult() {
            return styleCardResult;
        }

        public void setBannerResult(NewsContentResult bannerResult) {
            this.bannerResult = bannerResult;
        }

        public void setCountDownList(List<CountDownRes> countDownList) {
            this.countDownList = countDownList;
        }

        public void setBannerItems(List<NewsBannerItem> bannerItems) {
            this.bannerItems = bannerItems;
        }

        public void setIndexBannerResult(NewsContentResult indexBannerResult) {
            this.indexBannerResult = indexBannerResult;
        }

        public void setNewsListResult(NewsContentResult newsListResult) {
            this.newsListResult = newsListResult;
        }

        public void setStickyResult(NewsContentResult stickyResult) {
            this.stickyResult = stickyResult;
        }

        public void setStyleCardResult(NewsContentResult styleCardResult) {
            this.styleCardResult = styleCardResult;
        }
    }


    /**
     * Style card items from the last style card fetch, keyed by item id. insertStyleCardNews uses
     * it to fill placeholders in the news list.
     */
    private final HashMap<String, NewsItemBean> styleCardMap = new HashMap<>();

    /**
     * Fills EPG start and end times into the TV or radio program items of the given result, then
     * removes the programs that should not be shown. The list is changed in place and passed to
     * handleMergeEPGNewsListResult. On failure the view receives the same, possibly partly
     * updated, result.
     */
    @Override
    public void requestEPG(final EPGParams2 params, final NewsContentResult newsContentResult) {
        Observable.zip(Observable.just(newsContentResult), ApiClient.getInstance().createService(EpgApiService.class).getEpgBatchList(params.getMap()), new BiFunction<NewsContentResult, EPGBatchListResult, NewsContentResult>() {
            @Override
            public NewsContentResult apply(NewsContentResult newsContentResult, EPGBatchListResult epgBatchListResult) throws Exception {
                    List<NewsItemBean> list = newsContentResult.getList();
                    // The label lets the scan move to the next news item once the program's
                    // channel has been found in the batch.
                    NEW_ITEM_EACH:
                    for (int i = 0; i < list.size(); i++) {
                        NewsItemBean item = list.get(i);
                        if (item.isRadioAndTelevisionProgram()) {
                            TelevisionRadioProgramBean bean = item.getTvRadioProgramBean();
                            for (EPGBatchResult epgBatchResult : epgBatchListResult.getList()) {
                                // A batch matches when its id equals the program's channel id.
                                // Only the first matching batch is used.
                                if (epgBatchResult.getId().equals(bean.getChannelId())) {
                                    EPGResult epgResult = epgBatchResult.getList();
                                        for (int j = 0; j < epgResult.getList().size(); j++) {
                                            EPGBean epgBean = epgResult.getList().get(j);
                                            // Titles are compared after trimming. If several EPG
                                            // entries share the title, the last one's times are
                                            // kept.
                                            if (bean.getProgramName().trim().equals(epgBean.getTitle().trim())) {
                                                bean.setStartTime(epgBean.getStartTime());
                                                bean.setEndTime(epgBean.getEndTime());
                                            }
                                        }
                                    continue NEW_ITEM_EACH;
                                }
                            }
                        }
                    }
                    // Second pass: removes programs using the parsed start and end values.
                    Iterator<NewsItemBean> iterator = newsContentResult.getList().iterator();
                    while (iterator.hasNext()) {
                        NewsItemBean newsItem = iterator.next();
                        if (newsItem.isRadioAndTelevisionProgram()) {
                            TelevisionRadioProgramBean bean = newsItem.getTvRadioProgramBean();
                            long endTime = DateUtils2.parseTimeMillis(bean.getEndTime());
                            long startTime = DateUtils2.parseTimeMillis(bean.getStartTime());
                            boolean isCountDown = false;
                            // Without a live countdown, any positive start value hides the
                            // program. With one, the program is hidden when start divided by 60
                            // exceeds it; with a countdown of "30", a start of 2400 gives 40 and
                            // is hidden.
                            if (TextUtils.isEmpty(bean.getLiveCountDown())) {
                                isCountDown = startTime > 0;
                            } else {
                                //字符串转int
                                int liveCountDown = Integer.parseInt(bean.getLiveCountDown());
                                // 计算时间差 单位：分钟
                                int time = (int) startTime / 60;
                                if (time > liveCountDown) {
                                    isCountDown = true;
                                }
                            }
                            // 未到倒计时或已结束的节目
                            boolean pastProgram = isCountDown || endTime < 0;
                            // A program is also removed when its start value is 0 or it is marked
                            // closed (isClose == 1).
                            if (startTime == 0 || pastProgram || bean.getIsClose() == 1) {
                                iterator.remove();
                            }
                        }
                    }
                return newsContentResult;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindViewOrFragment(mView, fragment))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onError(Throwable e) {
                        Logger.error(e.getMessage());
                        mView.handleMergeEPGNewsListResult(newsContentResult);

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(NewsContentResult newsContentResult) {
                        mView.handleMergeEPGNewsListResult(newsContentResult);
                    }
                });
    }

    /**
     * Two-step load: the config's show-more value sets SwitchState, and only when the config
     * enables the card is the card data requested. Every other result, including failure, passes
     * null to the view.
     */
    @Override
    public void requestLeaderCardData() {
        ApiClient.getInstance().createService(ApiService.class).getLeaderConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindViewOrFragment(mView, fragment))
                .subscribe(new Observer<LeaderConfigResponse>() {

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.handleLeaderCardData(null);
                    }

                    @Override
                    public void onNext(LeaderConfigResponse leaderConfig) {
                        //请求主页领导动态开关
                        if (null != leaderConfig) {
                            SwitchState.setEnabled(leaderConfig.isShowMore());
                            if (leaderConfig.isShowEnable()) {
                                requestLeaderJson();
                            } else {
                                mView.handleLeaderCardData(null);
                            }
                        } else {
                            mView.handleLeaderCardData(null);
                        }
                    }
                });

    }

    /**
     * Fetches the leader card data. It is shown only when the list is non-empty; otherwise, and on
     * error, the view gets null.
     */
    private void requestLeaderJson() {
        ApiClient.getInstance().createService(ApiService.class).getLeaderCard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindViewOrFragment(mView, fragment))
                .subscribe(new Observer<LeaderHomeCardBean>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.handleLeaderCardData(null);
                    }

                    @Override
                    public void onNext(LeaderHomeCardBean leaderHomeCard) {
                        //请求到领导动态
                        if (null != leaderHomeCard && leaderHomeCard.getList() != null && !leaderHomeCard.getList().isEmpty()) {
                            leaderHomeCard.statusOK();
                            mView.handleLeaderCardData(leaderHomeCard);
                            // The card takes a slot in the list, so the advert position count
                            // moves by one.
                            newsListSize = newsListSize + 1;
                        } else {
                            mView.handleLeaderCardData(null);
                        }
                    }
                });
    }

    @Override
    public void requestLiveProgram(NewsLiveProgramParams params) {
        request(params, NewsLiveProgramLogic.class);
    }

    /**
     * Label news bypasses the merge and goes straight to handleNewsListResult. Failures and
     * unsuccessful replies become an empty result, so the view is always answered.
     */
    @Override
    public void requestNewsByLabel(LabelNewsParams params) {
        ApiClient.getInstance().createService(NewsApiService.class)
                .getLabelContentDetailListRx(params.getMap())
                .map(new Function<ResponseBody, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                        return JsonParser.parseContentResult(responseBody);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindViewOrFragment(mView, fragment))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.handleNewsListResult(new NewsContentResult());
                    }

                    @Override
                    public void onNext(NewsContentResult newsContentResult) {
                        if (newsContentResult != null && newsContentResult.isSuccess()) {
                            mView.handleNewsListResult(newsContentResult);
                        } else {
                            mView.handleNewsListResult(new NewsContentResult());
                        }
                    }
                });
    }

    @Override
    public void requestNewsBySiteCode(GetNewsBySiteCodeParams params) {
        request(params, GetNewsBySiteCodeLogic.class);
    }

    /**
     * Records whether this is the first load before starting the normal request.
     */
    @Override
    public void requestNewsData(ChannelBean channelData, int pageNum, boolean isFirstLoad) {
        this.isFirstLoad = isFirstLoad;
        requestNewsData(channelData, pageNum);
    }

    @Override
    public void requestNewsListResult(NewsContentListParams params) {
        request(params, RequestNewsListResultLogic.class);
    }

    /**
     * Set by the three-argument requestNewsData. The recommend merge reads it to decide how many
     * edit items to add.
     */
    private boolean isFirstLoad;

    /**
     * Fetches the channel's version file before merging. The merge runs whether the fetch succeeds
     * or fails.
     */
    private void requestVersionPath(final boolean requestBanner, final boolean requestStyleCard, final boolean requestSticky, @NonNull String versionPath, boolean requestNews) {
        ApiClient.getInstance().createService(NewsApiService.class)
                .getBaseUrlVersionRx(versionPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindViewOrFragment(mView, fragment))
                .subscribe(new Observer<NewsVersionResponse>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the previous version data is used. Caches are then judged by
                        // older versions.
                        requestMerge(requestBanner, requestStyleCard, requestSticky, requestNews);
                    }

                    @Override
                    public void onNext(NewsVersionResponse versionResponse) {
                        // Replaces the versions used for the list (L), style cards (S) and
                        // carousel (C) before the merge reads them.
                        newsVersionData = versionResponse;
                        requestMerge(requestBanner, requestStyleCard, requestSticky, requestNews);
                    }
                });
    }


    private boolean isCacheInvalid; //缓存是否已经失效

    /**
     * In basic-function mode style cards are not requested; banner and sticky news still are.
     */
    @Override
    public void requestNewsData(ChannelBean channelData, int pageNum) {
        if (AppConfig.isBasicFunctionShown(context)) {
            requestNewsData(true, false, true, channelData, pageNum);
        } else {
            requestNewsData(true, true, true, channelData, pageNum);
        }
    }

    @Override
    public void requestNewsData(boolean requestBanner, boolean requestStyleCard, boolean requestSticky, ChannelBean channelData, int pageNum) {
        requestNewsData(requestBanner, requestStyleCard, requestSticky,true, channelData, pageNum);
    }

    /**
     * Stores channel and page in fields that every builder and the merge function read when they
     * run. A second call before an earlier merge finishes therefore changes what that merge sees.
     */
    @Override
    public void requestNewsData(boolean requestBanner, boolean requestStyleCard, boolean requestSticky, boolean requestNews, ChannelBean channelData, int pageNum) {
        this.channelData = channelData;
        this.pageNum = pageNum;
        // Only page 1 may need a version file. It is skipped when the channel has no version path
        // or is a source of type "other".
        if (pageNum == 1) {
            String versionPath = channelData.getVersionPath();
            if (!TextUtils.isEmpty(versionPath) && !TextUtils.equals(channelData.getSourceType(), "other")) {
                // The first channel takes a version preloaded by ChannelUtil if one exists. It is
                // cleared after use, so only one request uses it and later refreshes fetch the
                // file.
                if (channelData.getIndex() == 0) {
                    //首个频道优先使用已预取的版本信息
                    NewsVersionResponse preloadedVersion = ChannelUtil.getPreloadedVersion();
                    if (preloadedVersion == null) {
                        requestVersionPath(requestBanner, requestStyleCard, requestSticky, versionPath, requestNews);
                    } else {
                        newsVersionData = preloadedVersion;
                        ChannelUtil.setPreloadedVersion(null);
                        requestMerge(requestBanner, requestStyleCard, requestSticky, requestNews);
                    }
                } else {
                    requestVersionPath(requestBanner, requestStyleCard, requestSticky, versionPath, requestNews);
                }
            } else {
                requestMerge(requestBanner, requestStyleCard, requestSticky, requestNews);
            }
        } else {
            // Later pages request only the news list. The banner, style card and sticky flags are
            // forced off whatever the caller passed.
            requestMerge(false, false, false, requestNews);
        }
    }

    /**
     * Zips the enabled sources; disabled ones are replaced by empty results so the zip still emits
     * once. The zip emits only when all six have emitted, and most sources turn their errors into
     * fallbacks. An error that does reach the zip, such as from the other-site or 24-hour list
     * sources, sends an empty list to the view.
     */
    private void requestMerge(final boolean requestBanner, final boolean requestStyleCard, final boolean requestSticky, boolean requestNews) {
        Observable<NewsContentResult> observable;
        if (requestBanner) {
            observable = getBannerRequestObservable();
        } else {
            observable = Observable.just(new NewsContentResult());
        }
        Observable<NewsContentResult> newsListObservable;
        if (requestNews) {
            newsListObservable = getNewsListRequestObservable();
        } else {
            newsListObservable = Observable.just(new NewsContentResult());
        }
        Observable<NewsContentResult> styleCardObservable;
        if (requestStyleCard) {
            styleCardObservable = getStyleCardRequestObservable();
        } else {
            styleCardObservable = Observable.just(new NewsContentResult());
        }
        Observable<NewsContentResult> stickyObservable;
        if (requestSticky) {
            stickyObservable = getStickyNewsListObservable();
        } else {
            stickyObservable = Observable.just(new NewsContentResult());
        }

        Observable<BaseResponse3<List<NewsBannerItem>>> appIndexBannerObservable;
        //首页banner
        if ("index".equals(channelData.getAlias()) && pageNum == 1) {
            appIndexBannerObservable = getAppBanner();
        } else {
            appIndexBannerObservable = Observable.just(new BaseResponse3<List<NewsBannerItem>>());
        }

        //首页商品
        Observable<BaseResponse3<List<FnGoodsBean>>> cloudGoodsObservable;
        if ("index".equals(channelData.getAlias()) && pageNum == 1) {
            cloudGoodsObservable = getFnGoods();
        } else {
            cloudGoodsObservable = Observable.just(new BaseResponse3<List<FnGoodsBean>>());
        }

        Observable.zip(observable, newsListObservable, styleCardObservable, stickyObservable, appIndexBannerObservable,cloudGoodsObservable,
                new Function6<NewsContentResult, NewsContentResult, NewsContentResult, NewsContentResult, BaseResponse3<List<NewsBannerItem>>, BaseResponse3<List<FnGoodsBean>>, MergeResult>() {
                    @Override
                    public MergeResult apply(NewsContentResult bannerResult, NewsContentResult newsListResult,
                                             NewsContentResult styleCardResult, NewsContentResult stickyResult, BaseResponse3<List<NewsBannerItem>> indexBanner, BaseResponse3<List<FnGoodsBean>>goods)
                            throws Exception {
                        // Page 1 starts a new count of delivered items. It is reset before
                        // insertAdvertNews, which reads it.
                        if (pageNum == 1) {
                            newsListSize = 0;
                        }
                        // Collects items already placed by the style card step, so the sticky step
                        // can remove their duplicates.
                        HashSet<NewsItemBean> usedStickyItems = new HashSet<NewsItemBean>();
                        // The order matters: style cards fill usedStickyItems first; sticky
                        // insertion then puts items at the top; flagged items are grouped at the
                        // front; adverts last use the final list and the sticky count.
                        insertStyleCardNews(styleCardResult, newsListResult, usedStickyItems);
                        insertStickyNews(stickyResult, newsListResult, usedStickyItems);
                        //置顶新闻移到列表前面
                        handleStickyNews(newsListResult);
                        //插入广告数据
                        insertAdvertNews(newsListResult);
                        // Grows the delivered count after adverts are added, so the next page's
                        // advert positions include them.
                        if (newsListResult.getList() != null) {
                            newsListSize += newsListResult.getList().size();
                        }

                        MergeResult mergeResult = new MergeResult();
                        mergeResult.setBannerResult(bannerResult);
                        mergeResult.setNewsListResult(newsListResult);
                        if (indexBanner != null && indexBanner.data != null) {
                            mergeResult.setBannerItems(indexBanner.data);
                        }
                        //首页加入商品卡片
                        if(goods != null && goods.data != null && !goods.data.isEmpty()) {
                            // The goods card is a synthetic item with content type 20001 added at
                            // the end of the list.
                            NewsItemBean newsItemBean = new NewsItemBean();
                            newsItemBean.setSiteId("nthh");
                            newsItemBean.setContentType(20001);
                            newsItemBean.goodsBeans = goods.data;
                            mergeResult.getNewsListResult().getList().add(newsItemBean);
                        }
                        handMergeStickNews(mergeResult);
                        return mergeResult;
                    }


                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindViewOrFragment(mView, fragment))
                .subscribe(new Observer<MergeResult>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // A failed merge still answers the view with an empty list; the banner and
                    // index banner are not delivered.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.handleNewsListResult(new NewsContentResult());
                    }

                    // Calls the view on the main thread: the banner only when requested, then the
                    // list, then the index banner on page 1.
                    @Override
                    public void onNext(MergeResult mergeResult) {
                        if (requestBanner) {
                            mView.handleBannerResult(mergeResult.getBannerResult());
                        }
                        mView.handleNewsListResult(mergeResult.getNewsListResult());
                        if (pageNum == 1 && mergeResult.getBannerItems() != null) {
                            mView.handleIndexNewsBanner(mergeResult.getBannerItems());
                        }
                        if (mergeResult.getNewsListResult() != null) {
                            // After the list is shown, program names for live items are requested
                            // from the list just delivered.
                            requestLiveProgramName(mergeResult.getNewsListResult().getList());
                        }
                    }
                });
    }


    private void handMergeStickNews(MergeResult mergeResult) {
        NewsContentResult newsContentResult1 = new NewsContentResult();
        NewsContentResult newsContentResult2 = new NewsContentResult();
        NewsContentResult newsContentResult3 = new NewsContentResult();
        List<NewsItemBean> newsItemBeanList1 = new ArrayList<>();
        List<NewsItemBean> newsItemBeanList2 = new ArrayList<>();
        List<NewsItemBean> newsItemBeanList3 = new ArrayList<>();

        //生成置顶卡片的数据
        List<NewsItemBean> mergedList = mergeResult.getNewsListResult().getList();
        if (mergedList == null) {
            mergedList = new ArrayList<>();
        }
        for (NewsItemBean item : mergedList) {
            if (item.stickyFlag) {
                switch (item.topNewsType) {
                    case 1:
                        newsItemBeanList1.add(item);
                        break;
                    case 2:
                        newsItemBeanList2.add(item);
                        break;
                    case 3:
                        newsItemBeanList3.add(item);
                        break;
                }
            }
        }

        newsContentResult1.setList(newsItemBeanList1);
        newsContentResult2.setList(newsItemBeanList2);
        newsContentResult3.setList(newsItemBeanList3);
    }

    /**
     * Collects the ids of content types 22 and 23 into a comma-separated string and requests their
     * live programs when any exist. Ids "a" and "b" give "a,b". Items without an id are skipped.
     */
    private void requestLiveProgramName(List<NewsItemBean> resultList) {
        if(resultList == null){
            resultList = new ArrayList<>();
        }
        Observable.just(resultList).map(new Function<List<NewsItemBean>, NewsLiveProgramParams>() {
            @Override
            public NewsLiveProgramParams apply(List<NewsItemBean> resultList) throws Exception {
                StringBuilder builder = new StringBuilder();
                for (NewsItemBean item : resultList) {
                    if (TextUtils.isEmpty(item.getId())) {
                        continue;
                    }
                    if (item.getContentType() == 22
                            || item.getContentType() == 23) {
                        builder.append(item.getId()).append(",");
                    }
                }
                String channelIds = null;
                // Removes the trailing comma. With no matching ids the string stays null and no
                // request is made.
                if (builder.length() > 0) {
                    channelIds = builder.substring(0, builder.length() - 1);
                }
                NewsLiveProgramParams params = new NewsLiveProgramParams();
                params.setChannelIds(channelIds);
                return params;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewsLiveProgramParams>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(NewsLiveProgramParams newsLiveProgramParams) {
                        if (!TextUtils.isEmpty(newsLiveProgramParams.getChannelIds())) {
                            requestLiveProgram(newsLiveProgramParams);

                        }
                    }
                });
    }

    /**
     * Chooses the list source: the site API for "other" sources, a dedicated API for the 24-hour
     * alias, the recommend merge for "index" page 1, and the cached channel list for everything
     * else.
     */
    private Observable<NewsContentResult> getNewsListRequestObservable() {
        if (TextUtils.equals(channelData.getSourceType(), "other")) {//其它站点列表接口
            return getOtherSiteChannelNewsListRequestObservable();

        } else if ("xinhua_24_1_temp".equals(channelData.getAlias())) {
            return getTwentyFourChannelNewsListRequestObservable();
        } else if ("index".equals(channelData.getAlias())) {
            // Only the first page of "index" adds edit items. Later pages go through the normal
            // cached slicing.
            return pageNum == 1 ? getRecommendChannelNewsListRequestObservable() : getChannelNewsListRequestObservable();

        } else {
            return getChannelNewsListRequestObservable();
        }

    }

    /**
     * List for a channel of another site, paged by pageNum and pageSize with the shared timestamp.
     * There is no cache and no error fallback here.
     */
    private Observable<NewsContentResult> getOtherSiteChannelNewsListRequestObservable() {
        final GetNewsBySiteCodeParams getNewsBySiteCodeParams = new GetNewsBySiteCodeParams();
        getNewsBySiteCodeParams.setChannelCode(channelData.getOtherChannel());
        getNewsBySiteCodeParams.setSiteCode(channelData.getOtherSite());
        getNewsBySiteCodeParams.setPageNum(pageNum);
        getNewsBySiteCodeParams.setPageSize(pageSize);
        getNewsBySiteCodeParams.setCurrentTimeMillis(currentRequestTime);
        return ApiClient.getInstance().createService(NewsApiService.class).getSiteChannelListByCodeRx(getNewsBySiteCodeParams.getMap())
                .map(new Function<ResponseBody, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                        return JsonParser.parseContentResult(responseBody);
                    }
                });
    }

    /**
     * List for the 24-hour channel from its own API. No channel id is set; only paging and the
     * timestamp are sent.
     */
    private Observable<NewsContentResult> getTwentyFourChannelNewsListRequestObservable() {
        final NewsContentListParams newsContentListParams = new NewsContentListParams();
        newsContentListParams.setPageNum(pageNum);
        newsContentListParams.setPageSize(pageSize);
        newsContentListParams.setCurrentTimeMillis(currentRequestTime);
        HashMap<String, String> params = newsContentListParams.getMap();
        return ApiClient.getInstance().createService(NewsApiService.class).getTwentyFourContentListRx(params)
                .map(new Function<ResponseBody, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                        return JsonParser.parseContentResult(responseBody);
                    }
                });
    }


    /**
     * Joins the normal channel list with the edit items from getRecommendTuijian3EditTopNews. The
     * selected edit items are placed before the channel items.
     */
    private Observable<NewsContentResult> getRecommendChannelNewsListRequestObservable() {
        return Observable.zip(getChannelNewsListRequestObservable(), getRecommendTuijian3EditTopNews(), new BiFunction<NewsContentResult, NewsContentResult, NewsContentResult>() {
            @Override
            public NewsContentResult apply(NewsContentResult channelResult, NewsContentResult editTopNewsResult) throws Exception {
                boolean isLeaderCardPrepared = false;
                List<NewsItemBean> listToCheck = channelResult.getList();
                List<NewsItemBean> listToInsert = editTopNewsResult.getList();
                if (listToCheck == null) {
                    listToCheck = new ArrayList<>();
                    channelResult.setList(listToCheck);
                }
                // Every edit item is marked fixed. On a first load every sticky item is taken and
                // at most 10 others, in order; later loads take only sticky items. With 3 sticky
                // and 15 other items, a first load adds 13.
                if (listToInsert != null && !listToInsert.isEmpty()) {
                    List<NewsItemBean> insertTopNewsList = new ArrayList<>();
                    int topNewsSize = 0;
                    for(NewsItemBean item : listToInsert){
                        item.setFixed(true);
                        if(isFirstLoad){
                            if (isTopNews(item)) {
                                insertTopNewsList.add(item);
                            } else {
                                //非头榜新闻，第一次进入界面只插入10条
                                if(topNewsSize<10){
                                    insertTopNewsList.add(item);
                                    topNewsSize++;
                                }
                            }
                        } else {
                            if (isTopNews(item)) {
                                insertTopNewsList.add(item);
                            }
                        }
                        // The first vertical video card is added even when the limits above left
                        // it out; handleNewsBeansAdd skips it if it is already in the list.
                        if (!isLeaderCardPrepared && isVerticalVideoCard(item)) {
                            handleNewsBeansAdd(insertTopNewsList, item);
                            isLeaderCardPrepared = true;
                        }
                    }
                    listToCheck.addAll(0, insertTopNewsList);
                }
                return channelResult;
            }
        });
    }

    /**
     * Appends item only if an equal item is not already in the list, using NewsItemBean's equals.
     */
    private void handleNewsBeansAdd(List<NewsItemBean> listToInsert, NewsItemBean item) {
        if(!listToInsert.contains(item)){
            listToInsert.add(item);
        }
    }

    /**
     * Loads the child channels of the current alias. It fetches the alias's own list and the three
     * child lists with aliases "xjpnews", "sjsznews" and "hdnews". All four lists are parsed from
     * their JSON files and combined into one result.
     */
    private Observable<NewsContentResult> getRecommendTuijian3EditTopNews() {
        final ChannelListParams channelListParams = new ChannelListParams();
        channelListParams.setCode(channelData.getAlias());
        return ChannelUtil.loadChannelList(context, channelListParams)
                .flatMap(new Function<ChannelListResult, ObservableSource<? extends NewsContentResult>>() {
                    @Override
                    public ObservableSource<? extends NewsContentResult> apply(ChannelListResult channelListResult) throws Exception {

                        List<ChannelBean> list = channelListResult.getList();
                        // A child alias not found in the channel list leaves its params null.
                        // getNewsListNetObservable then throws, and the error handler below
                        // returns an empty result for the whole group.
                        NewsContentListParams newsContentListParamsXiJP = null, newsContentListParamsSJSZ = null, newsContentListParamsHD = null;
                        NewsContentListParams newsContentListParams = new NewsContentListParams();
                        newsContentListParams.setJsonPath(channelData.getJsonPath());
                        newsContentListParams.setRequestJson(true);
                        for(ChannelBean channelBean: list){
                            if ("xjpnews".equals(channelBean.getAlias())) {
                                newsContentListParamsXiJP =   new NewsContentListParams();
                                newsContentListParamsXiJP.setJsonPath(channelBean.getJsonPath());
                                newsContentListParamsXiJP.setRequestJson(true);
                            }
                            if ("sjsznews".equals(channelBean.getAlias())) {
                                newsContentListParamsSJSZ =   new NewsContentListParams();
                                newsContentListParamsSJSZ.setJsonPath(channelBean.getJsonPath());
                                newsContentListParamsSJSZ.setRequestJson(true);
                            }
                            if ("hdnews".equals(channelBean.getAlias())) {
                                newsContentListParamsHD =   new NewsContentListParams();
                                newsContentListParamsHD.setJsonPath(channelBean.getJsonPath());
                                newsContentListParamsHD.setRequestJson(true);
                            }
                            }

                        // All four requests use the static JSON files. requestJson is set to true,
                        // and no paging is applied.
                        Observable<NewsContentResult> channelObservable = getNewsListNetObservable(newsContentListParams)
                                .map(new Function<ResponseBody, NewsContentResult>() {
                                    @Override
                                    public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                                        return JsonParser.parseContentResult(responseBody);
                                    }
                                });
                        Observable<NewsContentResult> xJPObservable = getNewsListNetObservable(newsContentListParamsXiJP)
                                .map(new Function<ResponseBody, NewsContentResult>() {
                                    @Override
                                    public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                                        return JsonParser.parseContentResult(responseBody);
                                    }
                                });
                        Observable<NewsContentResult> sJSZObservable = getNewsListNetObservable(newsContentListParamsSJSZ)
                                .map(new Function<ResponseBody, NewsContentResult>() {
                                    @Override
                                    public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                                        return JsonParser.parseContentResult(responseBody);
                                    }
                                });
                        Observable<NewsContentResult> hDObservable = getNewsListNetObservable(newsContentListParamsHD)
                                .map(new Function<ResponseBody, NewsContentResult>() {
                                    @Override
                                    public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                                        return JsonParser.parseContentResult(responseBody);
                                    }
                                });


                        // zip waits for all four lists. A failure in any one of them gives the
                        // empty fallback result.
                        return Observable.zip(channelObservable,xJPObservable , sJSZObservable, hDObservable, new Function4<NewsContentResult,NewsContentResult,NewsContentResult, NewsContentResult, NewsContentResult>() {

                            @Override
                            public NewsContentResult apply(NewsContentResult channelResult, NewsContentResult xJPResult, NewsContentResult sJSZResult, NewsContentResult hDResult)
                                    throws Exception {
                                //推荐tab下垂直视频卡片
                                NewsItemBean verticalVideoCardBean = null;
                                // Remembers the first vertical video card of the main list so it
                                // can be added again at the end.
                                OUTER: for (NewsItemBean item : channelResult.getList()) {
                                    if (isVerticalVideoCard(item)) {
                                        verticalVideoCardBean = item;
                                        break OUTER;
                                    }
                                }
                                // The child list items are flagged sticky with topNewsType 1, 2 or
                                // 3. handleStickyNews and isTopNews treat them as top news.
                                for (NewsItemBean item : xJPResult.getList()) {
                                    item.stickyFlag = true;
                                    item.topNewsType = 1;
                                }
                                for (NewsItemBean item : sJSZResult.getList()) {
                                    item.stickyFlag = true;
                                    item.topNewsType = 2;
                                }
                                for (NewsItemBean item : hDResult.getList()) {
                                    item.stickyFlag = true;
                                    item.topNewsType = 3;
                                }
                                // Appends the second and third lists to the first, then places the
                                // whole group before the main channel items.
                                xJPResult.getList().addAll(sJSZResult.getList());
                                xJPResult.getList().addAll(hDResult.getList());
                                channelResult.getList().addAll(0, xJPResult.getList());
                                if(verticalVideoCardBean != null) {
                                    channelResult.getList().add(verticalVideoCardBean);
                                }
                                return channelResult;
                            }
                        });
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<NewsContentResult>>() {
                    @Override
                    public ObservableSource<NewsContentResult> apply(Throwable throwable) throws Exception {
                        return Observable.just(new NewsContentResult());
                    }
                });
    }


    /**
     * Carousel for the channel, cached for up to 15 minutes on a matching non-zero version,
     * otherwise fetched from one of three sources.
     */
    private Observable<NewsContentResult> getBannerRequestObservable() {
        // Virtual channels have no carousel and get an empty result.
        if (channelData.isVirtual()) {
            return Observable.just(new NewsContentResult());
        }
        // Sources of type "other" are identified by their channel and site codes; all others by
        // the carousel JSON path and the channel id. These params are also the cache key.
        final CarouseListParams carouseListParams = new CarouseListParams();
        if (TextUtils.equals(channelData.getSourceType(), "other")) {
            carouseListParams.setChannelCode(channelData.getOtherChannel());
            carouseListParams.setSiteCode(channelData.getOtherSite());
        } else {
            carouseListParams.setCarouselJsonPath(channelData.getCarouselJsonPath());
            carouseListParams.setChannelId(channelData.getId());
        }
        carouseListParams.setVersion(newsVersionData.getC());

        return Observable.just(carouseListParams)
                .flatMap(new Function<CarouseListParams, ObservableSource<NewsContentResult>>() {
                    @Override
                    public ObservableSource<NewsContentResult> apply(CarouseListParams carouseParams) throws Exception {
                        final NewsContentResult cached = localDataManager.getCarouselCache(carouseParams);
                        // Cache hit rule: saved within 900000 ms (15 minutes) with an equal,
                        // non-zero version. For example, 10 minutes old on version 4 with version
                        // 4 requested reuses the cache.
                        if (cached != null && System.currentTimeMillis() - cached.getSaveTime() <= 900000L
                                && carouseParams.getVersion() == cached.getVersion() && carouseParams.getVersion() != 0) {
                            return Observable.just(cached);
                        }
                        final String carouselJsonPath = carouseParams.getCarouselJsonPath();
                        // No JSON path and no site code calls the carousel API; a site code calls
                        // the shared carousel API; otherwise the raw JSON file is fetched.
                        if (TextUtils.isEmpty(carouselJsonPath)) {
                            if (TextUtils.isEmpty(carouseParams.getSiteCode())) {
                                return ApiClient.getInstance().createService(NewsApiService.class).getCarouselListRx(carouseParams.getMap())
                                        .map(new Function<ResponseBody, NewsContentResult>() {
                                            @Override
                                            public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                                                NewsContentResult newsContentResult = JsonParser.parseContentResult(responseBody);
                                                if (newsContentResult.isSuccess()) {
                                                    newsContentResult.setSaveTime(System.currentTimeMillis());
                                                    //返回结果不带版本号时取请求时的版本号
                                                    if (newsContentResult.getVersion() == 0) {
                                                        newsContentResult.setVersion(carouseListParams.getVersion());
                                                    }
                                                    localDataManager.saveCarouselCache(carouseListParams, newsContentResult);
                                                }
                                                return newsContentResult;
                                            }
                                        });
                            } else {
                                return ApiClient.getInstance().createService(NewsApiService.class).getShareCarouselListRx(carouseParams.getMap())
                                        .map(new Function<ResponseBody, NewsContentResult>() {
                                            @Override
                                            public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                                                NewsContentResult newsContentResult = JsonParser.parseContentResult(responseBody);
                                                if (newsContentResult.isSuccess()) {
                                                    newsContentResult.setSaveTime(System.currentTimeMillis());
                                                    if (newsContentResult.getVersion() == 0) {
                                                        newsContentResult.setVersion(carouseListParams.getVersion());
                                                    }
                                                    localDataManager.saveCarouselCache(carouseListParams, newsContentResult);
                                                }
                                                return newsContentResult;
                                            }
                                        });
                            }
                        } else {
                            return ApiClient.getInstance().createService(NewsApiService.class).getBaseUrlRawRx(carouselJsonPath)
                                    .map(new Function<ResponseBody, NewsContentResult>() {
                                        @Override
                                        public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                                            NewsContentResult newsContentResult = JsonParser.parseContentResult(responseBody);
                                            if (newsContentResult.isSuccess()) {
                                                newsContentResult.setSaveTime(System.currentTimeMillis());
                                                if (newsContentResult.getVersion() == 0) {
                                                    newsContentResult.setVersion(carouseListParams.getVersion());
                                                }
                                                localDataManager.saveCarouselCache(carouseListParams, newsContentResult);
                                            }
                                            return newsContentResult;
                                        }
                                    });
                        }
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends NewsContentResult>>() {
                    @Override
                    public ObservableSource<? extends NewsContentResult> apply(Throwable throwable) throws Exception {
                        NewsContentResult cachedCarousels = localDataManager.getCarouselCache(carouseListParams);
                        if (cachedCarousels == null) {
                            cachedCarousels = new NewsContentResult();
                        }
                        return Observable.just(cachedCarousels);
                    }
                });
    }


    private Observable<NewsContentResult> getNewsContentResultByChannelJson(String jsonPath) {
        return ApiClient.getInstance().createService(NewsApiService.class)
                .getBaseUrlRawRx4(jsonPath).map(new Function<ResponseBody, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                        return JsonParser.parseContentResult(responseBody);
                    }
                });
    }


}
