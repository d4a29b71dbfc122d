/*
 * Declares Retrofit endpoints for card payment by QR code, the meal card and its QR code, the
 * lunch menu, and access-control door records, door QR codes and attendance error counts. The full
 * URLs send the wallet calls and the access-control calls to two different hosts, whatever the
 * client's base URL. Each method returns a cold RxJava Observable of BaseResponse3.
 * getMerchantInfo and checkIsPaySuccess take a QR code string as a query parameter, pay posts a
 * WalletPayParam, and getNoonMenu has its query fixed in the path, so it takes no arguments.
 */
package app.api2

import com.dravator.basic.common.base.BaseResponse3
import com.dravator.basic.dao.model.response.user.AccessControlBean
import com.dravator.basic.dao.model.response.user.AccessControlErrorBean
import com.dravator.basic.dao.model.response.user.AccessControlRecordBean
import com.dravator.basic.dao.model.response.user.MealCardInfoBean
import com.dravator.basic.dao.model.response.user.MerchantInfo
import com.dravator.basic.dao.model.response.user.NoonMenuBean
import com.dravator.basic.dao.model.response.user.WalletPayParam
import com.dravator.basic.dao.model.response.user.WalletPaySuccess

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import io.reactivex.Observable
interface WalletApi {
    /**
     * cardType goes out as an Int query parameter, and the code comes back as a plain String.
     */
    @GET("https://wallet.cloudnews.example/wallet/card/getVerCode")
    fun getVerCode(@Query("cardType") cardType: Int): Observable<BaseResponse3<String>>

    //二维码付款预下单
    @GET("https://wallet.cloudnews.example/wallet/card/getMerchantInfoByQrCode")
    fun getMerchantInfo(@Query("qrCode") qrCode: String): Observable<BaseResponse3<MerchantInfo>>

    //付款
    @POST("https://wallet.cloudnews.example/wallet/card/pay")
    fun pay(@Body payParam: WalletPayParam): Observable<BaseResponse3<WalletPaySuccess>>

    //餐卡详情
    @GET("https://wallet.cloudnews.example/wallet/mealCard/getMealCardInfo")
    fun getMealCardInfo(): Observable<BaseResponse3<MealCardInfoBean>>

    //餐卡二维码
    @GET("https://wallet.cloudnews.example/wallet/mealCard/getQrCode")
    fun getMealCardQrCode(): Observable<BaseResponse3<MealCardInfoBean>>

    //检测是否成功
    @GET("https://wallet.cloudnews.example/wallet/mealCard/checkIsPaySuccess")
    fun checkIsPaySuccess(@Query("qrCode") qrCode: String): Observable<BaseResponse3<WalletPaySuccess>>

    //开门记录
    @GET("https://server.cloudnews.example/accessControl/access/getOpenRecord")
    fun getOpenRecord(): Observable<BaseResponse3<List<AccessControlRecordBean>>>

    //开门二维码
    @GET("https://server.cloudnews.example/accessControl/access/getOpenDoorQrCode")
    fun getOpenDoorQrCode(): Observable<BaseResponse3<AccessControlBean>>

    //异常考勤
    @GET("https://server.cloudnews.example/accessControl/workError/getErrorNum")
    fun getErrorNum(): Observable<BaseResponse3<AccessControlErrorBean>>

    //午餐菜单
    @GET("https://wallet.cloudnews.example/wallet/noonMenu/getNoonMenu?type=1")
    fun getNoonMenu(): Observable<BaseResponse3<List<NoonMenuBean>>>
}
