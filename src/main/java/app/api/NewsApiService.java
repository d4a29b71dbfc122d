/*
 * Declares the HTTP endpoints of the news, live, media-account, user-shot, practice and activity
 * services as one Retrofit interface, with one annotated method per request and no state of its
 * own. Retrofit builds the implementation and maps each argument onto the request: query maps
 * become URL parameters, field maps become a form-encoded POST body, a BaseUrlName argument
 * becomes a request header, and an @Url argument replaces the whole address. A Call runs once,
 * through execute or enqueue. An Observable starts a new request on each subscription, through an
 * RxJava 2 call adapter that must be registered on the Retrofit builder. Several endpoints are
 * declared in both forms on one path, and each such pair must keep the same path, fields and
 * result type.
 */
package app.api;

import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.live.LiveNewListParam;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.common.ObjResponse;
import com.dravator.basic.dao.model.response.live.DoAdvanceNewResult;
import com.dravator.basic.dao.model.response.live.DoAdvanceResult;
import com.dravator.basic.dao.model.response.live.GetAdvanceCountResponse;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.dao.model.response.live.LiveGiftRewardConfigResponse;
import com.dravator.basic.dao.model.response.live.LivePraiseCountResult;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.main.CloudRctListResponse;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;
import com.dravator.basic.dao.model.response.main.RunTypeJsonResponse;
import com.dravator.basic.dao.model.response.news.AddCommentResponse;
import com.dravator.basic.dao.model.response.news.AddIntegralHZResponse;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.CloudEntryListResult;
import com.dravator.basic.dao.model.response.news.CollectListResult;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;
import com.dravator.basic.dao.model.response.news.EntryListResult;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.GreenCoinResponse;
import com.dravator.basic.dao.model.response.news.IntegralStep;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult2;
import com.dravator.basic.dao.model.response.news.NewsGuiYangStickyContentResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.model.response.news.NewsVideoListResult;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.news.PraisedCollectedResponse;
import com.dravator.basic.dao.model.response.news.SlowLiveResponse;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.model.response.politics.GetContentListResponse;
import com.dravator.basic.dao.model.response.politics.MinshengListResponse;
import com.dravator.basic.dao.model.response.alrecord.ALImputFileInfoResponse;
import com.dravator.basic.dao.model.response.subscribe.CheckRegisterResponse;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentResult;
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;
import com.dravator.basic.dao.model.response.alrecord.MediaUploadResponse;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;
import com.dravator.basic.dao.model.response.uar.GetHotSearchListResponse;
import com.dravator.basic.dao.model.response.uar.GetLabelListResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface NewsApiService {

    /**
     * 直播列表 rx
     */
    @GET("liveapi/live/getLiveList")
    Observable<NewsContentResult2> getLiveList(@QueryMap HashMap<String, String> map);

    /**
     * 获取慢直播主页面列表 rx
     */
    @GET("/liveapi/live/getSlowLiveList")
    Observable<NewsContentResult2> getSlowLiveListRx(@QueryMap HashMap<String, String> map);


    /**
     * 实时预览页面列表数据 rx
     * "realTimePreview/getRealTimePreview"
     */

    @GET("auxiliaryapi/api/realTimePreview/getRealTimePreview")
    Observable<SlowLiveResponse> getRealTimePreviewRx(@QueryMap HashMap<String, String> map);


    /**
     * 慢直播和实时预览的筛选 rx
     */
    @GET("/liveapi/live/findLiveList")
    Observable<NewsContentResult2> findLiveList(@QueryMap HashMap<String, String> map);

    /**
     * 预约新接口
     */
    @POST("liveapi/live/setBooking")
    Observable<DoAdvanceNewResult> setLiveBookingRx(@Body Object body);

    /**
     * 查询用户预约的直播列表
     */
    @POST("liveapi/live/getUserBookingLive")
    Observable<NewsContentResult2> getUserBookingLive(@Body LiveNewListParam param);


    /**
     * 刷新获取数据源 rx
     */
    @GET("/")
    Observable<ResponseBody> getBaseUrlRawRx(@Header("BaseUrlName") String baseUrlName);

    /**
     * 刷新获取数据源 rx
     */
    @GET("/")
    Observable<ResponseBody> getBaseUrlRawRx2(@Header("BaseUrlName") String baseUrlName);

    /**
     * 刷新获取数据源 rx
     */
    @GET("/")
    Observable<ResponseBody> getBaseUrlRawRx3(@Header("BaseUrlName") String baseUrlName);

    /**
     * 刷新获取数据源 rx
     */
    @GET("/")
    Observable<ResponseBody> getBaseUrlRawRx4(@Header("BaseUrlName") String baseUrlName);

    /**
     * 刷新获取数据源 rx
     */
    @GET("/")
    Observable<ResponseBody> getBaseUrlRawRx5(@Header("BaseUrlName") String baseUrlName);


    /**
     * 刷新获取数据源 rx
     */
    @GET("/")
    Observable<HashMap<String, String>> getBaseUrlMapRx(@Header(
            "BaseUrlName") String baseUrlName);


    /**
     * 刷新获取数据源 rx
     */
    @GET("/")
    Observable<NewsVersionResponse> getBaseUrlVersionRx(@Header(
            "BaseUrlName") String baseUrlName);

    /**
     * 刷新获取数据源 rx，带完整响应
     */
    @GET("/")
    Observable<Response<ResponseBody>> getBaseUrlResponseRx(@Header("BaseUrlName") String baseUrlName);

    /**
     * 刷新获取数据源 rx
     */
    @GET("/")
    Observable<CloudRctListResponse> getCloudRctListRx(@Header("BaseUrlName") String baseUrlName);

    /**
     * 获取慢直播 rx
     */
    @FormUrlEncoded
    @POST("/sceneapi/api/scene/live/getSlowLiveList")
    Observable<ResponseBody> getSceneSlowLiveListRx(@FieldMap HashMap<String, String> map);


    /**
     * 头条（轮播图） rx
     */
    @GET("contentapi/api/content/getCarouselList")
    Observable<ResponseBody> getCarouselListRx(@QueryMap HashMap<String, String> map);

    /**
     * 根据code获取站点下栏目列表 rx
     */

    @GET("contentapi/api/content/getSiteChannelListByCode")
    Observable<ResponseBody> getSiteChannelListByCodeRx(@QueryMap HashMap<String, String> map);

    /**
     * 内容列表 rx
     */
    @GET("contentapi/api/content/getContentList")
    Observable<ResponseBody> getContentListRx(@QueryMap HashMap<String, String> map);

    /**
     * 内容列表
     */
    @GET("contentapi/api/content/getContentList")
    Call<ResponseBody> getContentList(@QueryMap HashMap<String, String> map);


    /**
     * 样式卡文章列表 rx
     */
    @GET("contentapi/api/sharechannel/getStyleCardList")
    Observable<ResponseBody> getStyleCardListRx(@QueryMap HashMap<String, String> map);

    /**
     * 根据原始id获取文章详情 rx
     */
    @GET("contentapi/api/content/getContentByOriginal")
    Observable<ResponseBody> getContentByOriginalRx(@QueryMap HashMap<String, String> map);

    /**
     * 分享频道轮播 rx
     */
    @GET("contentapi/api/sharechannel/getShareCarouselList")
    Observable<ResponseBody> getShareCarouselListRx(@QueryMap HashMap<String, String> map);

    /**
     * 所有轮播图
     */
    @GET("contentapi/api/content/getCarouselList")
    Call<ResponseBody> getCarouselList(@QueryMap HashMap<String, String> map);

    /**
     * 根据栏目获取样式卡列表 rx
     */
    @GET("contentapi/api/content/getStyleCardListByChannelIdV2")
    Observable<ResponseBody> getStyleCardListByChannelIdRx(@QueryMap HashMap<String,
            String> map);

    /**
     * 根据栏目获取样式卡列表
     */
    @GET("contentapi/api/content/getStyleCardListByChannelIdV2")
    Call<ResponseBody> getStyleCardListByChannelId(@QueryMap HashMap<String, String> map);

    /**
     * 调查问卷--查询时间戳
     */
    @GET("http://activity.example/surveyapi/api/func/getTimestamp")
    Call<TimeStampResult> getSurveyTimestamp(@QueryMap HashMap<String, String> map);

    /**
     * 调查问卷--查询调查详情
     */
    @GET("surveyapi/api/survey/getSurvey")
    Call<SurveyDetailResult> getSurveyDetail(@Header("BaseUrlName") String baseUrlName,
            @QueryMap HashMap<String, String> map);


    /**
     * 投票详情
     */
    @GET("voteapi/api/vote/getVote")
    Call<VoteDetailResult> getVoteDetail(@Header("BaseUrlName") String baseUrlName,
            @QueryMap HashMap<String, String> map);

    /**
     * 投票活动--查询时间戳
     */
    @GET("http://activity.example/voteapi/api/func/getTimestamp")
    Call<TimeStampResult> getVoteTimestamp(@QueryMap HashMap<String, String> map);

    /**
     * 活动--查询时间戳
     */
    @GET("http://activity.example/entryapi/api/func/getTimestamp")
    Call<TimeStampResult> getEntryTimestamp(@QueryMap HashMap<String, String> map);

    /**
     * 获取栏目下全部内容
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getChannelAllContents")
    Call<ResponseBody> getChannelAllContents(@FieldMap HashMap<String, String> map);

    /**
     * 置顶内容
     */
    @GET("/")
    Observable<NewsGuiYangStickyContentResult> getGuiYangStickyContent(@Header("BaseUrlName") String baseUrlName);

    /**
     * 刷新获取数据源
     */
    @GET("/")
    Call<ResponseBody> getBaseUrlRaw(@Header("BaseUrlName") String baseUrlName);

    /**
     * 刷新获取数据源
     */
    @GET("/")
    Call<NewsVersionResponse> getBaseUrlVersion(@Header("BaseUrlName") String url);

    /**
     * 刷新获取数据源
     */
    @GET("/")
    Call<ResponseBody> getBaseUrlRaw2(@Header("BaseUrlName") String url);

    /**
     * 刷新获取数据源
     */
    @GET("/")
    Call<ResponseBody> getBaseUrlRaw3(@Header("BaseUrlName") String baseUrlName);

    /**
     * 刷新获取数据源
     */
    @GET("/")
    Call<ResponseBody> getBaseUrlRaw4(@Header("BaseUrlName") String baseUrlName);

    /**
     * 刷新获取数据源
     */
    @GET("/")
    Call<ResponseBody> getBaseUrlRaw5(@Header("BaseUrlName") String baseUrlName);

    /**
     * 刷新获取数据源
     */
    @GET("/")
    Call<ResponseBody> getBaseUrlRaw6(@Header("BaseUrlName") String baseUrlName);

    /**
     * 刷新获取数据源
     */
    @GET("/")
    Call<ResponseBody> getBaseUrlRaw7(@Header("BaseUrlName") String baseUrlName);

    /**
     * 刷新获取数据源
     */
    @GET("/")
    Call<ResponseBody> getBaseUrlRaw8(@Header("BaseUrlName") String baseUrlName);

    /**
     * 刷新获取数据源
     */
    @GET("/")
    Call<ResponseBody> getBaseUrlRaw9(@Header("BaseUrlName") String baseUrlName);

    /**
     * 刷新获取数据源
     */
    @GET("/")
    Call<ResponseBody> getBaseUrlRaw10(@Header(
            "BaseUrlName") String baseUrlName);

    /**
     * 刷新获取数据源
     */
    @GET("/")
    Call<ResponseBody> getBaseUrlRaw11(@Header(
            "BaseUrlName") String baseUrlName);

    /**
     * 刷新获取数据源
     */
    @GET("/")
    Call<ResponseBody> getBaseUrlRaw12(@Header(
            "BaseUrlName") String baseUrlName);

    /**
     * 刷新获取数据源
     */
    @GET("/")
    Call<ResponseBody> getBaseUrlRaw13(@Header(
            "BaseUrlName") String baseUrlName);


    /**
     * 获取运行类型配置
     */
    @GET("/")
    Call<RunTypeJsonResponse> getRunTypeJson(@Header("BaseUrlName") String url);

    /**
     * 获取评论列表
     */
    @GET("contentapi/api/content/getCommentList")
    Call<CommentListResult> getContentCommentList(@QueryMap HashMap<String, String> map);

    /**
     * 获取评论列表
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getCommentListV2")
    Call<CommentListResult> getCommentListV2(@FieldMap HashMap<String, String> map);

    /**
     * 获取一级评论列表
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getFirstCommentList")
    Call<CommentListResult> getFirstCommentList(@FieldMap HashMap<String, String> map);

    /**
     * 获取子评论列表
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getChildCommentList")
    Call<CommentListResult> getChildCommentList(@FieldMap HashMap<String, String> map);

    /**
     * 稿件详情
     */
    @GET("contentapi/api/content/getContentDetail")
    Call<ResponseBody> getContentDetail(@QueryMap HashMap<String, String> map);

    /**
     * 稿件详情 rx
     */
    @GET("contentapi/api/content/getContentDetail")
    Observable<ArticleDetailResult> getContentDetailRx(@QueryMap HashMap<String, String> map);

    /**
     * 删除评论点赞
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/delCommentPraise")
    Call<CommentPraiseBean> deleteCommentPraise(@FieldMap HashMap<String, String> map);

    /**
     * 新增评论点赞
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addCommentPraise")
    Call<CommentPraiseBean> addCommentPraise(@FieldMap HashMap<String, String> map);

    /**
     * 删除直播点赞
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/delPraise")
    Call<NewsPraiseBean> deleteLivePraise(@FieldMap HashMap<String, String> map);

    /**
     * 直播统计数量
     */

    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/getLiveStatistics")
    Call<LivePraiseCountResult> getLiveStatistics(@FieldMap HashMap<String, String> map);

    /**
     * 点赞数量
     */

    @FormUrlEncoded
    @POST("contentapi/api/content/addPraiseCount")
    Call<CommonResponse> addPraiseCount(@FieldMap HashMap<String, String> map);


    /**
     * 直播添加点赞
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/addPraise")
    Call<NewsPraiseBean> addLivePraise(@FieldMap HashMap<String, String> map);


    /**
     * 删除文章点赞
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/delPraise")
    Call<NewsPraiseBean> deleteContentPraise(@FieldMap HashMap<String, String> map);

    /**
     * 新增文章点赞
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addPraise")
    Call<NewsPraiseBean> addPraise(@FieldMap HashMap<String, String> map);

    /**
     * 收藏文章
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/collect")
    Call<NewsCollectBean> collect(@FieldMap HashMap<String, String> map);

    /**
     * 取消收藏文章
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/deleteCollect")
    Call<NewsCollectBean> deleteCollect(@FieldMap HashMap<String, String> map);

    /**
     * 获取我的收藏列表
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getCollectList")
    Call<CollectListResult> getCollectList(@FieldMap HashMap<String, String> map);

    /**
     * 新增分享数
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addShareCount")
    Call<CommonResponse> addShareCount(@FieldMap HashMap<String, String> map);

    /**
     * 获取稿件阅读数
     */
    @GET("auxiliaryapi/api/read/getReadCount")
    Observable<NewsPropertiesBean> getReadCount(@QueryMap HashMap<String, String> map);

    /**
     * 获取直播阅读数
     */
    @GET("auxiliaryapi/api/read/getLiveReadCount")
    Observable<NewsPropertiesBean> getLiveReadCountRx(@QueryMap HashMap<String, String> map);

    /**
     * 获取阅读数
     */
    @GET("auxiliaryapi/api/read/getMpReadCount")
    Observable<NewsPropertiesBean> getMpReadCountRx(@QueryMap HashMap<String, String> map);

    /**
     * 批量获取阅读数
     */
    @GET("auxiliaryapi/api/read/getReadCountBatch")
    Observable<NewsPropertiesResult> getReadCountBatchRx(@QueryMap HashMap<String, String> map);

    /**
     * 批量获取统计数
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/api/read/getStatisticsCountBatch")
    Observable<NewsPropertiesResult> getStatisticsCountBatchRx(@FieldMap HashMap<String, String> map);

    /**
     * 新增阅读数
     */
    @GET("addReadCountByLog")
    Call<Void> addBaseReadCountByLog(@Header("BaseUrlName") String url, @QueryMap HashMap<String, String> params);

    /**
     * 新增阅读数
     */
    @GET("contentapi/api/content/addReadCountByLog")
    Call<Void> addReadCountByLog(@QueryMap HashMap<String, String> map);

    /**
     * 直播详情的新增阅读数
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addLiveReadCountByLog")
    Call<ResponseBody> addLiveReadCountByLog(@FieldMap HashMap<String, String> map);

    /**
     * 获取热搜列表
     */
    @FormUrlEncoded
    @POST("recommend/getHotSearchList")
    Call<GetHotSearchListResponse> getHotSearchList(@Header("BaseUrlName") String baseUrlName, @FieldMap HashMap<String, String> map);

    /**
     * 获取标签列表
     */
    @FormUrlEncoded
    @POST("recommend/getLabelList")
    Call<GetLabelListResponse> getLabelList(@Header("BaseUrlName") String apiName, @FieldMap HashMap<String, String> map);


    /**
     * 关联文章列表-接口地址
     */
    @FormUrlEncoded
    @POST("recommend/relateContentList")
    Call<ResponseBody> getRelatedContentList(@Header("BaseUrlName") String baseUrlName, @FieldMap HashMap<String, String> map);

    /**
     * 个性化内容列表-接口地址
     */
    @FormUrlEncoded
    @POST("recommend/personalizedContentList")
    Call<ResponseBody> getPersonalizedContentList(@Header("BaseUrlName") String baseUrlName, @FieldMap HashMap<String, String> map);


    /**
     * 点赞文章列表
     */
    @GET("contentapi/api/content/getPraiseList")
    Call<ResponseBody> getPraiseList(@QueryMap HashMap<String, String> map);

    /**
     * 关联文章列表
     */
    @GET("contentapi/api/content/getRelatedContent")
    Call<ResponseBody> getRelatedContent(@QueryMap HashMap<String, String> map);

    /**
     * 个性化文章列表
     */
    @GET("contentapi/api/content/getRecommendContentList")
    Call<ResponseBody> getRecommendContentList(@QueryMap HashMap<String, String> map);


    /**
     * 获取点赞和收藏状态
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/api/content/getPraisesAndCollect")
    Call<PraisedCollectedResponse> getPraisesAndCollect(@FieldMap HashMap<String, String> map);

    /**
     * 获取用户配置信息
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/api/scene/live/getUserConfig")
    Call<NewsLiveUserSigBean> getUserConfig(@FieldMap HashMap<String, String> map);


    /**
     * 获取Im地址
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/api/scene/live/getIMRequestAddr")
    Call<ALImAddrResponse> getIMRequestAddr(@FieldMap HashMap<String, String> map);

    /**
     * 视频列表
     */
    @GET("contentapi/api/video/getVideoList")
    Call<NewsVideoListResult> getVideoList(@QueryMap HashMap<String, String> map);

    /**
     * 分享频道轮播
     */
    @GET("contentapi/api/sharechannel/getShareCarouselList")
    Call<ResponseBody> getShareCarouselList(@QueryMap HashMap<String, String> map);

    /**
     * 礼物打赏配置查询
     */
    @FormUrlEncoded
    @POST("sceneapi/config/queryGiftReward")
    Call<LiveGiftRewardConfigResponse> queryGiftRewardConfig(@FieldMap Map<String, String> map);

    /**
     * 送礼
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/givePresent")
    Call<SendGiftResponse> sendLiveGift(@FieldMap HashMap<String, String> map);

    /**
     * Books a live item through the form-encoded doAdvance endpoint and returns DoAdvanceResult in
     * the Observable form. It shares its path and fields with doAdvance below, so any change to the
     * field set or the result type has to be made in both. The map is sent as form fields in the
     * POST body, not in the query string. The JSON-bodied setLiveBookingRx is a separate endpoint
     * and does not accept these form fields.
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/doAdvance")
    Observable<DoAdvanceResult> doAdvanceRx(@FieldMap HashMap<String, String> map);


    /**
     * Call form of doAdvanceRx, with the same path, the same form fields and the same
     * DoAdvanceResult. The returned Call is single-use: a second execute or enqueue throws
     * IllegalStateException, so a retry after a failure must clone it. Keep it in step with the
     * Observable declaration above, since both post to one endpoint and callers may mix the two.
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/doAdvance")
    Call<DoAdvanceResult> doAdvance(@FieldMap HashMap<String, String> map);


    /**
     * Posts the map as form fields to the cancelAdvance path and parses the reply into the same
     * DoAdvanceResult used by doAdvance and doAdvanceRx. A field added to that type for one of
     * these calls is therefore expected from all four. In this Call form, a non-2xx reply still
     * arrives as a Response whose body() is null and whose errorBody() holds the raw reply. The
     * Observable form below turns the same reply into an HttpException error.
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/cancelAdvance")
    Call<DoAdvanceResult> cancelAdvance(@FieldMap HashMap<String, String> map);

    /**
     * Observable form of cancelAdvance. It posts the same form fields to the same path and must stay in
     * step with the Call declaration above, which shares its endpoint and its result type.
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/cancelAdvance")
    Observable<DoAdvanceResult> cancelAdvanceRx(@FieldMap HashMap<String, String> map);

    /**
     * Reads the booking count for a live item through a form POST. Only a Call form is declared
     * here, so code built on Observable has to wrap it or add a matching declaration with the same path
     * and fields.
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/getAdvanceCount")
    Call<GetAdvanceCountResponse> getAdvanceCount(@FieldMap HashMap<String, String> map);

    /**
     * Fetches the user's booking list in the Observable form as an unparsed ResponseBody. The caller
     * parses the JSON itself and must close the body after reading it; a body left unread and
     * unclosed keeps its connection from being released. The map goes as form fields in the POST
     * body.
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/getMyAdvanceList")
    Observable<ResponseBody> getMyAdvanceListRx(@FieldMap HashMap<String, String> map);

    /**
     * 增加用户积分
     */
    @FormUrlEncoded
    @POST("integralapi/api/integral/event/add")
    Call<AddIntegralResponse> addIntegralEvent(@FieldMap HashMap<String, String> map);

    /**
     * 增加绿币 rx
     */
    @Headers("filterSignature:true")
    @GET
    Observable<BaseResponse3<AddIntegralHZResponse>> addIntegralHzRx(@Url String link);

    /**
     * 获取绿币阶梯政策 rx
     */
    @GET
    Observable<BaseResponse3<IntegralStep>> getIntegralStep(@Url String link);

    /**
     * 获取绿币信息列表 rx
     */
    @GET
    Observable<BaseResponse3<List<GreenCoinResponse>>> getGreenCoinList(@Url String link);

    /**
     * 获取其他站点信息
     */
    @GET
    Call<OtherSiteResult> getOtherSite(@Url String link);

    /**
     * 获取全部直播列表
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/getAllList")
    Call<NewsLiveListResult> getAllList(@FieldMap HashMap<String, String> map);

    /**
     * 直播列表按状态筛选
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/getLiveListByState")
    Observable<ResponseBody> getLiveListByStateRx(@FieldMap HashMap<String, String> map);

    /**
     * 推荐直播列表
     */
    @GET("liveapi/live/getRecommendLiveList")
    Observable<NewsContentResult2> getRecommendLiveListRx(@QueryMap HashMap<String, String> map);

    /**
     * 直播详情
     */
    @GET("sceneapi/api/scene/live/getLiveDetail")
    Call<ResponseBody> getLiveDetail(@QueryMap HashMap<String, String> map);

    /**
     * 发布评论
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addComment")
    Call<AddCommentResponse> addComment(@FieldMap HashMap<String, String> map);

    /**
     * 直播发布评论
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/doComment")
    Call<CommonResponse> doLiveComment(@FieldMap HashMap<String, String> map);

    /**
     * 培训直播获取评论
     */
    @FormUrlEncoded
    @POST("/trainingapi/api/training/live/getCommentList")
    Call<LiveCommentListResult> getTrainingCommentList(@FieldMap HashMap<String, String> map);

    /**
     * 直播获取评论
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/getCommentList")
    Call<LiveCommentListResult> getSceneCommentList(@FieldMap HashMap<String, String> map);


    /**
     * 按发布时间获取内容列表
     */
    @GET("contentapi/api/content/getContentListByPublishTime")
    Call<ResponseBody> getContentListByPublishTime(@QueryMap HashMap<String, String> map);

    /**
     * 置顶内容列表
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getIsTopContentList")
    Call<ResponseBody> getIsTopContentList(@FieldMap HashMap<String, String> map);

    /**
     * 栏目轮播
     */
    @GET("contentapi/api/content/getBreakingNews")
    Call<ResponseBody> getBreakingNew(@QueryMap HashMap<String, String> map);

    /**
     * 音频列表
     */
    @GET("contentapi/api/content/getAudioListBySort")
    Call<ResponseBody> getAudioListBySort(@QueryMap HashMap<String, String> map);

    /**
     * 获取往期回顾列表
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/getLiveReportList")
    Call<LiveReportListResult> getLiveReportList(@FieldMap HashMap<String, String> map);


    /**
     * 往期回顾列表
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/getNoLiveReportList")
    Call<LiveReportListResult> getNoLiveReportList(@FieldMap HashMap<String, String> map);

    /**
     * 获取搜索接口
     */
    @GET("contentapi/api/content/search")
    Call<ResponseBody> searchContent(@QueryMap HashMap<String, String> map);


    /**
     * 获取搜索接口
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/search/v2")
    Call<ResponseBody> searchContentV2(@FieldMap HashMap<String, String> map);

    /**
     * 获取搜索接口
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/search/v2")
    Call<ResponseBody> searchContentV2Secondary(@FieldMap HashMap<String,
            String> map);

    /**
     * 根据code获取站点下栏目列表
     */
    @GET("contentapi/api/content/getSiteChannelListByCode")
    Call<ResponseBody> getGetSiteChannelListByCode(@QueryMap HashMap<String, String> map);


    /**
     * 栏目资讯--直播和音频
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/searchLiveByCode")
    Call<ResponseBody> searchLiveByCode(@FieldMap HashMap<String, String> map);

    /**
     * 样式卡文章列表
     */
    @GET("contentapi/api/sharechannel/getStyleCardList")
    Call<ResponseBody> getShareStyleCardList(@QueryMap HashMap<String, String> map);

    /**
     * 样式卡内容列表
     */
    @GET("contentapi/api/styleCard/getStyleCardContentList")
    Call<ResponseBody> getStyleCardContentList(@QueryMap HashMap<String, String> map);

    /**
     * 自定义主题页获取话题
     */
    @GET("contentapi/api/styleCard/getTopicInfo")
    Call<ResponseBody> getTopicInfo(@QueryMap HashMap<String, String> map);

    /**
     * 话题页话题音频列表获取
     */
    @GET("contentapi/api/topic/getTopicAudioContents")
    Call<ResponseBody> getTopicAudioContents(@QueryMap HashMap<String, String> map);

    /**
     * 标签内容详情列表 rx
     */
    @FormUrlEncoded
    @POST("contentapi/api/label/getLabelContentDetailList")
    Observable<ResponseBody> getLabelContentDetailListRx(@FieldMap HashMap<String, String> map);

    /**
     * 民生页面数据
     */
    @GET("/")
    Observable<MinshengListResponse> getMinshengListRx(@Header(
            "BaseUrlName") String baseUrlName);


    /**
     * 隐藏评论列表
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getHiddenCommentList")
    Call<CommentListResult> getHiddenCommentList(@FieldMap HashMap<String, String> map);

    /**
     * 隐藏评论列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/getHiddenCommentList")
    Call<CommentListResult> getMpHiddenCommentList(@FieldMap HashMap<String, String> map);

    /**
     * 评论列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/getCommentList2")
    Call<CommentListResult> getMpCommentList(@FieldMap HashMap<String, String> map);


    /**
     * 频道直播节目单
     */
    @FormUrlEncoded
    @POST("rftapi/api/rft/getChannelLivingProgram")
    Call<NewsLiveProgramResponse> getChannelLivingProgram(@FieldMap HashMap<String, String> map);


    /**
     * 上传上报数据情况
     */
    @FormUrlEncoded
    @POST("operationapi/api/operation/statistics/save")
    Call<CommonResponse> saveOperationStatistics(@FieldMap HashMap<String, String> map);


    /**
     * 搜索热词
     */
    @GET("json/hotWords.json")
    Observable<List<String>> getHotSearchWords();


    /**
     * 第三方产品获取已经进入的活动列表
     */
    @FormUrlEncoded
    @POST("entryapi/third/getUserEntryList")
    Call<CloudEntryListResult> getThirdUserEntryList(@Header(
            "BaseUrlName") String baseUrlName, @FieldMap HashMap<String, String> map);

    /**
     * 根据id获取活动详情
     */
    @GET("entryapi/api/entry/getEntry")
    Call<EntryDetailResult> getEntryDetail(@Header(
            "BaseUrlName") String baseUrlName, @QueryMap HashMap<String, String> map);

    /**
     * 获取用户的活动列表
     */
    @GET("entryapi/api/entry/getUserEntryList")
    Call<EntryListResult> getUserEntryList(@Header("BaseUrlName") String baseUrlName,
            @QueryMap HashMap<String, String> map);

    /**
     * 推荐接口视频内容上报接口
     */
    @POST("/recommendapi/recommend/videos")
    Call<ResponseBody> postRecommendVideos(@Body Object body);

    /**
     * 推荐接口内容上报接口
     */
    @POST("/recommendapi/recommend/contents")
    Observable<ResponseBody> postRecommendContentsRx(@Body Object body);

    /**
     * 首页推荐不感兴趣
     */
    @POST("/recommendapi/recommend/dislike")
    Observable<ObjResponse> postRecommendDislikeRx(@Body Object body);

    /**
     * 获取文章文本信息
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getArticlesTxtInfo")
    Call<GetArticlesTxtInfoResponse> getArticlesTxtInfo(@FieldMap HashMap<String, String> map);

    /**
     * Follow and unfollow a media account, and collect or praise its content (mpapi service).
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/follow")
    Call<CommonResponse> followMedia(@FieldMap HashMap<String, String> map);

    /**
     * Form-posts to the delFollow path of the media service and returns CommonResponse, the same
     * type followMedia uses. Form fields are percent-encoded in UTF-8 and joined in the map's
     * iteration order. For example, {"id":"7","tag":"a&b"} is sent as id=7&tag=a%26b, though a
     * HashMap may put tag first. The server must not depend on field order. A null key or value in
     * the map makes Retrofit throw IllegalArgumentException when the request is built, before
     * anything is sent.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/delFollow")
    Call<CommonResponse> delFollowMedia(@FieldMap HashMap<String, String> map);

    /**
     * Collects a media-account content through the mpapi path. It shares NewsCollectBean with
     * collect and deleteCollect on the contentapi paths and with mediaDelCollect below. A change
     * to that bean therefore alters how all four replies are parsed. The HTTP status alone only
     * shows the request was answered, so callers read the outcome from the parsed bean when
     * isSuccessful() is true.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/addCollect")
    Call<NewsCollectBean> mediaAddCollect(@FieldMap HashMap<String, String> map);

    /**
     * Undo counterpart of mediaAddCollect, on its own path with the same NewsCollectBean result.
     * Calls queued with enqueue run on the client's dispatcher with no ordering between them. If
     * an add and a delete for one item are queued back to back, the server may receive them in
     * either order. Where the final state matters, a caller has to wait for one reply before
     * sending the next.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/delCollect")
    Call<NewsCollectBean> mediaDelCollect(@FieldMap HashMap<String, String> map);

    /**
     * Praises a media-account content on the mpapi path. NewsPraiseBean is the result of six
     * declarations here: addPraise, deleteContentPraise, addLivePraise, deleteLivePraise, this
     * method and mediaDelPraise. Editing that bean changes how every article, live and media
     * praise reply is read. In this Call form, a reply the converter cannot parse surfaces as an
     * exception from execute or as onFailure from enqueue, not as a null body.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/addPraise")
    Call<NewsPraiseBean> mediaAddPraise(@FieldMap HashMap<String, String> map);

    /**
     * Counterpart of mediaAddPraise on the delPraise path. Its parameter, like almost every field
     * map here, is typed HashMap, so a caller holding another Map implementation must copy it into
     * a HashMap first. The only declaration that accepts a plain Map is queryGiftRewardConfig.
     * Widening this one to Map would not change the request Retrofit builds.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/delPraise")
    Call<NewsPraiseBean> mediaDelPraise(@FieldMap HashMap<String, String> map);

    /**
     * Static JSON files (lists, details, ads, carousels, reports, style cards, linkage and site
     * configs) fetched by their full address.
     */
    @GET
    Call<ResponseBody> getContentListJson(@Url String url);

    /**
     * Fetches a content detail file from the full address given. Because the result is a raw
     * ResponseBody, a non-2xx reply makes response.body() null and puts the server's text in
     * errorBody(). Callers must check isSuccessful() before reading, or they will dereference null
     * on a missing file.
     */
    @GET
    Call<ResponseBody> getContentDetailJson(@Url String url);

    /**
     * Returns the advertisement file unparsed. A ResponseBody can be consumed only once. string()
     * reads the whole body into memory and closes it. A second read fails, so the caller must keep
     * the first result and not re-read the body.
     */
    @GET
    Call<ResponseBody> getAdJson(@Url String url);

    @GET
    Call<ResponseBody> getCarouselJson(@Url String url);

    /**
     * Each returned Call can be executed once. Fetching the same comment file again needs either a
     * new call from this method or clone() on the old one. The clone starts unexecuted and uses
     * the same address and headers.
     */
    @GET
    Call<ResponseBody> getLiveCommentJson(@Url String url);

    /**
     * Returns the live report file as a raw body. cancel() on the returned Call aborts it: execute
     * then throws an IOException, and enqueue reports onFailure. Screens that leave before the
     * reply arrives can cancel without the callback later delivering data.
     */
    @GET
    Call<ResponseBody> getLiveReportJson(@Url String url);

    /**
     * Unlike the root fetches above, no BaseUrlName header is attached to this request. The only
     * headers it carries are those the shared OkHttp client or its interceptors add. The address
     * argument alone decides which server answers.
     */
    @GET
    Call<ResponseBody> getReportJson(@Url String url);

    /**
     * execute() on the returned Call blocks the calling thread until the style card file arrives
     * or fails. enqueue() runs the request on the client's dispatcher and reports through the
     * callback. The choice between the two is left to the caller, since this declaration fixes
     * neither.
     */
    @GET
    Call<ResponseBody> getStyleCardJson(@Url String url);

    /**
     * This declaration adds no Cache-Control header. Whether a repeated fetch of the sticky
     * version file reuses an earlier reply depends only on the cache configured on the OkHttp
     * client and on the server's response headers.
     */
    @GET
    Call<ResponseBody> getStickyVersionJson(@Url String url);

    /**
     * The address is the only argument, so there is no default location. A null address is
     * rejected by Retrofit when the request is built, and nothing is sent. Callers must have the
     * sticky task address resolved before calling.
     */
    @GET
    Call<ResponseBody> getStickyTaskJson(@Url String url);

    /**
     * Because the body type is ResponseBody, Retrofit's built-in converter hands over the raw
     * bytes without parsing them. A malformed pop-up news file therefore still completes the call
     * successfully. Any JSON error appears only when the caller parses the text itself.
     */
    @GET
    Call<ResponseBody> getPopNewsJson(@Url String url);

    @GET
    Call<ResponseBody> getRecomContent(@Url String url);

    /**
     * Raw-body form of the same kind of request as getOtherSite, which parses the reply into
     * OtherSiteResult. Here the caller does its own parsing. A change in the reply's shape breaks
     * only that parsing and does not fail the call itself.
     */
    @GET
    Call<ResponseBody> getOtherSiteInfo(@Url String url);

    /**
     * Only a Call form is declared for this channel path; code built on Observable has to wrap it.
     * The path has no leading slash, so it keeps the base URL's own path. Each map entry becomes
     * one query parameter. A null key or value in the map makes Retrofit throw
     * IllegalArgumentException when the request is built, so absent parameters must be left out
     * rather than set to null.
     */
    @GET("contentapi/api/content/getChannelContentList")
    Call<ResponseBody> getChannelContentList(@QueryMap HashMap<String, String> map);

    /** Creates a user-shot (paipai) record before its media is uploaded. */
    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/createPaipai")
    Call<CreatPaipaiResponse> createPaipai(@FieldMap HashMap<String, String> map);

    /** The media-processing state of an uploaded file. */
    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/getInputFileInfo")
    Call<ALImputFileInfoResponse> getInputFileInfo(@FieldMap HashMap<String, String> map);

    /** The logged-in member's own user shots, paged, as news items. */
    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/getMyPaipaiList")
    Call<ResponseBody> getMyPaipaiList(@FieldMap HashMap<String, String> map);

    /** Registers an uploaded media file with the media service. */
    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/uploadMedia")
    Call<MediaUploadResponse> uploadMedia(@FieldMap HashMap<String, String> map);

    /** Registers an uploaded file as the input of a user shot. */
    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/uploadInputFile")
    Call<InputFileResponse> uploadInputFile(@FieldMap HashMap<String, String> map);

    /** Publishes a user shot. */
    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/publishPaipai")
    Call<CommonResponse> publishPaipai(@FieldMap HashMap<String, String> map);

    /** A practice team's details; the team is the body's data. */
    @FormUrlEncoded
    @POST("practiceapi/api/practice/getTeamDetails")
    Call<ResponseBody> getTeamDetails(@FieldMap HashMap<String, String> map);

    /** The member's subscription (service booking) details; the record is the body's data. */
    @FormUrlEncoded
    @POST("practiceapi/api/practice/getSubsDetails")
    Call<ResponseBody> getSubsDetails(@FieldMap HashMap<String, String> map);

    /** Adds a comment to a media account's content. */
    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/addComment")
    Call<CommonResponse> addMediaComment(@FieldMap HashMap<String, String> map);

    /** The comments of a media account's content, paged. */
    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/getCommentList")
    Call<MediaCommentResult> getMediaCommentList(@FieldMap HashMap<String, String> map);

    /** One content of a media account. */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getContentDetail")
    Call<MediaBean> getMediaContentDetail(@FieldMap HashMap<String, String> map);

    /** Deletes one of the member's user shots. */
    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/deletePaipai")
    Call<CommonResponse> deletePaipai(@FieldMap HashMap<String, String> map);

    /** The provinces and their cities and districts, as one static list. */
    @GET("json/area/areaList.json")
    Call<ResponseBody> getAreaList();

    /** Whether the phone already has a media account. */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/checkRegister")
    Call<CheckRegisterResponse> checkMediaRegister(@FieldMap HashMap<String, String> map);

    /** Sends the verification code of a media-account application. */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/sendAuthCode")
    Call<CommonResponse> sendMediaAuthCode(@FieldMap HashMap<String, String> map);

    /** A media account's profile. */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaInfo")
    Call<MediaBean> getMediaInfo(@FieldMap HashMap<String, String> map);

    /** The private letters members sent to a media account, paged. */
    @FormUrlEncoded
    @POST("mpapi/api/mp/message/queryMessageByMedia")
    Call<QueryMessageByMediaBean> queryMessageByMedia(@FieldMap HashMap<String, String> map);

    /** Media accounts whose name holds the keyword. */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/searchMedia")
    Call<SubscribeRecommendListResult> searchMedia(@FieldMap HashMap<String, String> map);

    /** Subscribes the member to an activity's calendar reminder. */
    @FormUrlEncoded
    @POST("activityapi/api/activity/subscribe")
    Call<CommonResponse> subscribeActivity(@FieldMap HashMap<String, String> map);

    /** Cancels the member's calendar reminder of an activity. */
    @FormUrlEncoded
    @POST("activityapi/api/activity/unsubscribe")
    Call<CommonResponse> unsubscribeActivity(@FieldMap HashMap<String, String> map);

    /** One channel: its name, style and cover. */
    @FormUrlEncoded
    @POST("contentapi/api/content/getChannelInfo")
    Call<ChannelInfoResponse> getChannelInfo(@FieldMap HashMap<String, String> map);

    /** The common questions of the politics (public enquiry) service, by kind and keyword, paged. */
    @FormUrlEncoded
    @POST("politicsapi/api/politics/question/getContentList")
    Call<GetContentListResponse> getPoliticsQuestionList(@FieldMap HashMap<String, String> map);

    /** A topic's static JSON file (its detail page or one of its groups). */
    @GET
    Call<ResponseBody> getTopicJson(@Url String url);

    /** The 24-hour rolling news list, newest first, paged. */
    @GET("contentapi/api/content/getTwentyFourContentList")
    Observable<ResponseBody> getTwentyFourContentListRx(@QueryMap HashMap<String, String> map);

    /** Counts (reads, praises, comments ...) of contents named by their content ids. */
    @FormUrlEncoded
    @POST("auxiliaryapi/api/read/getStatisticsCountBatch")
    Observable<NewsPropertiesResult> getNewsPropertiesByContentId(@FieldMap HashMap<String, String> map);

    /** Counts of contents named by their item ids. */
    @GET("auxiliaryapi/api/read/getReadCountBatch")
    Observable<NewsPropertiesResult> getNewsPropertiesById(@QueryMap HashMap<String, String> map);
}
