/*
 * Declares Retrofit endpoints for brand details, bind and online-state checks, and the e-card
 * wallet flow: login, device checks, payment password, card opening, card and balance queries,
 * coupons, shops, brands, orders and payments. The brand and bind calls use literal full URLs, and
 * all but getBalance add the filterSignature header. The wallet calls build their URLs from the
 * ECARD constant through string templates and add no header. Each method returns a cold RxJava
 * Observable of BaseResponse3. The nested defaultHost object holds one mutable, process-wide
 * string that none of the annotations use.
 */
package app.api2

import com.dravator.basic.common.base.BaseResponse3
import com.dravator.basic.dao.model.params.hz.ChangeOnLineParam
import com.dravator.basic.dao.model.params.hz.ECardParam
import com.dravator.basic.dao.model.response.user.BrandBean
import com.dravator.basic.dao.model.params.wallet.BaseECardParam
import com.dravator.basic.dao.model.params.wallet.ECardChangeDeviceParam
import com.dravator.basic.dao.model.params.wallet.ECardCheckOrderParam
import com.dravator.basic.dao.model.params.wallet.ECardCreateOrderParam
import com.dravator.basic.dao.model.params.wallet.ECardLoginParam
import com.dravator.basic.dao.model.params.wallet.ECardOrderParam
import com.dravator.basic.dao.model.params.wallet.ECardPageParam
import com.dravator.basic.dao.model.params.wallet.ECardPayDetailParam
import com.dravator.basic.dao.model.params.wallet.ECardPayPwdParam
import com.dravator.basic.dao.model.params.wallet.OpenECardParam
import com.dravator.basic.dao.model.params.wallet.PayCodeParam
import com.dravator.basic.dao.model.params.wallet.PhoneParam
import com.dravator.basic.dao.model.params.wallet.ShopListParam
import com.dravator.basic.dao.model.response.wallet.BrandListBean
import com.dravator.basic.dao.model.response.wallet.BrandTypesBean
import com.dravator.basic.dao.model.response.wallet.CodePayResult
import com.dravator.basic.dao.model.response.wallet.CouponBean
import com.dravator.basic.dao.model.response.wallet.CouponListBean
import com.dravator.basic.dao.model.response.wallet.ECardBalanceBean
import com.dravator.basic.dao.model.response.wallet.ECardBannerBean
import com.dravator.basic.dao.model.response.wallet.ECardPayDetailBean
import com.dravator.basic.dao.model.response.wallet.ECardPaySuccessBean
import com.dravator.basic.dao.model.response.wallet.ECardStatusBean
import com.dravator.basic.dao.model.response.wallet.ECardUserBean
import com.dravator.basic.dao.model.response.wallet.ECardUserCardInfo
import com.dravator.basic.dao.model.response.wallet.MyCardBean
import com.dravator.basic.dao.model.response.wallet.ShopListBean
import com.dravator.basic.dao.model.response.wallet.WalletCreateOrderBean
import com.dravator.basic.dao.model.response.wallet.WalletDialogBean
import com.dravator.basic.dao.model.response.wallet.WalletMyCardsBean
import com.dravator.basic.dao.model.response.wallet.WalletOrderInfo
import com.dravator.basic.dao.model.response.wallet.WalletPayCodeBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import java.util.HashMap

import io.reactivex.Observable

/**
 * 电子卡相关请求
 */
interface EcardApi {
    //service-brand
    @Headers("filterSignature:true")
    @POST("https://brand-api.cloudnews.example/getBrandDetails")
    fun getBrandDetails(@Body getCardParam: ECardParam): Observable<BaseResponse3<BrandBean>>

    /**
     * The payload is a raw HashMap of strings, so callers read the returned keys by name.
     * getBalance and changeOnlineState decode to the same shape.
     */
    @Headers("filterSignature:true")
    @POST("https://service-api.regionhub.example/Service_Brand/CheckAppBindStatus")
    fun checkAppBindStatus(@Body getCardParam: ECardParam): Observable<BaseResponse3<HashMap<String, String>>>

    //查询余额
    @POST("https://ecard-api.citywallet.example/wallet/getBalance")
    fun getBalance(@Body getCardParam: ECardParam): Observable<BaseResponse3<HashMap<String, String>>>


