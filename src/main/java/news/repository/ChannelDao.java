package news.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.params.main.RequestSplashADParam;
import com.dravator.basic.dao.model.params.news.NewsStyleCardParams;
import com.dravator.basic.dao.model.response.advert.AdvertResponse;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.user.BindRankModularData;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.advert.AdvertManager;
import app.network.ApiClient;

/**
 * The data the app keeps on the device: the logged-in user and token, the device uuid, the
 * street binding, cached channel lists with their request times, video progress, live
 * appointments and the collected/praised content ids. Values are stored as JSON in one
 * preferences file.
 */
public class ChannelDao {

    private static final String PREFS = "channel_dao";

    private final Context context;
    private final Gson gson = new Gson();

    public ChannelDao(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private <T> T read(String key, Class<T> cls) {
        String json = prefs().getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, cls);
        } catch (RuntimeException e) {
            // A value written by an older bean shape is dropped instead of failing the caller.
            return null;
        }
    }

    private void write(String key, Object value) {
        if (value == null) {
            prefs().edit().remove(key).apply();
        } else {
            prefs().edit().putString(key, gson.toJson(value)).apply();
        }
    }

    /**
     * A cache key for a request: its parameters without the ones that change on every request.
     */
    private static String keyOf(String prefix, BaseParam params) {
        Map<String, String> map = new TreeMap<>(params.getMapNotNull());
        map.remove("currentTimeMillis");
        map.remove("apiSign");
        return prefix + map;
    }

    public UserInfoBean getUserInfo() {
        return context == null ? null : read("user_info", UserInfoBean.class);
    }

    public UserInfoBean getCurrentUser() {
        return getUserInfo();
    }

    /** No user (signed out) takes the token with it, so no request names the old member. */
    public void saveUserInfo(UserInfoBean userInfo) {
        write("user_info", userInfo);
        if (userInfo == null) {
            saveToken(null);
        }
    }

    public void saveToken(String token) {
        prefs().edit().putString("token", token).apply();
    }

    public String readToken() {
        return prefs().getString("token", null);
    }

    public String getDeviceUuid() {
        return prefs().getString("device_uuid", null);
    }

    public void saveDeviceUuid(String uuid) {
        prefs().edit().putString("device_uuid", uuid).apply();
    }

    public BindRankModularData getBindRankData() {
        return read("bind_rank", BindRankModularData.class);
    }

    public void saveBindRankData(BindRankModularData data) {
        write("bind_rank", data);
    }

    public NewsContentResult getNewsCache(String channelId) {
        return read("news_cache_" + channelId, NewsContentResult.class);
    }

    public void saveNewsCache(String channelId, NewsContentResult result) {
        write("news_cache_" + channelId, result);
    }

    public NewsContentResult getCachedResult(String channelId) {
        return read("channel_result_" + channelId, NewsContentResult.class);
    }

    public void saveCachedResult(String channelId, NewsContentResult result) {
        write("channel_result_" + channelId, result);
    }

    /**
     * The time of the channel's last successful request, 0 when it was never loaded.
     */
    public long getCacheTime(String channelId) {
        return prefs().getLong("channel_time_" + channelId, 0);
    }

    public void saveCacheTime(String channelId, long time) {
        prefs().edit().putLong("channel_time_" + channelId, time).apply();
    }

    public NewsContentResult getStyleCardCache(NewsStyleCardParams params) {
        return read(keyOf("style_card_", params), NewsContentResult.class);
    }

    public void saveStyleCardCache(NewsStyleCardParams params, NewsContentResult result) {
        write(keyOf("style_card_", params), result);
    }

    public NewsContentResult getCarouselCache(CarouseListParams params) {
        return read(keyOf("carousel_", params), NewsContentResult.class);
    }

    public void saveCarouselCache(CarouseListParams params, NewsContentResult result) {
        write(keyOf("carousel_", params), result);
    }

    public NewsContentResult getStickyCache() {
        return read("sticky", NewsContentResult.class);
    }

    public void saveStickyCache(NewsContentResult result) {
        write("sticky", result);
    }

    /**
     * Whether the live with this id is in the user's appointments.
     */
    public boolean isSubscribed(String liveId) {
        return liveId != null && prefs().getStringSet("live_subscribed", new java.util.HashSet<>()).contains(liveId);
    }

    /**
     * Keeps whether the live with this id is booked, as the booking reply says (isSubscribed reads it).
     */
    public void setSubscribed(String liveId, boolean subscribed) {
        java.util.Set<String> ids = new java.util.HashSet<>(prefs().getStringSet("live_subscribed", new java.util.HashSet<>()));
        if (subscribed) {
            ids.add(liveId);
        } else {
            ids.remove(liveId);
        }
        prefs().edit().putStringSet("live_subscribed", ids).apply();
    }

    /**
     * Stores the play positions (id to milliseconds) of a video list under its key.
     */
    public void saveProgress(Map<String, Long> progress, String key) {
        write("progress_" + key, progress);
    }

    public List<String> queryContentIds(ChannelType type) {
        return new ArrayList<>(CollectManager.getInstance().getAll(type.collectType));
    }

    /**
     * The splash adverts when none are kept yet (the first start): the advert file is fetched and
     * kept now, on the caller's thread, and its open-screen space gives the adverts. Null when it
     * has none.
     */
    public SplashADResult requestSplashAd(RequestSplashADParam param) {
        AdvertManager manager = AdvertManager.getInstance();
        manager.fetchAdvertResponse(ApiClient.getInstance().getRetrofit()).blockingLast(new AdvertResponse());
        return manager.getSplashData();
    }

    /**
     * Tells the user how many points the action earned; nothing is shown for zero.
     */
    public void showIntegral(AddIntegralResponse response) {
        if (response != null && response.getIntegral() != 0) {
            ToastUtils.showShort("+" + response.getIntegral());
        }
    }
}
