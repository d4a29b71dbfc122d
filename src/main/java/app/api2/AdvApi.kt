/*
 * Declares Retrofit endpoints for fetching ads, reporting ad clicks and exposures, activity and
 * partner ad lists, and a handful of account, banner, task and works calls. Every annotation holds
 * a full URL, so Retrofit ignores whatever base URL the client was built with, and the calls go to
 * several hosts. Each method returns an RxJava Observable that sends nothing until it is
 * subscribed to and then emits one BaseResponse3 wrapping the parsed body. Methods marked
 * filterSignature:true only add that static request header. The companion object holds integer
 * codes and base-URL strings that no annotation here reads.
 */
package app.api2

import com.dravator.basic.common.base.BaseResponse3
import com.dravator.basic.dao.model.params.Zhuxiao
import com.dravator.basic.dao.model.params.adv.AdClickParam
import com.dravator.basic.dao.model.params.adv.AdShowParam
import com.dravator.basic.dao.model.params.adv.AdvParam
import com.dravator.basic.dao.model.params.appService.DeleteWorksParam
import com.dravator.basic.dao.model.response.ad.ActivityNewsRes
import com.dravator.basic.dao.model.response.ad.AdListRes
import com.dravator.basic.dao.model.response.ad.AdUserInfo
import com.dravator.basic.dao.model.response.ad.AdvListRes
import com.dravator.basic.dao.model.response.ad.CountDownRes
import com.dravator.basic.dao.model.response.ad.HomeAdRes
import com.dravator.basic.dao.model.response.ad.NewsBannerItem
import com.dravator.basic.dao.model.response.ad.SecondFloorRes
import com.dravator.basic.dao.model.response.allive.HomeLiveBean
import com.dravator.basic.dao.model.response.hz.FnGoodsBean
import com.dravator.basic.dao.model.response.hz.NotReplyNumBean
import com.dravator.basic.dao.model.response.hz.TaskMoneyBean
import com.dravator.basic.dao.model.response.kanjian.KanJianBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import io.reactivex.Observable
/**
 * Retrofit builds the implementation at runtime from these annotations alone. The interface keeps
 * no state, so calls may be made in any order, and each subscription to a returned Observable is a
 * separate request.
 */
interface AdvApi {

    ///获取广告
    @Headers("filterSignature:true")
    @GET("https://backend-api-2.cloudnews.example/streamAd/ad/getAd")
    fun getAdList(
            @Query(value = "position") position: String,
            @Query(value = "channelId") channelId: String,
    ): Observable<BaseResponse3<List<AdListRes>>>

    ///点击广告
    @Headers("filterSignature:true")
    @POST("https://backend-api-2.cloudnews.example/streamAd/ad/click")
    fun clickAd(@Body advParam: AdClickParam): Observable<BaseResponse3<Any>>

    ///曝光广告
    @Headers("filterSignature:true")
    @POST("https://backend-api-2.cloudnews.example/streamAd/ad/show")
    fun showAd(@Body advParam: AdShowParam): Observable<BaseResponse3<Any>>

    ///获取用户广告信息
    @Headers("filterSignature:true")
    @GET("https://backend-api-2.cloudnews.example/streamAd/ad/getUserAdInfo")
    fun getUserAdInfo(): Observable<BaseResponse3<AdUserInfo>>

    /**
     * =====================================活动接口===========================================================
     */
    @Headers("filterSignature:true")
    @GET("https://adserve.regionhub.example/appAdv/getAppActivityList")
    fun getAppActivityList(): Observable<BaseResponse3<ActivityNewsRes>>


    ///活动，点击统计
    @Headers("filterSignature:true")
    @POST("https://adserve.regionhub.example/appAdv/appActivityClick")
    fun recordActivityClick(@Body imageBean: AdvParam): Observable<BaseResponse3<String>>

    //********************我们活动统计 end *********************************************

    /**
     * ====================================自有的广告===========================================================
     */
    @Headers("filterSignature:true")
    @GET("https://adserve.regionhub.example//appAdv/getMinePageAdv")
    fun getMinePageAdv(): Observable<BaseResponse3<List<CountDownRes>>>

    ///点击统计
    @Headers("filterSignature:true")
    @POST("https://adserve.regionhub.example//appAdv/appAppClick")
    fun recordAppClick(@Body imageBean: AdvParam): Observable<BaseResponse3<Boolean>>


    /**
     * Returns a single CountDownRes. getCountDownList, getLiveList, getSpecialTopicList,
     * getMinePageAdv and getPoliticalSituationConfig return lists of the same type from other
     * paths on the same host, so changing CountDownRes affects how all of them are parsed.
     */
    @Headers("filterSignature:true")
    @GET("https://adserve.regionhub.example/appAdv/getCountDown")
    fun getCountDown(): Observable<BaseResponse3<CountDownRes>>

    ///获取二楼广告
    @Headers("filterSignature:true")
    @GET("https://adserve.regionhub.example/appAdv/getSecondFloorConfig")
    fun getSecondFloorConfig(): Observable<BaseResponse3<SecondFloorRes>>

    ///获取专题列表
    @Headers("filterSignature:true")
    @GET("https://adserve.regionhub.example//appAdv/getSpecialTopicList")
    fun getSpecialTopicList(): Observable<BaseResponse3<List<CountDownRes>>>

    ///获取我们广告 政情
    @Headers("filterSignature:true")
    @GET("https://adserve.regionhub.example/appAdv/getPoliticalSituationConfig")
    fun getPoliticalSituationConfig(): Observable<BaseResponse3<List<CountDownRes>>>