    /**
     * Takes ChangeOnLineParam rather than the ECardParam shared by the three calls above, but
     * still gets a string map back.
     */
    @Headers("filterSignature:true")
    @POST("https://service-api.regionhub.example/Service_Brand/changeOnlineState")
    fun changeOnlineState(@Body getCardParam: ChangeOnLineParam): Observable<BaseResponse3<HashMap<String, String>>>
    /**
     * The only GET among the brand and bind calls. appUserId goes into the query string, and the
     * payload is a bare Boolean.
     */
    @Headers("filterSignature:true")
    @GET("https://ecard.regionhub.example/api/index/isBind.html")
    fun isBind(@Query("appUserId") appUserId: String): Observable<BaseResponse3<Boolean>>

    // e-card wallet: account, cards, coupons, shops, orders and pay. The wallet's own host;
    // every pay call is answered by the wallet service, which keeps the account unpaid here.

    @POST("$ECARD/user/login")
    fun userLogin(@Body param: ECardLoginParam): Observable<BaseResponse3<ECardUserBean>>

    /**
     * Shares ECardChangeDeviceParam with checkDevice, so one object built for the current device
     * can be sent to both.
     */
    @POST("$ECARD/user/getMyState")
    fun getMyState(@Body param: ECardChangeDeviceParam): Observable<BaseResponse3<ECardStatusBean>>

    /** Whether this device is the one the wallet is bound to. */
    @POST("$ECARD/user/checkDevice")
    fun checkDevice(@Body param: ECardChangeDeviceParam): Observable<BaseResponse3<Any>>

    /**
     * ECardPayPwdParam is also the body of mainPayByPwd, mainPayBySms and codePayByPwd, so a
     * change to that model affects all four calls.
     */
    @POST("$ECARD/user/setPassword")
    fun setPassword(@Body param: ECardPayPwdParam): Observable<BaseResponse3<Any>>

    /**
     * BaseECardParam is the smallest wallet body. This call, the list form of getMyCards,
     * queryMyCards, queryCardPage and queryBalance all accept it.
     */
    @POST("$ECARD/user/getUserCardInfo")
    fun getUserCardInfo(@Body param: BaseECardParam): Observable<BaseResponse3<ECardUserCardInfo>>

    /**
     * The only call here that takes PhoneParam, and it returns a plain String.
     */
    @POST("$ECARD/card/getOpenCardScheme")
    fun getOpenCardScheme(@Body param: PhoneParam): Observable<BaseResponse3<String>>

    /**
     * sendOpenCardSms and openECard both take OpenECardParam. The map this call returns is
     * untyped, so callers pick out what they need by key.
     */
    @POST("$ECARD/card/sendOpenCardSms")
    fun sendOpenCardSms(@Body param: OpenECardParam): Observable<BaseResponse3<Map<String, String>>>

    @POST("$ECARD/card/openECard")
    fun openECard(@Body param: OpenECardParam): Observable<BaseResponse3<Any>>

    /** The cards of the user's wallet, paged. */
    @POST("$ECARD/card/getMyCardPage")
    fun getMyCards(@Body param: ECardPageParam): Observable<BaseResponse3<WalletMyCardsBean>>

    /** All the user's own cards. */
    @POST("$ECARD/card/getMyCardList")
    fun getMyCards(@Body param: BaseECardParam): Observable<BaseResponse3<List<MyCardBean>>>

    /**
     * The two getMyCards overloads above are told apart by Kotlin only by argument type: an
     * ECardPageParam selects the paged path and a BaseECardParam the list path. This call and
     * queryCardPage decode to the same WalletMyCardsBean as the paged form.
     */
    @POST("$ECARD/card/getMemberCardPage")
    fun getMemberCards(@Body param: ECardPageParam): Observable<BaseResponse3<WalletMyCardsBean>>

    @POST("$ECARD/card/queryMyCardList")
    fun queryMyCards(@Body param: BaseECardParam): Observable<BaseResponse3<List<MyCardBean>>>

    @POST("$ECARD/card/queryCardPage")
    fun queryCardPage(@Body param: BaseECardParam): Observable<BaseResponse3<WalletMyCardsBean>>

    /**
     * Returns the typed ECardBalanceBean, whereas getBalance above returns a string map from a
     * different path.
     */
    @POST("$ECARD/card/queryBalance")
    fun queryBalance(@Body param: BaseECardParam): Observable<BaseResponse3<ECardBalanceBean>>

