package app.api;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.advert.AdvertResponse;
import com.dravator.basic.dao.model.response.advert.AdvertVersionResponse;
import com.dravator.basic.dao.model.response.main.LeaderChannelListResult;
import com.dravator.basic.dao.model.response.main.LeaderConfigResponse;
import com.dravator.basic.dao.model.response.main.LeaderListResult;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The general endpoints that the screens call directly with Rx (channel files, adverts, leader
 * cards, search keywords), beside the logic chain's NewsApiService. Static JSON files are read by
 * their full address.
 */
public interface ApiService {

    /** A channel's sub-channel file (json/channel/{code}.channeljson). */
    @GET
    Observable<ChannelListResult> getChannelList(@Url String url);

    /** The same channel file, for callers that build the path from the CDN address. */
    @GET
    Observable<ChannelListResult> getChannelListByPath(@Url String url);

    @GET
    Observable<AdvertVersionResponse> getAdvertVersion(@Url String url);

    @GET
    Observable<AdvertResponse> getAdvertData(@Url String url);

    /** Records an advert's show or click (operateType) for the launch that showed it. */
    @FormUrlEncoded
    @POST("operationapi/api/operation/advert/recordAdvert")
    Observable<Object> recordAdvert(@FieldMap Map<String, String> map);

    @GET("json/leader/leaderConfig.json")
    Observable<LeaderConfigResponse> getLeaderConfig();

    @GET("json/leader/leaderCard.json")
    Observable<LeaderHomeCardBean> getLeaderCard();

    /** The leaders: the leader channel's list file, one page (pageNum, pageSize) per call. */
    @GET("json/channel/leader/list.json")
    Observable<LeaderListResult> getLeaderList(@QueryMap Map<String, String> map);

    /** The leader channel's sub-channels (the leaders' groups), from its channel file. */
    @GET("json/channel/leader.channeljson")
    Observable<LeaderChannelListResult> getLeaderChannelList();

    /** Saves a keyword the user searched, for the hot search list. */
    @FormUrlEncoded
    @POST("recommend/saveSearchKeyword")
    Observable<CommonResponse> saveSearchKeyword(@FieldMap Map<String, String> map);

    /** The same keyword record, as the hot search screen names it. */
    @FormUrlEncoded
    @POST("recommend/saveSearchKeyword")
    Observable<CommonResponse> postSearchKeyword(@FieldMap Map<String, String> map);

    @GET
    Observable<ResponseBody> getHotMonthlyFocus(@Url String url);

    /** A channel's version document (json/channel/{code}/channelversion.channeljson). */
    @GET
    Observable<NewsVersionResponse> getChannelVersion(@Url String url);

    /** The site's configuration file (json/config/{siteId}/site.sitejson). */
    @GET
    Observable<ResponseBody> getSiteInfo(@Url String url);
}
