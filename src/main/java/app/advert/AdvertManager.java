/*
 * Loads advert data, picks which adverts to show for each placement and column, and reports
 * displays and clicks to the server. fetchAdvertResponse compares a remote version with the
 * version stored in preferences. It downloads the full data only when no version is stored, the
 * version response is null or the versions differ; otherwise it replays the cached copy. The
 * result is kept in advertResponse, and startRefreshTimer repeats the fetch every 10 minutes. Each
 * placement getter finds its space with findAdvertSpace, which falls back to the cache, then
 * filters by column and time window and rotates among adverts sharing a station, with rotation
 * positions kept in showSortMap.
 */
package app.advert;

import retrofit2.Retrofit;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.advert.AdvertRecordParam;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.advert.AdvertChannelBean;
import com.dravator.basic.dao.model.response.advert.AdvertFileBean;
import com.dravator.basic.dao.model.response.advert.AdvertResponse;
import com.dravator.basic.dao.model.response.advert.AdvertSpaceBean;
import com.dravator.basic.dao.model.response.advert.AdvertTimeBean;
import com.dravator.basic.dao.model.response.advert.AdvertVersionResponse;
import com.dravator.basic.dao.model.response.main.SplashADBean;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PopDataBean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.api.ApiService;
import app.util.AppUtils;
import app.jsbridge2.JsonUtils;
import app.network.ApiClient;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import app.util.SpUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Function;
/**
 * Meant to be reached through getInstance, but the constructor is public, so a separately created
 * instance keeps its own advertResponse, timer and rotation map.
 */
public class AdvertManager {

    /**
     * Advert data in memory, set by the map step of fetchAdvertResponse or loaded once from the
     * preference cache by findAdvertSpace. Every placement getter reads it.
     */
    public AdvertResponse advertResponse;
    /**
     * Subscription of the refresh interval, kept so that a later startRefreshTimer call can
     * dispose the running timer first.
     */
    public Disposable timerDisposable;

    public final String versionKey = "KEY_ADVERT_VERSION"; //当前版本号记录
    public final String responseKey = "KEY_ADVERT_RESPONSE"; //广告数据的本地缓存记录
    public final String showSortKey = "KEY_ADVERT_SHOW_SORT"; //广告显示顺序记录

    /**
     * Stays null until getShowSort or recordShowSort first loads it from preferences.
     */
    public Map< String , String > showSortMap; //广告显示顺序 缓存的KV格式 key由投放位置编号-栏目编号-栏位 组成 value为该栏位下一次展示的序号

