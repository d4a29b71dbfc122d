/*
 * Declares Retrofit endpoints for app configuration, manual and face-based real-name verification,
 * wxUserInfo binding, file upload, user-centre profiles and follows, waterfall recommendations and
 * home pop-up reporting. Every annotation holds a full URL, so the client's base URL does not
 * apply, and requests reach several hosts. No method carries a static header. Each returns a cold
 * RxJava Observable that emits one BaseResponse3. GET calls pass their arguments as query
 * parameters, and POST calls send at most one @Body object, except the multipart upload.
 */
package app.api2

import com.dravator.basic.common.base.BaseResponse3
import com.dravator.basic.dao.model.params.appService.BackgroundImgParam
import com.dravator.basic.dao.model.params.appService.FaceVerifyParam
import com.dravator.basic.dao.model.params.appService.FavoriteServeParam
import com.dravator.basic.dao.model.params.appService.FaxianClickParam
import com.dravator.basic.dao.model.params.appService.FollowParam
import com.dravator.basic.dao.model.params.appService.HomeUploadParam
import com.dravator.basic.dao.model.params.appService.ModifyManualParam
import com.dravator.basic.dao.model.params.appService.SetPageParam
import com.dravator.basic.dao.model.params.appService.UploadNotifyParam
import com.dravator.basic.dao.model.params.appService.WxPushBindParam
import com.dravator.basic.dao.model.response.ad.HomePopRes
import com.dravator.basic.dao.model.response.appService.AppConfigBean
import com.dravator.basic.dao.model.response.appService.FollowItem
import com.dravator.basic.dao.model.response.appService.FollowItemBean
import com.dravator.basic.dao.model.response.appService.MediaHomeBean
import com.dravator.basic.dao.model.response.appService.MediaHomeFollowBean
import com.dravator.basic.dao.model.response.recommend.ItemRecommend
import com.dravator.basic.dao.model.response.user.RealNameConfBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

import io.reactivex.Observable
import okhttp3.MultipartBody

/**
 * appServer的接口
 */
interface AppServerApi {

    /**
     * Takes no arguments. The whole AppConfigBean arrives in a single response, so callers get
     * every configuration value at once.
     */
    @GET("https://backend-api-2.cloudnews.example/appServer/configuration/getConfig")
    fun getConfig(): Observable<BaseResponse3<AppConfigBean>>

    //获取人工实名认证信息
    @GET("https://backend-api-2.cloudnews.example/appServer/manualVerifiedInfo/getManualVerifiedInfo")
    fun getManualVerifiedInfo(): Observable<BaseResponse3<ModifyManualParam>>

    /**
     * ModifyManualParam is both the body here and the payload type of getManualVerifiedInfo, so a
     * fetched record can be edited and posted back as the same object.
     */
    @POST("https://backend-api-2.cloudnews.example/appServer/manualVerifiedInfo/modifyManualVerifiedInfo")
    fun modifyManualVerifiedInfo(@Body realNameParam: ModifyManualParam): Observable<BaseResponse3<Any>>

    /**
     * Returns RealNameConfBean, the only model this interface uses for manual-verification
     * configuration.
     */
    @GET("https://backend-api-2.cloudnews.example/appServer/manualVerifiedInfo/listConfiguration")
    fun listConfiguration(): Observable<BaseResponse3<RealNameConfBean>>

    /**
     * The bind state comes back as a string-to-string map rather than a typed model, so callers
     * must look up keys by name and handle keys that are missing.
     */
    @GET("https://backend-api-2.cloudnews.example/appServer/wxUserInfo/isBind")
    fun isBind(): Observable<BaseResponse3<Map<String, String>>>

    @POST("https://backend-api-2.cloudnews.example/appServer/wxUserInfo/bind")
    fun bindWxUser(@Body bindPushParam: WxPushBindParam): Observable<BaseResponse3<Any>>


    /**
     * FaceVerifyParam goes out as the body and a bare String comes back. The interface keeps
     * nothing between this call and getUserInfo, so the caller must carry any value it needs from
     * one to the other.
     */
    @POST("https://backend-api-2.cloudnews.example/appServer/initFaceVerify/initFaceVerify")
    fun initFaceVerify(@Body faceVerifyParam: FaceVerifyParam): Observable<BaseResponse3<String>>


    @POST("https://backend-api-2.cloudnews.example/appServer/initFaceVerify/getUserInfo")
    fun getUserInfo(): Observable<BaseResponse3<Map<String, String>>>


    @Multipart
    @POST("https://upload.cloudnews.example/fileUpload/uploadFile")
    fun uploadFile(
            @Query("userId") userId: String,
            @Query("projectName") projectName: String,
            @Query("type") type: String, @Part file: MultipartBody.Part,
    ): Observable<BaseResponse3<String>>