    ///获取首页广告
    @Headers("filterSignature:true")
    @GET("https://adserve.regionhub.example/appAdv/getAppHomepageAdv")
    fun getAppHomepageAdv(): Observable<BaseResponse3<AdvListRes>>

    ///获取栏目广告列表
    @Headers("filterSignature:true")
    @GET("https://adserve.regionhub.example/appAdv/getAppAdvList")
    fun getAppAdvList(@Query(value = "columnId") columnId: String): Observable<BaseResponse3<List<AdvListRes>>>

    ///获取推荐页广告
    @Headers("filterSignature:true")
    @GET("https://adserve.regionhub.example/appAdv/getAppRecommendPageAdv")
    fun getAppRecommendPageAdv(): Observable<BaseResponse3<HomeAdRes>>

    ///获取我们直播列表
    @Headers("filterSignature:true")
    @GET("https://adserve.regionhub.example/appAdv/getLiveList")
    fun getLiveList(): Observable<BaseResponse3<List<CountDownRes>>>

    ///获取倒计时列表
    @Headers("filterSignature:true")
    @GET("https://adserve.regionhub.example/appAdv/getCountDownList")
    fun getCountDownList(): Observable<BaseResponse3<List<CountDownRes>>>

    ///推荐流广告，点击统计
    @Headers("filterSignature:true")
    @POST("https://adserve.regionhub.example/appAdv/appAppRecommendPageAdvClick")
    fun recordRecommendPageAdClick(@Body imageBean: AdvParam): Observable<BaseResponse3<String>>

    /**
     * This request carries no filterSignature header, unlike every call above it, so any
     * client-side handling keyed to that header does not apply here.
     */
    @GET("https://backend-api.citywallet.example/serve/appServer/getLiveInfo")
    fun getLiveInfo(): Observable<BaseResponse3<HomeLiveBean>>

    @GET("https://backend-api-2.cloudnews.example/streamAd/ad/getAd")
    @Headers("filterSignature:true")
    fun getAdListByPosition(@Query("position") position: String): Observable<BaseResponse3<List<AdListRes>>>

    /**
     * Goes to a different host from the ad calls but still carries the filterSignature header.
     */
    @GET("https://backend-api.citywallet.example/appUser/banner/getAppBanner")
    @Headers("filterSignature:true")
    fun getAppBanner(): Observable<BaseResponse3<List<NewsBannerItem>>>

    /**
     * Has no header and no parameters. The response from this host must fit the BaseResponse3
     * shape like every other call, or the converter fails and the Observable emits an error
     * instead of a list.
     */
    @GET("https://admin.citywallet.example/index.php/Index/goodsList")
    fun getGoodsList(): Observable<BaseResponse3<List<FnGoodsBean>>>

    /**
     * Takes no arguments, so anything user-specific has to reach the server outside this method's
     * signature.
     */
    @GET("https://backend-api.citywallet.example/app_task/taskServer/getTaskMoneyInfo")
    fun getTaskMoneyInfo(): Observable<BaseResponse3<TaskMoneyBean>>

    @GET("https://backend-api.citywallet.example/app_sight/peopleVoiceManager/getNotReplyNum")
    fun getNotReplyNum(): Observable<BaseResponse3<NotReplyNumBean>>

    /**
     * Which works are deleted is described entirely by DeleteWorksParam. The payload is typed Any,
     * so callers get no model to read the result into.
     */
    @POST("https://backend-api-2.cloudnews.example/race_to_top/worksInfo/deleteBatchWorks")
    fun deleteBatchWorks(@Body deleteWorksParam: DeleteWorksParam): Observable<BaseResponse3<Any>>

    /**
     * A paged query in which all five arguments, token included, go into the query string rather
     * than a header or body. For example, pageNum 2 and pageSize 20 are appended unchanged as
     * pageNum=2 and pageSize=20 beside effectType, m2oId and token.
     */
    @GET("https://backend-api.cloudnews.example/race_to_top/userCenter/listUserCenterWorksInfo")
    fun listUserCenterWorksInfo(@Query("effectType") effectType: Int, @Query("m2oId") m2oId: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("token") token: String) : Observable<BaseResponse3<KanJianBean>>

    @POST("https://wm.citywallet.example/api.php?API=magic/zhuxiao")
    fun cancelAccount(@Body zhuxiao: Zhuxiao): Observable<BaseResponse3<Any>>

    /**
     * Constants reachable as AdvApi.typeNone and so on. The endpoint annotations above spell out
     * full URLs and do not reference any of them.
     */
    companion object {
        const val typeNone = 0

        const val typeFour = 4
        const val typeFive = 5
        const val typeNine = 9

        // codeNine is worked out at compile time as 3 * 3 = 9, and codeNineAlt copies it, so both
        // equal 9, the same value as typeNine. Editing codeThree would change codeNine and
        // codeNineAlt but leave typeNine at 9.
        const val codeThree = 3
        const val codeNine = codeThree * 3
        const val codeNineAlt = codeNine

        // The private URL constants are visible only inside this companion. Outside code can read
        // only partnerBaseUrl and apiBaseUrl.
        private const val commonTestUrl = "https://backend-api-test.cloudnews.example/common/"
        // partnerBaseUrl and apiBaseUrl hold the same strings as the private partnerUrl and
        // apiUrl, so a caller building a client from the public pair reaches the same hosts that
        // many annotations here name in full.
        const val partnerBaseUrl = "https://adserve.regionhub.example/"
        private const val testUrl = "https://backend-api-test.cloudnews.example/"
        const val apiBaseUrl = "https://backend-api-2.cloudnews.example/"
        private const val partnerUrl = "https://adserve.regionhub.example/"
        private const val apiUrl = "https://backend-api-2.cloudnews.example/"

    }
}