    public static AdvertManager instance;
    public AdvertManager() {}
    /**
     * Creates the instance on first call; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static AdvertManager getInstance() {
        if (instance == null) {
            synchronized (AdvertManager.class) {
                if (instance == null) {
                    instance = new AdvertManager();
                }
            }
        }
        return instance;
    }

    public void startRefreshTimer() {
        // Disposing the running timer first keeps repeated calls from stacking several intervals
        // that would each trigger a fetch.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }

        // The first tick comes 10 minutes after the call and then every 10 minutes, so no fetch
        // happens at the moment of the call itself.
        timerDisposable = Observable.interval(10L, 10L, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRefreshTick);
    }

    private void onRefreshTick(Long l) throws Exception {
        prefetchAdverts();
    }

    /**
     * Runs fetchAdvertResponse for its side effects. The map step inside it already stores the
     * data in advertResponse and in the caches, so the emitted value is not used here.
     */
    public final void prefetchAdverts() {
        fetchAdvertResponse(ApiClient.getInstance().getRetrofit())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer< AdvertResponse >() {
                    @Override
                    public void onSubscribe(Disposable disposable) {}

                    @Override
                    public void onNext(AdvertResponse advertResponse) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * Emits at most one AdvertResponse: freshly downloaded data, the cached copy, or nothing when
     * the versions match but no cache exists. Any error becomes an empty AdvertResponse instead of
     * an error signal.
     */
    public Observable< AdvertResponse > fetchAdvertResponse(final Retrofit retrofit) {
        final String jsonUrl = "https://media.advert-host.example/json/advert/advert.advertjson";
        final String versionUrl = "https://media.advert-host.example/json/advert/version.advertjson";
        // cacheBuster appends a query holding the current milliseconds, so each request URL
        // differs from the last one.
        return retrofit.create(ApiService.class).getAdvertVersion(versionUrl + cacheBuster())
                .flatMap(new Function< AdvertVersionResponse, ObservableSource< AdvertResponse > >() {
                    @Override
                    public ObservableSource< AdvertResponse > apply(final AdvertVersionResponse AdvertVersionResponse) throws Exception {
                        boolean needFetchResp;
                        String oldVersion = loadCachedVersion();
                        // A missing stored version or a null version response forces a full
                        // download; otherwise only a changed version does. Example: stored "5" and
                        // remote "5" reuse the cache, while remote "6" downloads the full data.
                        if (TextUtils.isEmpty(oldVersion) || AdvertVersionResponse == null) {
                            needFetchResp = true;
                        } else {
                            if (!TextUtils.equals(oldVersion, AdvertVersionResponse.getVersion())) {
                                needFetchResp = true;
                            } else {
                                needFetchResp = false;
                            }
                        }
                        if (needFetchResp) {
                            return retrofit.create(ApiService.class).getAdvertData(jsonUrl + cacheBuster());
                        }
                        // When the versions match, the cached response is replayed. With no cache
                        // the stream completes without emitting, and advertResponse keeps its
                        // previous value.
                        AdvertResponse cachedResp = loadCachedResponse();
                        return cachedResp == null ? Observable.empty() : Observable.just(cachedResp);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function< AdvertResponse , AdvertResponse >() {
                    @Override
                    public AdvertResponse apply(AdvertResponse advertResponse) throws Exception {
                        if (advertResponse != null) {
                            AdvertManager.this.advertResponse = advertResponse;
                            // isLocal separates a cached replay from a fresh download. Only fresh
                            // data resets rotation, saves the version and rewrites the cache. It
                            // is flagged local before saving, so a later replay of that cache
                            // skips this block.
                            if (!AdvertManager.this.advertResponse.isLocal()) {
                                //缓存归零
                                clearShowSort();
                                // The response's timestamp is what gets stored, and the next fetch
                                // compares it with getVersion of the version response.
                                AdvertManager.this.saveVersionToCache(AdvertManager.this.advertResponse.getTimeStamp());

                                AdvertManager.this.advertResponse.setLocal(true);
                                AdvertManager.this.saveResponseToCache(AdvertManager.this.advertResponse);
                            }
                        }
                        return advertResponse;
                    }
                })
                .onErrorResumeNext(new Function< Throwable, ObservableSource< ? extends AdvertResponse > >() {
                    @Override
                    public ObservableSource< ? extends AdvertResponse > apply(Throwable throwable) throws Exception {
                        // The fallback is emitted after the map step, so this empty response never
                        // reaches advertResponse or the caches.
                        return Observable.just(new AdvertResponse());
                    }
                });
    }

    /**
     * Builds the open-screen result from adverts that are in a time window now. If any of them is
     * a video, only the videos are returned. Otherwise it returns pictures, one per sort value in
     * ascending sort, at most six. Returns null when the space is missing or no advert is in time.
     * Unlike the pop-up getters, it ignores channels and records no display.
     */
    public SplashADResult getSplashData() {
        AdvertSpaceBean advertSpaceBean = findAdvertSpace("OPEN_SCREEN");
        if (advertSpaceBean == null) return null;

        List< AdvertBean > dataList = new ArrayList<>();
        List< AdvertBean > responseList = advertSpaceBean.getAdvertList();
        for (AdvertBean advertBean: responseList) {
            if (isInValidTime(advertBean)) {
                dataList.add(advertBean);
            }
        }

        if (dataList.isEmpty()) return null;

        SplashADResult result = new SplashADResult();
        result.setSupportSkip(advertSpaceBean.isSupportSkip());

        //优先获取视频广告 如果不存在视频广告 则取所有图片广告
        List< SplashADBean > videoList = new ArrayList<>();
        for (AdvertBean advertBean: dataList) {
            SplashADBean splashADBean = new SplashADBean();
            splashADBean.setAdvertBean(advertBean);
            splashADBean.setHoldTime(advertSpaceBean.getDisplayDuration());
            splashADBean.setUrl(advertBean.getAdvertUrl());

            if (advertBean.isVideo()) {
                splashADBean.setPath(advertBean.getVideoUrl());
                videoList.add(splashADBean);
            }
        }
        if (!videoList.isEmpty()) {
            result.setVideoList(videoList);
            return result;
        }

        // Ascending sort, so lower sort values come first.
        Collections.sort(dataList, (AdvertBean o1, AdvertBean o2) -> o1.getSort() - o2.getSort());
        // Keying by sort keeps one advert per sort value. A later advert with the same sort
        // replaces the value but keeps the key's first position. Example: sorts 1, 1, 2 give two
        // pictures, the second sort-1 advert and then the sort-2 advert.
        Map< Integer, AdvertBean > sortAdvertMap = new LinkedHashMap<>();
        for (AdvertBean advertBean: dataList) {
            sortAdvertMap.put(advertBean.getSort(), advertBean);
        }
        List < SplashADBean > picList = new ArrayList<>();
        for (Map.Entry< Integer, AdvertBean > entry: sortAdvertMap.entrySet()) {
            SplashADBean splashADBean = new SplashADBean();
            AdvertBean value = entry.getValue();

            splashADBean.setAdvertBean(value);
            splashADBean.setHoldTime(advertSpaceBean.getDisplayDuration());
            splashADBean.setUrl(value.getAdvertUrl());

            List< AdvertFileBean > imgList = value.getPicList();
            if (imgList != null && !imgList.isEmpty()) {
                // Only the first picture is used. An advert with no pictures still gets an entry,
                // but without a path.
                splashADBean.setPath(imgList.get(0).getUrl());
            }
            picList.add(splashADBean);
        }

        // Caps the picture list at six entries by taking the first six in sort order.
        result.setPicList(picList.size() > 6 ? picList.subList(0, 6) : picList);
        return result;
    }

    /**
     * Returns the first selected POP_UP advert for the column as a pop-up bean. Each call advances
     * that column's rotation through filterByChannel and reports a display.
     */
    public PopDataBean getPopUpData(String columnId) {
        if (TextUtils.isEmpty(columnId)) return null;

        AdvertSpaceBean advertSpaceBean = findAdvertSpace("POP_UP");
        if (advertSpaceBean == null) return null;

        List< AdvertBean > dataList = filterByChannel("POP_UP", columnId, advertSpaceBean.getAdvertList());
        if (dataList == null || dataList.isEmpty()) return null;

        // dataList holds one advert per station, in the order each station was first seen, and
        // only the first is used.
        AdvertBean advertBean = dataList.get(0);

        PopDataBean popDataBean = new PopDataBean();
        popDataBean.setShowType(1);
        popDataBean.setAdvertBean(advertBean);
        popDataBean.setOutUrl(advertBean.getAdvertUrl());
        popDataBean.setTitle(advertBean.getTitle());
        List< AdvertFileBean > picList = advertBean.getPicList();
        if (picList != null && !picList.isEmpty()) {
            popDataBean.setEjectUrl(picList.get(0).getUrl());
        }
        recordDisplay(advertBean);

        return popDataBean;
    }

    /**
     * Same selection as getPopUpData, but for the FLOAT space. It fills the float picture instead
     * of the eject picture and leaves showType unset.
     */
    public PopDataBean getFloatPopData(String columnId) {
        if (TextUtils.isEmpty(columnId)) return null;

        AdvertSpaceBean advertSpaceBean = findAdvertSpace("FLOAT");
        if (advertSpaceBean == null) return null;

        List< AdvertBean > dataList = filterByChannel("FLOAT", columnId, advertSpaceBean.getAdvertList());
        if (dataList == null || dataList.isEmpty()) return null;

        PopDataBean popDataBean = new PopDataBean();

        AdvertBean advertBean = dataList.get(0);
        popDataBean.setAdvertBean(advertBean);
        popDataBean.setOutUrl(advertBean.getAdvertUrl());
        popDataBean.setTitle(advertBean.getTitle());

        List< AdvertFileBean > picList = advertBean.getPicList();
        if (picList != null && !picList.isEmpty()) {
            popDataBean.setFloatUrl(picList.get(0).getUrl());
        }
        recordDisplay(advertBean);

        return popDataBean;
    }

    /**
     * 获取详情页广告数据
     * @param columnId 栏目id
     */
    public AdvertBean getContentDetailAdvert(String columnId) {
        // Unlike the pop-up and video getters, this reports no display, yet the column's rotation
        // still advances on every call.
        if (TextUtils.isEmpty(columnId)) return null;

        AdvertSpaceBean advertSpaceBean = findAdvertSpace("CONTENT_DETAIL_PAGE");
        if (advertSpaceBean == null) return null;

        List< AdvertBean > dataList = filterByChannel("CONTENT_DETAIL_PAGE", columnId, advertSpaceBean.getAdvertList());
        if (dataList == null || dataList.isEmpty()) return null;

        return dataList.get(0);
    }

    /**
     * 获取列表页广告数据
     * @param columnId 栏目id
     */
    public List< NewsItemBean > getContentListAdverts(String columnId) {
        // Returns one advert per station, each wrapped as a list item that carries the position
        // where it should appear.
        if (TextUtils.isEmpty(columnId)) return null;

        AdvertSpaceBean advertSpaceBean = findAdvertSpace("CONTENT_LIST_PAGE");
        if (advertSpaceBean == null) return null;

        List< AdvertBean > dataList = filterByChannel("CONTENT_LIST_PAGE", columnId, advertSpaceBean.getAdvertList());
        if (dataList == null || dataList.isEmpty()) return null;

        List< NewsItemBean > advertList = new ArrayList<>();
        for (AdvertBean advertBean: dataList) {
            NewsItemBean itemBean = new NewsItemBean();
            // Gives the item an id of its own form; for example, advert 17 becomes ad-17.
            itemBean.setId("ad-" + advertBean.getId());
            itemBean.setAdvertBean(advertBean);
            itemBean.setContentType(40000);
            // Stations are stored starting from 1 and list positions from 0, so station 3 becomes
            // position 2.
            itemBean.setPosition(advertBean.getChannelStation() - 1);
            advertList.add(itemBean);
        }
        return advertList;
    }

    /**
     * 获取播放中视频广告
     * @param columnId 栏目id
     */
    public AdvertBean getVideoSuspendAdvert(String columnId) {
        if (TextUtils.isEmpty(columnId)) return null;
        AdvertSpaceBean advertSpaceBean = findAdvertSpace("VIDEO_SUSPEND");
        if (advertSpaceBean == null) return null;

        List< AdvertBean > dataList = filterByChannel("VIDEO_SUSPEND", columnId, advertSpaceBean.getAdvertList());
        if (dataList == null || dataList.isEmpty()) return null;
        AdvertBean advertBean = dataList.get(0);
        // Copies the space's duration and skip setting onto the advert object held inside
        // advertResponse, so the caller can read them from the advert alone.
        advertBean.setDisplayDuration(advertSpaceBean.getDisplayDuration());
        advertBean.setWhetherSetSkip(advertSpaceBean.getWhetherSetSkip());
        recordDisplay(advertBean);
        return advertBean;
    }

    /**
     * 获取视频片头广告
     * @param columnId 栏目id
     */
    public AdvertBean getVideoStartAdvert(String columnId) {
        // Same flow as getVideoSuspendAdvert, but for the VIDEO_START space.
        if (TextUtils.isEmpty(columnId)) return null;
        AdvertSpaceBean advertSpaceBean = findAdvertSpace("VIDEO_START");
        if (advertSpaceBean == null) return null;

        List< AdvertBean > dataList = filterByChannel("VIDEO_START", columnId, advertSpaceBean.getAdvertList());
        if (dataList == null || dataList.isEmpty()) return null;
        AdvertBean advertBean = dataList.get(0);
        advertBean.setDisplayDuration(advertSpaceBean.getDisplayDuration());
        advertBean.setWhetherSetSkip(advertSpaceBean.getWhetherSetSkip());
        recordDisplay(advertBean);
        return advertBean;
    }

    /**
     * Keeps adverts aimed at columnId that are in a time window now, then picks one per station
     * through rotation. Returns null for an empty list or an empty column, and an empty list when
     * nothing matches.
     */
    public final List<AdvertBean> filterByChannel(String spaceCode, String columnId, List< AdvertBean > list) {
        if (list == null || list.isEmpty()) return null;
        if (TextUtils.isEmpty(columnId)) return null;

        //过滤出投放到该栏目且在投放时间内的广告
        List< AdvertBean > effectAdvertList = new ArrayList<>();
        for (AdvertBean advertBean: list) {
            List< AdvertChannelBean > channelList = advertBean.getChannelList();
            if (channelList != null && !channelList.isEmpty()) {
                for (AdvertChannelBean channelBean: channelList) {
                    // Only the first channel entry matching the column counts. Its sort, station
                    // and priority are written onto the advert so later steps read them directly.
                    // These writes change the object inside advertResponse and stay there until
                    // another call overwrites them.
                    if (TextUtils.equals(columnId, channelBean.getChannelId()) && isInValidTime(advertBean)) {
                        advertBean.setSort(channelBean.getSort());
                        advertBean.setChannelStation(channelBean.getChannelStation());
                        advertBean.setPriority(channelBean.getPriority());

                        effectAdvertList.add(advertBean);
                        // Stops an advert that lists the same column twice from being added twice.
                        break;
                    }
                }
            }
        }
        return selectRotatingAdverts(spaceCode, columnId, effectAdvertList);
    }

    /**
     * Groups adverts by station, orders each group with insertSorted, then takes one per station:
     * the only advert, or the one at the stored rotation index, after which that index moves on by
     * one and is saved.
     */
    public final List<AdvertBean> selectRotatingAdverts(String spaceCode, String columnId, List<AdvertBean> spaceAdverts) {
        if (spaceAdverts == null || spaceAdverts.isEmpty()) return spaceAdverts;

        //将所有广告按展示站点号分组
        Map<Integer, List<AdvertBean>> groupMap = new LinkedHashMap<>(); //为保证广告在列表中的顺序 使用linked + hash
        for (AdvertBean advertBean: spaceAdverts) {
            int position = advertBean.getChannelStation();
            List< AdvertBean > groupList = groupMap.get(position);
            // insertSorted can replace or drop adverts, so a group may end up shorter than the
            // number of adverts sent to that station.
            groupList = insertSorted(advertBean, groupList);
            groupMap.put(position, groupList);
        }

        //遍历站点号map 选出需要展示的广告
        List<AdvertBean> newAdverts = new ArrayList<>();
        for (Map.Entry< Integer, List< AdvertBean > > entry: groupMap.entrySet()) {
            List< AdvertBean > eachPositionAdverts = entry.getValue();
            if (eachPositionAdverts.size() == 1) { //每个栏位只有一个广告
                newAdverts.add(eachPositionAdverts.get(0));
                continue;
            }

            //每个栏位有多个广告 轮流展示
            int showSort = getShowSort(spaceCode, columnId, entry.getKey());
            // Example with three adverts in a group: stored indices 0, 1 and 2 pick each in turn
            // and store 1, 2 and 3. The next call reads 3, resets it to 0 and stores 1.
            if (showSort >= eachPositionAdverts.size()) {
                showSort = 0; //all the items have shown once cached showSort reset to 0
            }
            newAdverts.add(eachPositionAdverts.get(showSort));
            // The index is saved to preferences on every pick, so each call of a placement getter
            // moves the rotation on.
            recordShowSort(spaceCode, columnId, entry.getKey(), showSort + 1);

        }

        return newAdverts;
    }

    /**
     * 将广告按照站点、权重、sort的规则 按顺序插入有序列表中
     * @param advertBean 待插入广告
     * @param spaceAdverts 已经按照站点、权重、sort规则排序的广告列表
     */
    public final List<AdvertBean> insertSorted(AdvertBean advertBean, List< AdvertBean > spaceAdverts) {
        // A null list is replaced by a new one, so callers must use the return value; a list that
        // is passed in is changed in place.
        if (spaceAdverts == null) spaceAdverts = new ArrayList<>();
        if (spaceAdverts.isEmpty()) {
            spaceAdverts.add(advertBean);
            return spaceAdverts;
        }

        if (advertBean.isPriority()) { //优先级为最高时 直接作为结果返回
            // Each priority advert empties the group, so the last priority advert inserted is the
            // one that stays.
            spaceAdverts.clear();
            spaceAdverts.add(advertBean);
            return spaceAdverts;
        }

        if (spaceAdverts.size() == 1 && spaceAdverts.get(0).isPriority()) {
            return spaceAdverts; //当前列表只有一个优先级数据 无论 advertBean 的 sort 是多少 都不变
        }

        int advertSort = advertBean.getSort();
        int replaceIndex = -1;
        int insertIndex = -1;
        // Scans the ascending sorts for the first entry whose sort is at least advertSort. An
        // equal sort is replaced, a larger sort gets the new advert inserted before it, and if
        // none is found the advert is appended. Example with sorts [1,3,5]: sort 3 replaces the
        // second entry, sort 2 goes in at index 1 and sort 7 goes last.
        for (int i = 0; i < spaceAdverts.size(); i ++) {
            AdvertBean listAdvert = spaceAdverts.get(i);
            int listSort = listAdvert.getSort();
            if (listSort > advertSort) {
                insertIndex = i;
                break;
            }

            if (listSort == advertSort) {
                replaceIndex = i;
                break;
            }
        }

        if (replaceIndex != -1) { //列表中有相同排序值的广告 且 权重没有最大 需替换
            spaceAdverts.set(replaceIndex, advertBean);
        } else if (insertIndex != -1) { //列表中存在排序值大于 advertBean 的 找到其索引值 插入即可
            spaceAdverts.add(insertIndex, advertBean);
        } else {
            // Every sort in the list is smaller, so the advert goes at the end.
            spaceAdverts.add(advertBean);
        }
        return spaceAdverts;
    }

    /**
     * An advert with no time windows never counts as valid; with several windows, it is valid if
     * now falls inside any one of them.
     */
    public final boolean isInValidTime(AdvertBean advertBean) {
        if (advertBean == null) return false;

        List< AdvertTimeBean > validTimeList = advertBean.getValidTimeList();
        if (validTimeList == null || validTimeList.isEmpty()) return false;

        for (AdvertTimeBean timeBean: validTimeList) {
            if (isTimeInRange(timeBean)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An empty bound leaves that side open. Both bounds are exclusive, so at exactly the start
     * time the window is not yet open.
     */
    public final boolean isTimeInRange(AdvertTimeBean timeBean) {
        if (timeBean == null) return false;

        String startStr = timeBean.getStartTime();
        String endStr = timeBean.getEndTime();
        boolean isStartValid = false;
        boolean isEndValid = false;

        try {
            Date curTime = new Date();
            // Bounds are parsed with this pattern in the device's default time zone.
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            isStartValid = TextUtils.isEmpty(startStr) ||
                    curTime.after(df.parse(startStr));
            isEndValid = TextUtils.isEmpty(endStr) ||
                    curTime.before(df.parse(endStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isStartValid && isEndValid;
    }

    /**
     * Reports operate type 1 for a display; recordClick sends 2 for a click.
     */
    public void recordDisplay(AdvertBean advertBean) {
        if (advertBean == null) return;
        reportAdvertOperate(advertBean.getId(), advertBean.getLaunchId(), 1);
    }

    public void recordClick(AdvertBean advertBean) {
        if (advertBean == null) return;
        reportAdvertOperate(advertBean.getId(), advertBean.getLaunchId(), 2);
    }

    /**
     * The report is fire-and-forget: the result and any error are ignored, so a failed report is
     * neither retried nor passed to the caller.
     */
    public final void reportAdvertOperate(String advertId, String launchId, int operateType) {
        AdvertRecordParam param = new AdvertRecordParam();
        param.setAdvertId(advertId);
        param.setLaunchId(launchId);
        param.setOperateType(operateType);

        ApiClient.getInstance().createService(ApiService.class).recordAdvert(param.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer< Object >() {
                    @Override
                    public void onSubscribe(Disposable disposable) {}

                    @Override
                    public void onNext(Object aBoolean) {}

                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * Clears the rotation positions in memory and writes null under showSortKey. The next lookup
     * therefore starts every station again from index 0.
     */
    public final void clearShowSort() {
        if (showSortMap != null) {
            showSortMap.clear();
        }
        SpUtils.putStringMap(AppUtils.getContext(), showSortKey, null);
    }

    public final void saveVersionToCache(String timeStamp) {
        SpUtils.putString(AppUtils.getContext(), versionKey, timeStamp);
    }

    /**
     * Returns an empty string when nothing is stored, which fetchAdvertResponse treats as needing
     * a full download.
     */
    public final String loadCachedVersion() {
        return SpUtils.getString(AppUtils.getContext(), versionKey, "");
    }

    /**
     * Stored as JSON, with the local flag already set by fetchAdvertResponse.
     */
    public final void saveResponseToCache(AdvertResponse response) {
        SpUtils.putString(AppUtils.getContext(), responseKey, JsonUtils.toJson(response));
    }

    public final AdvertResponse loadCachedResponse() {
        // Returns null when nothing is stored, which callers treat as having no data.
        String cacheStr = SpUtils.getString(AppUtils.getContext(), responseKey, "");
        if (TextUtils.isEmpty(cacheStr)) return null;
        return JsonUtils.fromJson(cacheStr, AdvertResponse.class);
    }

    /**
     * The key joins space, column and station with dashes, for example POP_UP-12-1. A missing
     * entry gives 0. If preferences give back no map, an empty map is created and 0 is returned.
     */
    public final int getShowSort(String spaceCode, String channelId, Integer chanelStation) {
        if (showSortMap == null) {
            showSortMap = SpUtils.getStringMap(AppUtils.getContext(), showSortKey);
        }
        if (showSortMap == null) {
            showSortMap = new LinkedHashMap<>();
            return 0;
        }
        String sortStr = showSortMap.get(spaceCode + "-" + channelId + "-" + chanelStation);
        return TextUtils.isEmpty(sortStr) ? 0 : Integer.parseInt(sortStr);
    }

    /**
     * Writes the whole map back to preferences on every call, not just the changed entry.
     */
    public final void recordShowSort(String spaceCode, String channelId, Integer chanelStation, int showSort) {
        if (showSortMap == null) {
            showSortMap = SpUtils.getStringMap(AppUtils.getContext(), showSortKey);
        }
        if (showSortMap == null) {
            showSortMap = new LinkedHashMap<>();
        }
        showSortMap.put(spaceCode + "-" + channelId + "-" + chanelStation, String.valueOf(showSort));
        SpUtils.putStringMap(AppUtils.getContext(), showSortKey, showSortMap);
    }

    /**
     * Returns the first space whose code matches. It loads advertResponse from the cache only when
     * nothing is held in memory yet.
     */
    public final AdvertSpaceBean findAdvertSpace(String spaceCode) {
        if (TextUtils.isEmpty(spaceCode)) return null;

        if (advertResponse == null) {
            advertResponse = loadCachedResponse(); //从本地缓存中取
        }

        if (advertResponse == null) return null;

        List< AdvertSpaceBean > advertSpaces = advertResponse.getData();
        if (advertSpaces != null && !advertSpaces.isEmpty()) {
            for (AdvertSpaceBean advertSpaceBean: advertSpaces) {
                if (TextUtils.equals(spaceCode, advertSpaceBean.getSpaceCode())) {
                    return advertSpaceBean;
                }
            }
        }
        return null;
    }

    public final String cacheBuster() {
        return "?time=" + System.currentTimeMillis();
    }

    /**
     * The count badge of the media screen's second tab; null (no badge) until something sets it.
     */
    public static String footNum;

    public static String getFootNum() {
        return footNum;
    }
}
