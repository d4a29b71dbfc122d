package app.advert;

import android.content.Context;

import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.dao.model.params.news.AddIntegralHZParam;
import com.dravator.basic.dao.model.params.news.AddIntegralParam;
import com.dravator.basic.dao.model.params.news.AddLiveIntegralParam;
import com.dravator.basic.dao.model.response.news.AddIntegralHZResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.network.ApiClient;
import app.user.UserSession;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Reports the user's actions that earn integral (points) and the visits the statistics count:
 * praising, sharing to a live task, watching a video long enough, opening a service or channel.
 * Each report is sent in the background; a failure only loses that report.
 */
public class IntegralService {

    /** Seconds a video must stay on screen before watching it earns points. */
    static final int VIDEO_WATCH_SECONDS = 10;

    /** The integral and statistics endpoints. */
    public interface IntegralApi {

        @FormUrlEncoded
        @POST("integralapi/api/integral/event/add")
        Observable<Object> addIntegral(@FieldMap Map<String, String> map);

        @FormUrlEncoded
        @POST("operationapi/api/operation/statistics/save")
        Observable<Object> saveStatistics(@FieldMap Map<String, String> map);

        /** A signed task completion sent to the task's own address. */
        @POST
        Observable<BaseResponse3<AddIntegralHZResponse>> postIntegral(@Url String url, @Body AddIntegralHZParam param);
    }

    private static IntegralApi api() {
        return ApiClient.getInstance().createService(IntegralApi.class);
    }

    public static void addIntegral(Context context, AddIntegralParam param) {
        api().addIntegral(param.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .subscribe(r -> { }, e -> { });
    }

    /** Points for a live task (share, watch) of the given object, stamped with its time. */
    public static void addLiveIntegral(Context context, AddLiveIntegralParam param) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", UserSession.getInstance().getUserId());
        map.put("objectId", param.objectId);
        map.put("taskId", String.valueOf(param.taskId));
        if (param.timeStamp != null) {
            map.put("timeStamp", String.valueOf(param.timeStamp));
        }
        if (param.sign != null) {
            map.put("sign", param.sign);
        }
        api().addIntegral(map)
                .subscribeOn(Schedulers.io())
                .subscribe(r -> { }, e -> { });
    }

    /**
     * Points for watching a video: the report goes out once the video has stayed on screen
     * VIDEO_WATCH_SECONDS. Disposing the handle (the user moved on) cancels it.
     */
    public static Disposable addVideoIntegral(Context context, String contentId) {
        AddIntegralParam param = new AddIntegralParam();
        param.setUserId(UserSession.getInstance().getUserId());
        param.setCode("video");
        param.setContentId(contentId);
        return Observable.timer(VIDEO_WATCH_SECONDS, TimeUnit.SECONDS, Schedulers.io())
                .flatMap(t -> api().addIntegral(param.getMapNotNull()))
                .subscribe(r -> { }, e -> { });
    }

    /** Counts a visit to a service or channel (type 1 is a channel) by its id. */
    public static void reportServiceVisit(int type, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        map.put("objectId", id == null ? "" : id);
        api().saveStatistics(map)
                .subscribeOn(Schedulers.io())
                .subscribe(r -> { }, e -> { });
    }

    /** Counts a visit to an activity or channel by its name. */
    public static void reportActivity(String name) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "activity");
        map.put("name", name == null ? "" : name);
        api().saveStatistics(map)
                .subscribeOn(Schedulers.io())
                .subscribe(r -> { }, e -> { });
    }
}