    /**
     * Sends BackgroundImgParam as the body rather than a multipart file, unlike uploadFile.
     */
    @POST("https://backend-api-2.cloudnews.example/appServer/userCenter/uploadBackgroundImg")
    fun uploadBackgroundImg(@Body backgroundImgParam: BackgroundImgParam): Observable<BaseResponse3<Any>>

    //个人中心详情
    @GET("https://backend-api-2.cloudnews.example/appServer/userCenter/getMediaInfo")
    fun getMediaInfo(@Query("m2oId") m2oId: String, @Query("userId") userId: String): Observable<BaseResponse3<MediaHomeBean>>

    //个人中心关注数量
    @GET("https://backend-api-2.cloudnews.example/appServer/userCenter/getFollowInfo")
    fun getFollowInfo(@Query("m2oId") m2oId: String, @Query("userId") userId: String): Observable<BaseResponse3<MediaHomeFollowBean>>

    //搜索用户
    @GET("https://backend-api-2.cloudnews.example/appServer/userCenter/searchMediaInfo")
    fun searchMediaInfo(@Query("m2oId") m2oId: String): Observable<BaseResponse3<List<FollowItem>>>

    /**
     * Paged list of FollowItemBean. All five arguments are non-null Kotlin types and go into the
     * query string, so nickName has to be supplied on every call. pageNum and pageSize are passed
     * through unchanged.
     */
    @GET("https://backend-api-2.cloudnews.example/appServer/userCenter/listFollowUser")
    fun listFollowUser(
            @Query("isFans") isFans: Int,
            @Query("m2oId") m2oId: String,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int,
            @Query("nickName") nickName: String,
    ): Observable<BaseResponse3<FollowItemBean>>

    //个人中心更新关注
    @POST("https://backend-api-2.cloudnews.example/appServer/userCenter/follow")
    fun follow(@Body followParam: FollowParam): Observable<BaseResponse3<Any>>

    //推荐关注
    @GET("https://backend-api-2.cloudnews.example/appServer/userCenter/listRecommend")
    fun listRecommend(): Observable<BaseResponse3<List<FollowItem>>>

    /**
     * Goes to a different host from the appServer calls around it. The Boolean payload is the
     * server's answer.
     */
    @POST("https://backend-api.cloudnews.example/serve/setFavoriteServe")
    fun setFavoriteServe(@Body favoriteServeParam: FavoriteServeParam): Observable<BaseResponse3<Boolean>>

    /**
     * Pages by currPage and pageSize for the given id. collectWaterfallBehavior and setHomePage
     * post to the same host.
     */
    @GET("https://recomm-api-2.cloudnews.example/getWaterfallRecommendById")
    fun getWaterfallRecommendById(@Query("currPage") currPage: Int, @Query("id") id: String, @Query("pageSize") pageSize: Int): Observable<BaseResponse3<List<ItemRecommend>>>

    //发现点击，记录点击
    @POST("https://recomm-api-2.cloudnews.example/collectWaterfallBehavior")
    fun collectWaterfallBehavior(@Body faxianClickParam: FaxianClickParam): Observable<BaseResponse3<Any>>

    //记录天窗弹窗
    @POST("https://backend-api-2.cloudnews.example/appServer/pop/upload")
    fun uploadHomePop(@Body secondFloorParam: HomeUploadParam): Observable<BaseResponse3<Any>>
    //获取天窗弹窗
    @GET("https://backend-api-2.cloudnews.example/appServer/pop/getPopInfo")
    fun getPopInfo(): Observable<BaseResponse3<HomePopRes>>

    /**
     * SetPageParam is posted as the body, and the Any payload gives callers nothing typed to read
     * back.
     */
    @POST("https://recomm-api-2.cloudnews.example/setHomePage")
    fun setHomePage(@Body homeParam: SetPageParam): Observable<BaseResponse3<Any>>

    /**
     * UploadNotifyParam is posted to the appServer notify path, and only the BaseResponse3 status
     * fields are typed.
     */
    @POST("https://backend-api-2.cloudnews.example/appServer/notify/uploadNotifyInfo")
    fun uploadNotifyInfo(@Body homeParam: UploadNotifyParam): Observable<BaseResponse3<Any>>


    /**
     * baseUrl is the only public constant and equals the private apiUrl. No annotation in this
     * interface references any of these constants.
     */
    companion object {

        private const val testUrl = "https://backend-api-test.cloudnews.example/"
        const val baseUrl = "https://backend-api-2.cloudnews.example/"
        private const val apiUrl = "https://backend-api-2.cloudnews.example/"

    }
}
