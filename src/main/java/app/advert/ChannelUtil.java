package app.advert;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.dao.model.events.ChannelListChangeEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.api.ApiService;
import app.network.ApiClient;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads channel lists (the sub-channels of a channel code, from json/channel/{code}.channeljson
 * or the path the params give) and keeps what the home screens share about channels: the home
 * channel list, the names of loaded channels, the edit screen's result and a channel version
 * fetched ahead of the first list.
 */
public class ChannelUtil {

    /** Where the channel files live. */
    static final String CHANNEL_FILE = "https://cdn.newsportal.example/json/channel/%s.channeljson";

    /** Code of the channel whose sub-channels are the home tabs. */
    static final String HOME_CODE = "news";

    /** The home channel list, once loaded. */
    public static ChannelListResult defaultChannelResult;

    /** Lists by channel code, for loads that ask for the cache. */
    private static final Map<String, ChannelListResult> CACHE = new ConcurrentHashMap<>();

    /** Channel names by channel id, from every list loaded. */
    private static final Map<String, String> GUIDE = new ConcurrentHashMap<>();

    private static ChannelListChangeEvent channelChangeEvent;
    private static NewsVersionResponse preloadedVersion;

    /**
     * Receives a loaded list. On a failed load, loadChannelList hands an empty result (no list)
     * and loadChannelListAsync hands null.
     */
    public interface ChannelListCallback {
        void onChannelListLoaded(ChannelListResult result);
    }

    /**
     * The channel list the params name. With useCache a list loaded before is served again
     * without a request.
     */
    public static Observable<ChannelListResult> loadChannelList(Context context, ChannelListParams params) {
        HashMap<String, String> map = params.getMap();
        String code = map.get("code");
        boolean useCache = Boolean.parseBoolean(map.get("useCache"));
        if (useCache && code != null && CACHE.containsKey(code)) {
            return Observable.just(CACHE.get(code));
        }
        String path = map.get("jsonPath");
        String url = !TextUtils.isEmpty(path) ? path : String.format(CHANNEL_FILE, code);
        return ApiClient.getInstance().createService(ApiService.class)
                .getChannelList(url)
                .map(result -> {
                    remember(code, result);
                    return result;
                });
    }

    /** Loads the list off the main thread and hands it to the callback on the main thread. */
    public static void loadChannelList(Context context, ChannelListParams params, ChannelListCallback callback) {
        loadChannelList(context, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onChannelListLoaded, e -> callback.onChannelListLoaded(new ChannelListResult()));
    }

    public static void loadChannelListAsync(Context context, ChannelListParams params, ChannelListCallback callback) {
        loadChannelList(context, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onChannelListLoaded, e -> callback.onChannelListLoaded(null));
    }

    private static void remember(String code, ChannelListResult result) {
        if (result == null) {
            return;
        }
        if (code != null) {
            CACHE.put(code, result);
            if (HOME_CODE.equals(code)) {
                defaultChannelResult = result;
            }
        }
        List<ChannelBean> list = result.getList();
        if (list != null) {
            for (ChannelBean bean : list) {
                if (bean != null && bean.getId() != null && bean.getName() != null) {
                    GUIDE.put(bean.getId(), bean.getName());
                }
            }
        }
    }

    /** Loads the home channel list ahead, so the home tabs show without waiting. */
    public static void initChannelCache(Context context) {
        ChannelListParams params = new ChannelListParams();
        params.setCode(HOME_CODE);
        loadChannelList(context, params)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> { }, e -> { });
    }

    public static void init(Context context) {
        initChannelCache(context);
    }

    /** Starts the second step of the start-up load: the home channel's version. */
    public static void start() {
        loadGuideConfig();
    }

    /**
     * Fetches the home channel's version document ahead, for the first channel's first page to
     * use once.
     */
    public static void loadGuideConfig() {
        ApiClient.getInstance().createService(ApiService.class)
                .getChannelVersion(String.format("https://cdn.newsportal.example/json/channel/%s/channelversion.channeljson", HOME_CODE))
                .subscribeOn(Schedulers.io())
                .subscribe(version -> {
                    if (version.getC() != 0 || version.getS() != 0 || version.getL() != 0) {
                        version.statusOK();
                        preloadedVersion = version;
                    }
                }, e -> { });
    }

    /** Name of a loaded channel, or null when no list held it. */
    public static String getGuideValue(String channelId) {
        return channelId == null ? null : GUIDE.get(channelId);
    }

    /** Alias of the first home channel, the one the home screen opens on. */
    public static String getHomeAlias() {
        ChannelListResult home = defaultChannelResult;
        if (home == null || home.getList() == null || home.getList().isEmpty()) {
            return null;
        }
        return home.getList().get(0).getAlias();
    }

    /** Whether the channel belongs to the study group: its long code starts with "study". */
    public static boolean hasStudyLongCode(ChannelBean channel) {
        return channel != null && channel.getLongCode() != null && channel.getLongCode().startsWith("study");
    }

    public static ChannelListChangeEvent getChannelChangeEvent() {
        return channelChangeEvent;
    }

    public static void setChannelChangeEvent(ChannelListChangeEvent event) {
        channelChangeEvent = event;
    }

    public static NewsVersionResponse getPreloadedVersion() {
        return preloadedVersion;
    }

    public static void setPreloadedVersion(NewsVersionResponse version) {
        preloadedVersion = version;
    }
}