    /**
     * PayCodeParam is posted and WalletPayCodeBean comes back. The interface holds no code between
     * calls, so each subscription asks the server again.
     */
    @POST("$ECARD/card/getPayCode")
    fun getPayCode(@Body param: PayCodeParam): Observable<BaseResponse3<WalletPayCodeBean>>

    /**
     * A GET with no parameters, so nothing user-specific appears in the request itself. All
     * coupons come back in one unpaged list.
     */
    @GET("$ECARD/coupon/getMyCouponList")
    fun getMyCoupons(): Observable<BaseResponse3<List<CouponBean>>>

    /**
     * Unlike getMyCoupons, this list is paged, with pageNum and pageSize sent as query parameters.
     */
    @GET("$ECARD/coupon/getInvalidCouponList")
    fun getInvalidCoupons(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<BaseResponse3<CouponListBean>>

    @GET("$ECARD/shop/getBannerList")
    fun getBannerList(): Observable<BaseResponse3<List<ECardBannerBean>>>

    @GET("$ECARD/shop/getBrandTypes")
    fun getBrandTypes(): Observable<BaseResponse3<List<BrandTypesBean>>>

    /**
     * ShopListParam is used only here. getBrandList pages with the same ECardPageParam that the
     * card pages use.
     */
    @POST("$ECARD/shop/getShopList")
    fun getShopList(@Body param: ShopListParam): Observable<BaseResponse3<ShopListBean>>

    @POST("$ECARD/shop/getBrandList")
    fun getBrandList(@Body param: ECardPageParam): Observable<BaseResponse3<BrandListBean>>

    /**
     * A parameterless GET that returns one WalletDialogBean, not a list.
     */
    @GET("$ECARD/user/getModalList")
    fun getModalList(): Observable<BaseResponse3<WalletDialogBean>>

    /**
     * createOrder returns WalletCreateOrderBean. checkOrder and mainPay both take
     * ECardCheckOrderParam, and getOrderDetail takes its own ECardPayDetailParam.
     */
    @POST("$ECARD/order/createOrder")
    fun createOrder(@Body param: ECardCreateOrderParam): Observable<BaseResponse3<WalletCreateOrderBean>>

    @POST("$ECARD/order/checkOrder")
    fun checkOrder(@Body param: ECardCheckOrderParam): Observable<BaseResponse3<WalletOrderInfo>>

    @POST("$ECARD/order/getOrderDetail")
    fun getOrderDetail(@Body param: ECardPayDetailParam): Observable<BaseResponse3<ECardPayDetailBean>>

    /**
     * The only payment call with a typed success payload. The three password and SMS variants
     * below return Any.
     */
    @POST("$ECARD/order/mainPay")
    fun mainPay(@Body param: ECardCheckOrderParam): Observable<BaseResponse3<ECardPaySuccessBean>>

    @POST("$ECARD/order/mainPayByPwd")
    fun mainPayByPwd(@Body param: ECardPayPwdParam): Observable<BaseResponse3<Any>>

    @POST("$ECARD/order/mainPayBySms")
    fun mainPayBySms(@Body param: ECardPayPwdParam): Observable<BaseResponse3<Any>>

    @POST("$ECARD/order/codePayByPwd")
    fun codePayByPwd(@Body param: ECardPayPwdParam): Observable<BaseResponse3<Any>>

    /**
     * getCodePayResult and getCodePayExResult have identical signatures and both decode to
     * CodePayResult. They differ only in path, so calling the wrong one still compiles.
     */
    @POST("$ECARD/order/getCodePayResult")
    fun getCodePayResult(@Body param: ECardOrderParam): Observable<BaseResponse3<CodePayResult>>

    @POST("$ECARD/order/getCodePayExResult")
    fun getCodePayExResult(@Body param: ECardOrderParam): Observable<BaseResponse3<CodePayResult>>

    /**
     * ECARD must be const because annotation arguments have to be compile-time constants. Each
     * $ECARD template is expanded when compiling, so the login annotation becomes ECARD followed
     * by /user/login.
     */
    companion object {
        /** The e-card wallet service. */
        const val ECARD = "https://ecard-api.citywallet.example/wallet"
    }

    /**
     * The wallet session, under the name its callers use: host is the userToken user/login
     * returned, "" until then; the wallet screens load no cards while it is empty.
     */
    object defaultHost {
        @JvmStatic
        var host: String = ""
    }
}
