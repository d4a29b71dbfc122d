/*
 * Wraps the app's wallet, advertising, upload and page-setting requests behind one stateless
 * object; each method builds its request parameter, gets a service from ApiClient and subscribes
 * at once, so every call returns before the server answers. Results come back in one of four ways:
 * a callback interface passed by the caller, views passed in and updated directly, values written
 * to SpUtils preferences, or a sticky ECardData event on the default EventBus. Calls built on a
 * raw io.reactivex.Observer run the request on the io scheduler and deliver on the Android main
 * thread, which is what allows those handlers to touch views. Payment polling shares the single
 * CountDownUtils timer, so the two polling entry points replace each other. Many report-style
 * methods ignore the response completely and are fire-and-forget.
 */
package app.util2

import com.blankj.utilcode.util.ActivityUtils
import dialog.AlertDialog
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.graphics.drawable.IconCompat
import app.advert.DeviceIdHelper
import app.api2.AdvApi
import app.api2.AppServerApi
import app.api2.EcardApi
import app.api2.IntegralEndpoints
import app.jsbridge2.SchemeRouter
import app.network.ApiClient
import app.network.BaseObserver
import app.network.ResponseTransformers
import app.user.UserSession
import app.util.AppUtils
import app.util.CountDownUtils
import app.util.Md5Utils2
import app.util.SpUtils
import app.util.ToastUtils2
import com.dravator.basic.common.base.BaseResponse3
import com.dravator.basic.dao.model.params.Zhuxiao
import com.dravator.basic.dao.model.params.adv.AdClickParam
import com.dravator.basic.dao.model.params.adv.AdShowParam
import com.dravator.basic.dao.model.params.appService.FaxianClickParam
import com.dravator.basic.dao.model.params.appService.HomeUploadParam
import com.dravator.basic.dao.model.params.appService.SetPageParam
import com.dravator.basic.dao.model.params.appService.UploadNotifyParam
import com.dravator.basic.dao.model.params.hz.ChangeOnLineParam
import com.dravator.basic.dao.model.params.hz.ECardParam
import com.dravator.basic.dao.model.params.wallet.ECardChangeDeviceParam
import com.dravator.basic.dao.model.params.wallet.ECardLoginParam
import com.dravator.basic.dao.model.params.wallet.ECardOrderParam
import com.dravator.basic.dao.model.params.wallet.ECardPayPwdParam
import com.dravator.basic.dao.model.response.ad.AdItem
import com.dravator.basic.dao.model.response.ad.AdListRes
import com.dravator.basic.dao.model.response.ad.AdUserInfo
import com.dravator.basic.dao.model.response.appService.MediaHomeFollowBean
import com.dravator.basic.dao.model.response.hz.ECardData
import com.dravator.basic.dao.model.response.hz.NotReplyNumBean
import com.dravator.basic.dao.model.response.hz.TaskMoneyBean
import com.dravator.basic.dao.model.response.wallet.CodePayResult
import com.dravator.basic.dao.model.response.wallet.ECardStatusBean
import com.dravator.basic.dao.model.response.wallet.ECardUserBean
import com.dravator.basic.dao.model.response.wallet.WalletDialogBean
import com.dravator.luck.picture.lib.tools.PictureFileUtils
import java.io.File
import java.util.HashMap
import shortcut.ShortcutCallback
import shortcut.ShortcutController
import shortcut.ShortcutManager
import shortcut.setIntentWithAction
import model.holder.OnOkContentListener
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 钱包数据加载与支付
 *
 * 集中加载钱包、广告与媒体信息等数据，并发起支付相关请求。
 */
object WalletRepository {
    /**
     * Page identifier strings for callers to pass around; nothing inside this object reads them.
     */
    const val PAGE_COUNT_DOWN: String = "countDown"
    const val PAGE_HOME: String = "homePage"
    const val PAGE_LIVE: String = "livePage"
    const val PAGE_DETAIL: String = "detailPage"
    const val PAGE_ACTIVITY: String = "activity"
    const val PAGE_SPECIAL_TOPIC: String = "specialTopic"
    const val PAGE_MINE: String = "minePage"
    const val PAGE_SECOND_FLOOR: String = "secondFloor"
    const val PAGE_RECOMMEND: String = "recommend"

