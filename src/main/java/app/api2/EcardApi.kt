package app.api2

import com.dravator.basic.common.base.BaseResponse3
import com.dravator.basic.dao.model.params.hz.ChangeOnLineParam
import com.dravator.basic.dao.model.params.hz.ECardParam
import com.dravator.basic.dao.model.response.user.BrandBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import java.util.HashMap

import jt.b0_2

/**
 * 电子卡相关请求
 */
interface EcardApi {
    //service-brand
    @Headers("filterSignature:true")
    @POST("https://brand-api.cloudnews.example/getBrandDetails")
    fun getBrandDetails(@Body getCardParam: ECardParam): b0_2<BaseResponse3<BrandBean>>

    /**
     * This call uses a separate regional host. Like the other calls marked this way, it sends the
     * header filterSignature with the value true, which getBalance does not send.
     */
    @Headers("filterSignature:true")
    @POST("https://service-api.regionhub.example/Service_Brand/CheckAppBindStatus")
    fun checkAppBindStatus(@Body getCardParam: ECardParam): b0_2<BaseResponse3<HashMap<String, String>>>

    //查询余额
    @POST("https://ecard-api.citywallet.example/wallet/getBalance")
    fun getBalance(@Body getCardParam: ECardParam): b0_2<BaseResponse3<HashMap<String, String>>>


    @Headers("filterSignature:true")
    @POST("https://service-api.regionhub.example/Service_Brand/changeOnlineState")
    fun changeOnlineState(@Body getCardParam: ChangeOnLineParam): b0_2<BaseResponse3<HashMap<String, String>>>
    /**
     * Takes appUserId, unlike the no-argument isBind in AppServerApi. The two are separate
     * endpoints on different hosts.
     */
    @Headers("filterSignature:true")
    @GET("https://ecard.regionhub.example/api/index/isBind.html")
    fun isBind(@Query("appUserId") appUserId: String): b0_2<BaseResponse3<Boolean>>
}