    /**
     * 上传文件
     */
    fun uploadFile(context: Context, path: String, onOkContentListener: OnOkContentListener) {
        // The incoming string is parsed as a Uri and resolved to a local path by
        // PictureFileUtils.getPath, and the File is built from that path, so the file has to be
        // readable on this device.
        val filePath2 = File(PictureFileUtils.getPath(context, Uri.parse(path)))        // 上传图片
        // The body is sent as a generic binary stream, whatever the real file type is.
        val requestBody = RequestBody.create("application/octet-stream".toMediaTypeOrNull(), filePath2)
        // The multipart form field is named "file" and keeps the local file name as its filename.
        val part: MultipartBody.Part = MultipartBody.Part.createFormData("file", filePath2.name, requestBody)
        // On success the listener receives the server's data string; the upload arguments before
        // the part are passed through unchanged.
        ApiClient.getInstance().createService(AppServerApi::class.java).uploadFile("0", "app", "1", part)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(object : io.reactivex.Observer<BaseResponse3<String>> {
                override fun onNext(t: BaseResponse3<String>) {
                    onOkContentListener.onResult(t.data)
                }

                override fun onError(e: Throwable) {
                    // Failures reach the same listener as the literal string "error", so callers
                    // tell success from failure by comparing against that value.
                    onOkContentListener.onResult("error")
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                }
            })
    }

    /*
    *上传通知状态
    * */
    fun notifyUploadState(context: Context) {
        // The notification state is sent as an integer: 1 when notifications are enabled for the
        // app, 0 otherwise.
        val notify = if (NotificationPermissionUtils.areNotificationsEnabled(context)) {
            1
        } else {
            0
        }
        val uploadNotifyParam = UploadNotifyParam(notify!!)
        ApiClient.getInstance().createService(AppServerApi::class.java)
                .uploadNotifyInfo(uploadNotifyParam)
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(object : BaseObserver<Any>() {
                    override fun onSuccess(o: Any) {
                    }

                    // The empty override keeps this background report from showing a message to
                    // the user; the success result is ignored as well.
                    override fun showToast(msg: String?) {
                    }
                })
    }

    //钱包登录回调
    interface WalletLoginCallBack {
        fun onSuccess(eCardUserBean: ECardUserBean)
        fun onError(msg: String)
    }

    /**
     * 钱包登录
     */
    fun loginWallet(walletLoginCallBack: WalletLoginCallBack) {
        // The login parameter is sent as freshly constructed, with no fields set here.
        val eCardLoginParam = ECardLoginParam()

        ApiClient.getInstance().createService(EcardApi::class.java)
                .userLogin(eCardLoginParam)
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(object : BaseObserver<ECardUserBean>() {

                    // A null body calls neither callback. The userToken is stored in
                    // EcardApi.defaultHost before walletLoginCallBack.onSuccess runs, so the
                    // callback already sees it set.
                    override fun onSuccess(eCardUserBean: ECardUserBean?) {
                        eCardUserBean?.let {
                            EcardApi.defaultHost.host = eCardUserBean.userToken
                            walletLoginCallBack.onSuccess(eCardUserBean)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // e.message.toString() turns a null message into the text "null", so the
                        // callback always gets a non-null string.
                        walletLoginCallBack.onError(e.message.toString())
                    }
                })
    }

    /*
    * 更换设备校验
    */
    fun changeDevicePassword(password: String, onOkContentListener: OnOkContentListener) {
        // The device check sends this device's id from DeviceIdHelper.getDeviceId2 together with
        // the password the user entered.
        val eCardPayPwdParam = ECardChangeDeviceParam()
        eCardPayPwdParam.deviceToken = DeviceIdHelper.getDeviceId2()
        eCardPayPwdParam.password = password
        ApiClient.getInstance().createService(EcardApi::class.java)
                .checkDevice(eCardPayPwdParam)
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(object : BaseObserver<Any?>() {
                    override fun onSuccess(bean: Any?) {
                        // Success is reported as an empty string; this observer calls the listener
                        // only from onSuccess.
                        onOkContentListener.onResult("")
                    }
                })
    }

    //删除账号
    fun cancelAccount(userId: String?) {
        // An empty user id returns before any request is made.
        if (userId != null && userId.isEmpty()) return
        val zhuxiao = Zhuxiao(userId)
        // The account cancellation response is ignored in every callback, so the caller gets no
        // feedback from this method.
        ApiClient.getInstance().createService(AdvApi::class.java)
                .cancelAccount(zhuxiao)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<BaseResponse3<Any>> {
                    override fun onNext(t: BaseResponse3<Any>) {
                    }

                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    }
                })
    }

    /**
     * 上报广告点击事件
     */
    fun reportAdClick(materialIds: String?) {
        // An empty id string skips the report; any other value is wrapped in AdClickParam and sent
        // as it stands.
        if (materialIds != null && materialIds.isEmpty()) return
        val adClickParam = AdClickParam(materialIds)
        ApiClient.getInstance().createService(AdvApi::class.java)
                .clickAd(adClickParam)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<BaseResponse3<Any>> {
                    override fun onNext(t: BaseResponse3<Any>) {
                    }

                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    }
                })
    }

    /**
     * 上报广告展示事件
     */
    fun reportAdShow(materialIds: String?) {
        // Same guard and fire-and-forget handling as reportAdClick, but sent to the show endpoint.
        if (materialIds != null && materialIds.isEmpty()) return
        val adShowParam = AdShowParam(materialIds)
        ApiClient.getInstance().createService(AdvApi::class.java)
                .showAd(adShowParam)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<BaseResponse3<Any>> {
                    override fun onNext(t: BaseResponse3<Any>) {
                    }

                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    }
                })
    }

    /**
     * 上报发现点击
     */
    fun reportDiscoveryClick(faxianClickParam: FaxianClickParam) {
        // The caller's FaxianClickParam is sent unchanged and the response is discarded.
        ApiClient.getInstance().createService(AppServerApi::class.java)
                .collectWaterfallBehavior(faxianClickParam)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<BaseResponse3<Any>> {
                    override fun onNext(t: BaseResponse3<Any>) {
                    }

                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    }
                })
    }

    fun changeOnlineState(onlineState: Int) {
        //必须登录
        if (!UserSession.getInstance().hasUserId()) {
            // With no logged-in user, no request is made and ECardData(null) is handed to
            // org.greenrobot.eventbus.EventBus.getDefault().t instead. loadIncome and loadCardData follow the same rule.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(ECardData(null))
            return
        }

        // onlineState is copied into the request as given; no range is checked here.
        val param = ChangeOnLineParam()
        param.onlineState = onlineState
        // The server response is received on the main thread but nothing is read from it, so the
        // caller cannot learn whether the change was accepted.
        ApiClient.getInstance().createService(EcardApi::class.java)
                .changeOnlineState(param)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<BaseResponse3<HashMap<String, String>>> {
                    override fun onNext(t: BaseResponse3<HashMap<String, String>>) {
                        t.isSuccess
                    }

                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    }
                })
    }

    fun loadIncome(ll_my_income : View) {
        //必须登录
        if (!UserSession.getInstance().hasUserId()) {
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(ECardData(null))
            return
        }
        //查询店铺绑定状态
        ApiClient.getInstance().createService(EcardApi::class.java)
                .checkAppBindStatus(ECardParam())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<BaseResponse3<HashMap<String, String>>> {
                    // On a network or parse error both flags are reset to false, but the income
                    // view is left as it was.
                    override fun onError(e: Throwable) {
                        SpUtils.put(AppUtils.getAppContext(), "IS_SHOP", false)
                        SpUtils.put(AppUtils.getAppContext(), "IS_BROADCAST", false)
                    }

                    override fun onNext(t: BaseResponse3<HashMap<String, String>>) {
                        // A response that is not successful changes neither the flags nor the
                        // view.
                        if (t.isSuccess) {
                            val bindStatus = t.data["bindStatus"]
                            // The "1" == x form is null-safe: a missing bindStatus key compares as
                            // not equal and falls into the else branch. For example,
                            // {bindStatus:"1", isOnline:"0"} stores IS_SHOP true and IS_BROADCAST
                            // false.
                            if ("1" == bindStatus) {
                                val isOnline = t.data["isOnline"]
                                val isBroadcastBoolean = "1" == isOnline
                                SpUtils.put(AppUtils.getAppContext(), "IS_SHOP", true)
                                SpUtils.put(AppUtils.getAppContext(), "IS_BROADCAST", isBroadcastBoolean)
                            }
                            else {
                                // Only the unbound case hides the income view; this runs on the
                                // main thread because of observeOn.
                                ll_my_income.visibility = View.GONE
                                SpUtils.put(AppUtils.getAppContext(), "IS_SHOP", false)
                                SpUtils.put(AppUtils.getAppContext(), "IS_BROADCAST", false)
                            }

                        }
                    }

                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    }
                })
    }

    /*
     *轮询查询付款结果
     * */
    fun startOrderPolling(orderId: String, walletPayResultBack: WalletPayResultBack) {
        // Disposing first means a new poll replaces any timer already started by startOrderPolling
        // or startPayPolling, since both go through the same CountDownUtils timer.
        CountDownUtils.disposeTimer()
        // Each tick calls pollPayResult, which subscribes to a fresh request and returns without
        // waiting for it. Within this object the timer is disposed only when a polling method
        // starts again, so walletPayResultBack can be called once per tick for the same order.
        CountDownUtils.startIntervalCountDown(1000, 1000) { pollPayResult(orderId, walletPayResultBack, it) }

    }

    /*
    * 轮询支付状态
    * */
    fun startPayPolling(orderId: String, walletPayResultBack: WalletPayResultBack) {
        // Same timer handling as startOrderPolling, but each tick queries getCodePayResult through
        // pollPayStatus.
        CountDownUtils.disposeTimer()
        CountDownUtils.startIntervalCountDown(1000, 1000) { pollPayStatus(orderId, walletPayResultBack, it) }
    }

    /*
* 轮询查询付款结果
* */
    private fun pollPayResult(orderId: String, walletPayResultBack: WalletPayResultBack, index: Long) {
        // The order id is the only field sent; the tick index passed in is not used in the
        // request.
        val codePayParam = ECardOrderParam(orderId)
        ApiClient.getInstance().createService(EcardApi::class.java)
                .getCodePayExResult(codePayParam)
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(object : BaseObserver<CodePayResult>() {
                    override fun onSuccess(eCardUserBean: CodePayResult) {
                        walletPayResultBack.onResult(eCardUserBean)
                    }
                })
    }

    /*
* 轮询支付状态
* */
    private fun pollPayStatus(orderId: String, walletPayResultBack: WalletPayResultBack, index: Long) {
        // Uses the same ECardOrderParam and callback type as pollPayResult, so a single
        // WalletPayResultBack implementation can serve both polling paths.
        val codePayStatusParam = ECardOrderParam(orderId)
        ApiClient.getInstance().createService(EcardApi::class.java)
                .getCodePayResult(codePayStatusParam)
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(object : BaseObserver<CodePayResult>() {
                    override fun onSuccess(eCardUserBean: CodePayResult) {
                        walletPayResultBack.onResult(eCardUserBean)
                    }
                })
    }

    /**
     * Receives each successful polling response, possibly several for one order while the timer
     * runs.
     */
    interface WalletPayResultBack {
        fun onResult(resultBean: CodePayResult)
    }


    /**
     * Receives the wallet state for this device from loadWalletStatus.
     */
    interface WalletStatusCallBack {
        fun onResult(statusBean: ECardStatusBean)
    }

    /*
    * 获取钱包状态
    * */
    fun loadWalletStatus(walletStatusCallBack: WalletStatusCallBack) {
        // The wallet state is requested per device, keyed by DeviceIdHelper.getDeviceId2.
        val deviceToken = ECardChangeDeviceParam()
        deviceToken.deviceToken = DeviceIdHelper.getDeviceId2()
        ApiClient.getInstance().createService(EcardApi::class.java)
                .getMyState(deviceToken)
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(object : BaseObserver<ECardStatusBean>() {
                    override fun onSuccess(eCardStatusBean: ECardStatusBean?) {
                        // A null body is dropped, so the callback is invoked only with a non-null
                        // ECardStatusBean.
                        eCardStatusBean?.let {
                            walletStatusCallBack.onResult(eCardStatusBean)
                        }
                    }
                })
    }

    /**
     * Shared by loadWalletDialog and loadWalletPopup, so a caller can show either source with the
     * same handler.
     */
    interface WalletDialogCallBack {
        fun onResult(dialog: WalletDialogBean)
    }

    /*
    * 获取钱包弹窗
    * */
    fun loadWalletDialog(walletDialogCallBack: WalletDialogCallBack) {
        // The modal list result is handed straight to the callback without filtering.
        ApiClient.getInstance().createService(EcardApi::class.java)
                .getModalList()
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(object : BaseObserver<WalletDialogBean>() {
                    override fun onSuccess(t: WalletDialogBean) {
                        walletDialogCallBack.onResult(t)
                    }
                })
    }

    /*
    * 获取未回复数
    * */
    fun loadReplyCount(ll_sight : View, tv_ReplyNum : TextView) {
        // Views passed in are updated directly from onNext, which runs on the main thread.
        ApiClient.getInstance().createService(AdvApi::class.java)
                .getNotReplyNum()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<BaseResponse3<NotReplyNumBean>> {
                    override fun onError(e: Throwable) {
                    }

                    override fun onNext(t: BaseResponse3<NotReplyNumBean>) {
                        // With a failed or empty response the count text is left unchanged and no
                        // click listener is set, so any earlier listener stays in place.
                        if (t.isSuccess && t.data != null) {
                            tv_ReplyNum.text = t.data.notReplyNum
                            // Login is checked when the view is clicked, not when the data loads:
                            // logged-out users go to login, logged-in users are routed to the url
                            // from this response.
                            ll_sight.setOnClickListener {
                                if (!UserSession.getInstance().hasUserId()) {
                                    ChannelNavigator.navigateToLogin(AppUtils.getAppContext())
                                } else {
                                    SchemeRouter.openChannelOrRoute(ActivityUtils.getTopActivity(), "", t.data.url, "", null)
                                }
                            }
                        }
                    }

                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    }
                })
    }

    /*
    * 获取收益金额
    * */

    fun loadMoneyOverview(ll_money : View, tv_availableMoney : TextView, tv_yesterdayMoney : TextView) {
        // Writes the two money amounts into the given TextViews on the main thread.
        ApiClient.getInstance().createService(AdvApi::class.java)
                .getTaskMoneyInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<BaseResponse3<TaskMoneyBean>> {
                    override fun onError(e: Throwable) {
                    }

                    override fun onNext(t: BaseResponse3<TaskMoneyBean>) {
                        // On success the amounts are shown and a click on the panel opens the url
                        // from the response for logged-in users.
                        if (t.isSuccess && t.data != null) {
                            tv_availableMoney.text = t.data.availableMoney
                            tv_yesterdayMoney.text = t.data.yesterdayMoney
                            ll_money.setOnClickListener {
                                if (!UserSession.getInstance().hasUserId()) {
                                    ChannelNavigator.navigateToLogin(AppUtils.getAppContext())
                                } else {
                                    SchemeRouter.openChannelOrRoute(ActivityUtils.getTopActivity(), "", t.data.url, "", null)
                                }
                            }
                        }
                        else {
                            // Without data the panel still reacts for logged-out users by opening
                            // login, while a click by a logged-in user does nothing.
                            ll_money.setOnClickListener {
                                if (!UserSession.getInstance().hasUserId()) {
                                    ChannelNavigator.navigateToLogin(AppUtils.getAppContext())
                                }
                            }
                        }
                    }

                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    }
                })
    }

    /**
     * 获取钱包弹窗广告
     */
    fun loadWalletPopup(walletDialogCallBack: WalletDialogCallBack) {
        // Asks for the ads at the "WalletPopup" position and turns the first one into a
        // WalletDialogBean.
        ApiClient.getInstance().createService(AdvApi::class.java)
            .getAdListByPosition("WalletPopup")
            .compose(ResponseTransformers.responseTransformer())
            .subscribe(object : BaseObserver<List<AdListRes>>() {
                override fun onSuccess(list: List<AdListRes>?) {
                    // A null or empty list, or an empty first group, means no callback at all.
                    if (list != null && !list.isEmpty()) {
                        if (list[0].adList.isNotEmpty()) {
                            // Only the first ad of the first group is used; its adImage1 becomes
                            // cover and its linkUrl becomes link, and any other fields of the bean
                            // stay at their defaults.
                            val adItem: AdItem = list[0].adList[0]
                            val walletDialogBean = WalletDialogBean()
                            walletDialogBean.cover  = adItem.adImage1
                            walletDialogBean.link = adItem.linkUrl
                            walletDialogCallBack.onResult(walletDialogBean)}
                    }
                }
            })
    }



    /**
     * Receives the ad user information loaded by loadAdUserInfo.
     */
    interface AdUserInfoCallBack {
        fun onResult(adUserInfo: AdUserInfo)
    }

    /**
     * 获取广告用户信息
     */
    fun loadAdUserInfo(adUserInfoCallBack: AdUserInfoCallBack) {
        // The result is passed on without checks, and errors are absorbed by the empty onError
        // below.
        ApiClient.getInstance().createService(AdvApi::class.java).getUserAdInfo()
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(object : BaseObserver<AdUserInfo>() {
                    override fun onSuccess(adUserInfo: AdUserInfo) {
                        adUserInfoCallBack.onResult(adUserInfo)
                    }

                    override fun onError(e: Throwable) {
                        // 忽略错误
                    }
                })
    }

    /**
     * 上报首页授权信息
     */
    fun uploadHomeInfo(homeUploadParam: HomeUploadParam) {
        // The home-page parameter is uploaded and both the result and any message are ignored.
        ApiClient.getInstance().createService(AppServerApi::class.java)
                .uploadHomePop(homeUploadParam)
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(object : BaseObserver<Any>() {
                    override fun onSuccess(t: Any) {
                    }

                    // The empty override keeps this upload from surfacing any message.
                    override fun showToast(msg: String?) {
                    }
                })
    }

    interface MediaInfoCallBack {
        fun onResult(mediaInfo: MediaHomeFollowBean)
    }

    /**
     * 获取媒体APP首页关注模块信息
     */
    fun loadMediaInfo(mediaInfoCallBack: MediaInfoCallBack) {
        // A logged-out user gets no request and no callback, so callers cannot rely on being
        // called back.
        if (!UserSession.getInstance().hasUserId()) return
        ApiClient.getInstance().createService(AppServerApi::class.java)
            .getFollowInfo("" , "" )
            .compose(ResponseTransformers.responseTransformer())
            .subscribe(object : BaseObserver<MediaHomeFollowBean>() {
                override fun onSuccess(mediaHomeFollowBean: MediaHomeFollowBean) {
                    mediaInfoCallBack.onResult(mediaHomeFollowBean)
                }

            })
    }

    /*
    * 设置页面参数
    * */
    fun setPageConfig(param: SetPageParam) {
        // The page parameter is sent fire-and-forget; every observer callback is empty.
        ApiClient.getInstance().createService(AppServerApi::class.java)
                .setHomePage(param)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<BaseResponse3<Any>> {
                    override fun onNext(t: BaseResponse3<Any>) {
                    }

                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    }
                })
    }

    /**
     * 扫码后按绑定状态跳转支付页
     */
    fun scanQrCode(context: Context, type: Int, userId: String, qrCode : String = "") {
        // The binding check decides which web page to open, following the branches below.
        ApiClient.getInstance().createService(EcardApi::class.java)
                .isBind(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<BaseResponse3<Boolean>> {
                    // A failed check falls back to the base path from
                    // IntegralEndpoints.getZjfkPath.
                    override fun onError(e: Throwable) {
                        ChannelNavigator.openWebUrl(context, IntegralEndpoints.getZjfkPath())
                    }

                    override fun onNext(t: BaseResponse3<Boolean>) {
                        if (t.isSuccess) {
                            // Bound case: type 1 opens the pay route with the code appended, type
                            // 2 opens the pay-code route, and any other type does nothing.
                            if (t.data) {
                                //已经绑定有对应关系
                                when (type) {
                                    // For example, qrCode "abc" gives getZjfkPath() +
                                    // "#/pay?qrCode=abc"; the code is concatenated as is.
                                    1 -> ChannelNavigator.openWebUrl(context, IntegralEndpoints.getZjfkPath() + "#/pay?qrCode=" + qrCode)
                                    2 ->  ChannelNavigator.openWebUrl(context, IntegralEndpoints.getZjfkPath() + "#/?payCode=1")
                                }
                            } else {
                                // Unbound case: types 1 and 2 show a confirm-only dialog, and
                                // other types do nothing.
                                when (type) {
                                    1, 2 -> {
                                        // The dialog needs an Activity, so context must be one on
                                        // this path; the cast throws ClassCastException for any
                                        // other Context. Confirming opens the base path.
                                        AlertDialog.AlertDialogBuilder(context as Activity)
                                                .setTitle("您暂未开通示例钱包支付")
                                                .setPadding(40, 40, 40, 40)
                                                .onlyConfirm(true)
                                                .setPositiveText("确认")
                                                .setButtonListener(object : AlertDialog.ButtonListener {
                                                    override fun onConfirm() {
                                                        ChannelNavigator.openWebUrl(context, IntegralEndpoints.getZjfkPath())
                                                    }
                                                    override fun onInput(any: String?) {
                                                    }
                                                    override fun onCancel() {
                                                    }
                                                }).build().showDialog()

                                    }
                                }
                            }
                        } else {
                            // A response that is not successful also falls back to the base path.
                            ChannelNavigator.openWebUrl(context, IntegralEndpoints.getZjfkPath())
                        }
                    }

                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    }
                })
    }

    /**
     * Sends only the password through the setPassword endpoint and reports success to the listener
     * as an empty string.
     */
    fun verifyPayPassword(password: String, onOkContentListener: OnOkContentListener) {
        val eCardPayPwdParam = ECardPayPwdParam()
        eCardPayPwdParam.password = password
        ApiClient.getInstance().createService(EcardApi::class.java)
            .setPassword(eCardPayPwdParam)
            .compose(ResponseTransformers.responseTransformer())
            .subscribe(object : BaseObserver<Any?>() {
                override fun onSuccess(bean: Any?) {
                    onOkContentListener.onResult("")}
                })
    }

    fun confirmPayment(btn_type : Int, smsId : String?, smsCode : String, pwd : String, txnNo : String, onOkContentListener: OnOkContentListener) {
        // One parameter object is filled for all three payment endpoints; only btn_type decides
        // which endpoint receives it.
        val eCardPayPwdParam = ECardPayPwdParam()
        eCardPayPwdParam.txnNo = txnNo
        // The transaction number is sent both as txnNo and as orderId.
        eCardPayPwdParam.orderId = txnNo
        eCardPayPwdParam.deviceId = DeviceIdHelper.getDeviceId2()
        // Location fields are sent as empty strings and the device type as "Android".
        eCardPayPwdParam.longitude = ""
        eCardPayPwdParam.latitude = ""
        eCardPayPwdParam.deviceType = "Android"
        eCardPayPwdParam.password = pwd
        eCardPayPwdParam.smsId = smsId
        eCardPayPwdParam.smsCode = smsCode

        // btn_type 1 pays with the SMS code, 2 with the password, and 3 uses the code-pay password
        // endpoint; any other value sends nothing and never calls the listener.
        when (btn_type) {
            1 -> {
                ApiClient.getInstance().createService(EcardApi::class.java).mainPayBySms(eCardPayPwdParam)
                        .compose(ResponseTransformers.responseTransformer())
                        .subscribe(object : BaseObserver<Any?>() {
                            override fun onSuccess(bean: Any?) {
                                // Both main-pay paths open the success page with the txnNo and
                                // payType 1 before the listener runs.
                                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/me/activity/WalletSuccessPayActivity")
                                        .withString("txnNo", txnNo)
                                        .withInt("payType", 1)
                                        .navigation()
                                // The listener is called after navigation has been requested, with
                                // an empty string.
                                onOkContentListener.onResult("")
                            }
                        })
            }
            2 -> {
                ApiClient.getInstance().createService(EcardApi::class.java).mainPayByPwd(eCardPayPwdParam)
                        .compose(ResponseTransformers.responseTransformer())
                        .subscribe(object : BaseObserver<Any?>() {
                            override fun onSuccess(bean: Any?) {
                                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/me/activity/WalletSuccessPayActivity")
                                        .withString("txnNo", txnNo)
                                        .withInt("payType", 1)
                                        .navigation()
                                onOkContentListener.onResult("")
                            }
                        })
            }
            3 -> {

                // Code pay does not open the success page; it only notifies the listener.
                ApiClient.getInstance().createService(EcardApi::class.java).codePayByPwd(eCardPayPwdParam)
                        .compose(ResponseTransformers.responseTransformer())
                        .subscribe(object : BaseObserver<Any?>() {
                            override fun onSuccess(bean: Any?) {
                                onOkContentListener.onResult("")
                            }
                        })
            }
        }

    }

    /*
     * 拉取卡数据并发送 ECardData 事件
     * */
    fun loadCardData() {

        //必须登录
        if (!UserSession.getInstance().hasUserId()) {
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(ECardData(null))
            return
        }

        // ECardParam is sent as constructed, with no fields set here.
        val param = ECardParam()
        ApiClient.getInstance().createService(EcardApi::class.java)
                .getBalance(param)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<BaseResponse3<HashMap<String, String>>> {
                    override fun onNext(t: BaseResponse3<HashMap<String, String>>) {

                        // Only a successful response posts a new sticky ECardData; on failure no
                        // event is posted, so subscribers keep the previous sticky value, or the
                        // ECardData(null) posted when logged out.
                        if (t.isSuccess) {
                            org.greenrobot.eventbus.EventBus.getDefault().postSticky(ECardData(t.data))
                        }
                    }

                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    }
                })
    }

    /**
     * 创建桌面快捷方式
     */
    fun createDesktopShortcut(activity: Activity, icon: Bitmap, name: String, redirectUrl: String) {
        // 获取默认的快捷方式管理器
        val shortcutManager = ShortcutManager.getInstance()
        // 定义一个 ShortcutInfo 构造器
        val builder = ShortcutInfoCompat
                .Builder(activity, Md5Utils2.md5(name))

        // 设置跳转意图，打开启动页并携带跳转地址
        val intent = Intent(activity, ChannelNavigator.getActivityClass("/main/SplashActivity"))
        // The redirect url is placed inside the data uri without encoding, and the target activity
        // class comes from ChannelNavigator.getActivityClass for the splash route.
        intent.data = Uri.parse("exampleapp-your-app-id://native?redirect_url=${redirectUrl}")
        // The shortcut id is the md5 of the name, so creating a shortcut with the same name reuses
        // the same id.
        builder.setIntentWithAction(intent, Intent.ACTION_VIEW)

        // 创建快捷方式
        shortcutManager.addShortcut(
                context = activity,
                shortcutInfo = builder
                        // 设置快捷方式图标，可以通过资源 ID 或者 Bitmap 对象
                        .setIcon(IconCompat.createWithBitmap(icon))
                        // 设置快捷方式短标题
                        .setShortLabel(name)
                        // 设置徽标
                        .setAlwaysBadged()
                        // 完成构建快捷方式信息对象
                        .build(),
                // 创建快捷方式结果回调
                callback = object : ShortcutController() {
                    // The result is shown only as a toast; the failure text tells the user to
                    // check the shortcut permission in settings.
                    override fun onCreateResult(success: Boolean, resultCode: Int, executor: ShortcutCallback) {
                        ToastUtils2.show(if (success) "创建成功" else "创建失败，请前往设置检查应用快捷方式权限是否开启")

                    }

                    // When the launcher requires permission, a dialog is shown whose confirm
                    // button opens the system settings through ShortcutManager.openSettings.
                    override fun onPermissionRequired(context: Context, resultCode: Int, executor: ShortcutCallback) {
                        AlertDialog.AlertDialogBuilder(activity)
                                .setTitle("快捷方式未开启")
                                .setMessage("检测到权限未开启，请前往系统设置，为此应用打开\"创建桌面快捷方式\"的权限。")
                                .setNegativeText("取消")
                                .setPositiveText("前往设置")
                                .setButtonListener(object : AlertDialog.ButtonListener {
                                    override fun onConfirm() {
                                        ShortcutManager.getInstance().openSettings(context)
                                    }
                                    override fun onInput(any: String?) {
                                    }
                                    override fun onCancel() {
                                    }
                                }).build().showDialog()
                    }

                    // Called for an update of an existing shortcut; the toast says it succeeded
                    // whatever value success has.
                    override fun setEnabled(success: Boolean) {
                        ToastUtils2.show("更新成功")
                    }
                }
        )
    }

}
