/*
 * Drives a canteen screen that shows the user's meal-card payment QR code, the card balance and
 * owner, a two-column grid of lunch dishes and a favorite star. initContent fires the QR, card and
 * menu requests, each an RxJava call run on the io scheduler and delivered to the main thread, and
 * starts a one-second Timer. The QR request stores the code in qrCodeX. The timer's
 * checkIsPaySuccess polls that code until the server reports it paid, then clears it, fetches a
 * new code and opens the success screen. Scanning a merchant code opens a payment screen, and a
 * cancelled return from a child screen reloads the card data.
 */
package com.dravator.basic.me.activity

import dialog.AlertDialog
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api2.AppServerApi
import app.api2.WalletApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.dravator.basic.common.base.BaseResponse3
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.appService.FavoriteServeParam
import com.dravator.basic.dao.model.response.user.MealCardInfoBean
import com.dravator.basic.dao.model.response.user.MerchantInfo
import com.dravator.basic.dao.model.response.user.NoonMenuBean
import com.dravator.basic.dao.model.response.user.WalletPaySuccess
import com.dravator.basic.me.R
import com.dravator.basic.me.databinding.ActivitySmartCanteenBinding
import dialog.ListDialog
import dialog.DialogHelper
import com.alibaba.android.arouter.launcher.ARouter
import app.network.ApiClient
import io.reactivex.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.util2.ChannelNavigator
import app.util2.ScanHandler
import io.reactivex.schedulers.Schedulers
import shortcut.ShortcutCallback
import shortcut.ShortcutController
import shortcut.ShortcutHelper
import shortcut.setIntentWithAction
import io.reactivex.disposables.Disposable
import com.bumptech.glide.request.target.CustomTarget
import io.reactivex.android.schedulers.AndroidSchedulers
import com.bumptech.glide.request.transition.Transition
import app.user.UserSession
import app.util.BitmapTransformHelper
import app.util.Md5Utils2
import app.util.ToastUtils2
import java.util.Timer
import java.util.TimerTask

/**
 * Header views are found and stored in initWidget, so the lateinit fields below must be set there
 * before any network callback writes to them; pull-to-refresh reruns initContent.
 */
@Route(path = "/me/activity/SmartCanteenActivity")
class SmartCanteenActivity :
    BaseRecyclerViewActivity<ActivitySmartCanteenBinding>() {
    /**
     * Read lazily so the intent is only touched on first use in initWidget, once the activity
     * exists; a missing extra gives false.
     */
    private val isFavorite: Boolean by lazy { intent.getBooleanExtra("isFavorite", false) }

    /**
     * Together with a stored user id, decides whether the favorite star is visible at all.
     */
    private val isShowFavorite: Boolean by lazy { intent.getBooleanExtra("isShowFavorite", false) }

    /**
     * Sent as serveId in toggleFavorite; null when the extra is absent.
     */
    private val serverId: String? by lazy { intent.getStringExtra("serverId") }

    private lateinit var headerView: View
    private lateinit var balance: TextView
    private lateinit var imgIcon: ImageView
    private lateinit var qrCode: TextView
    private lateinit var ivName: TextView
    private lateinit var tvDepartment: TextView
    private lateinit var ivCollectLayout: View
    private lateinit var ivCollect: ImageView

    /**
     * Options for the top-bar menu dialog; the dialog callback in initWidget matches the picked
     * text against this single entry, so changing the string here means changing that check too.
     */
    private val menus = mutableListOf<String>().apply {
        add("添加到桌面")
    }

    /**
     * Created once by startQueryStatusTimer and cancelled in onDestroy; being non-null doubles as
     * the already-started flag.
     */
    private var pendTimer: Timer? = null
    /**
     * Content of the QR code now on screen; null until loadOpenDoorQrCode succeeds and again after
     * a payment is detected, and while null every poll returns at once.
     */
    private var qrCodeX: String? = null

    /**
     * Runs on first load and on every pull-to-refresh; the three requests run concurrently, so
     * their callbacks can arrive in any order.
     */
    override fun initContent() {
        showLoadingDialog()
        loadOpenDoorQrCode()
        loadMealCardInfo()
        loadNoonMenu()
        startQueryStatusTimer()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Two dishes per row.
        return GridLayoutManager(context, 2)
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return NoonMenuAdapter()
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    @SuppressLint("CutPasteId")
    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        // Inflated without a parent and added as the adapter's header so it scrolls together with
        // the dish grid.
        headerView = View.inflate(context, R.layout.header_smart_canteen, null)
        adapter.addHeaderView(headerView)
        // The menu arrives as one list, so only pull-to-refresh is enabled.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableAutoLoadMore(false)

        // Picking the shortcut entry first downloads imageUrl as a Bitmap; the shortcut is only
        // built in onResourceReady, so a failed download creates nothing and shows no message.
        val iListDialog = ListDialog(context) { item ->
            if ("添加到桌面" == item) {
                Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            bitmap: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            createDesktopShortcut(bitmap)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                    })
            }
        }
        iListDialog.setItems(menus)

        binding.layoutBar.run {
            findViewById<View>(R.id.iv_close).setOnClickListener { finish() }
            findViewById<View>(R.id.iv_option).setOnClickListener { iListDialog.show() }
            findViewById<TextView>(R.id.tv_title).text = "智慧食堂"
            findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
            // Stored for the favorite setup at the end of this method and for toggleFavorite.
            ivCollectLayout = findViewById(R.id.rl_collect)
            ivCollect = findViewById(R.id.iv_collect)
        }

        headerView.run {
            findViewById<View>(R.id.tv_scan).setOnClickListener { startScan() }
            // This button reloads only the QR code, not the card info or the menu.
            findViewById<View>(R.id.tv_refresh).setOnClickListener { loadOpenDoorQrCode() }

            balance = findViewById(R.id.tv_balance)
            imgIcon = findViewById(R.id.iv_img)
            qrCode = findViewById(R.id.tv_label)
            ivName = findViewById(R.id.tv_name)
            tvDepartment = findViewById(R.id.tv_department)
        }

        // Seeds the star from the caller's extra; toggleFavorite later reads this state to choose
        // the request type.
        ivCollect.isSelected = isFavorite
        // Example: isShowFavorite true but no user id in UserSession hides the star, since
        // toggleFavorite sends the user's m2oId.
        ivCollectLayout.visibility = if (isShowFavorite && UserSession.getInstance().hasUserId()) View.VISIBLE else View.GONE
        ivCollect.setOnClickListener { toggleFavorite() }
    }

    /**
     * Builds a pinned shortcut whose id is the MD5 of the title, so pinning again reuses the same
     * id. Its intent opens the splash activity with a VIEW action and a deep-link URI whose
     * redirect_url names this screen.
     */
    private fun createDesktopShortcut(bitmap: Bitmap) {
        val shortcutManager = ShortcutHelper.getInstance()
        val shortcut = ShortcutInfoCompat.Builder(
            context,
            Md5Utils2.md5("智慧食堂")
        ).apply {
            setIntentWithAction(
                Intent(context, ChannelNavigator.getActivityClass("/main/SplashActivity")).apply {
                    data =
                        Uri.parse("exampleapp://native?redirect_url=smartCanteen")
                },
                "android.intent.action.VIEW"
            )
        }
            .setIcon(IconCompat.createWithBitmap(bitmap)) //设置快捷图标
            .setShortLabel("智慧食堂")
            .setAlwaysBadged()
            .build()

        // Outcomes come back through this controller: a toast for the create result or an update,
        // and on denial a dialog offering to open the permission settings.
        shortcutManager.requestPinShortcut(
            context,
            shortcut,
            callback = object : ShortcutController() {
                override fun onCreateResult(
                    pinShortcutInfoValid: Boolean,
                    shortcutsDynamicLimitationThreshold: Int,
                    callback: ShortcutCallback
                ) {
                    ToastUtils2.show(
                        if (pinShortcutInfoValid) "创建成功" else "创建失败，请前往设置检查应用快捷方式权限是否开启"
                    )
                }

                override fun setEnabled(b: Boolean) {
                    ToastUtils2.show("更新成功")
                }

                override fun onPermissionDenied(
                    context: Context,
                    userReportedLimitation: Int,
                    callback: ShortcutCallback
                ) {
                    AlertDialog.Builder(activity)
                        .setTitle("快捷方式未开启")
                        .setMessage(
                            "检测到权限未开启，请前往系统设置，" +
                                    "为此应用打开\"创建桌面快捷方式\"的权限。"
                        )
                        .setNegativeText("取消")
                        .setPositiveText("前往设置")
                        .setButtonListener(object : AlertDialog.ButtonListener {
                            override fun onConfirm() {
                                // Uses the context handed to onPermissionDenied.
                                ShortcutHelper.getInstance().openPermissionSetting(context)
                            }

                            override fun onCancel() {
                            }

                            override fun onInput(input: String?) {
                            }
                        }).build().show()
                }
            }
        )
    }

    private fun startScan() {
        // The scanned text is treated as a merchant payment code and resolved by
        // fetchMerchantInfo.
        ScanHandler.startScan(this) { result ->
            fetchMerchantInfo(result)
        }
    }

    /**
     * Fills balance, name and department from the card info; data is nullable, so a 200 without
     * data sets the views to null text. Both the reply and error paths end the pull-to-refresh
     * animation.
     */
    private fun loadMealCardInfo() {
        ApiClient.getInstance().createService(WalletApi::class.java)
            .getMealCardInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse3<MealCardInfoBean>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(resp: BaseResponse3<MealCardInfoBean>) {
                    refreshLayout.finishRefresh()
                    if (resp.code == 200) {
                        balance.text = resp.data?.balanceFormat
                        ivName.text = resp.data?.name
                        tvDepartment.text = resp.data?.departmentName
                    } else {
                        ToastUtils.showShort(resp.mes)
                    }
                }

                override fun onError(e: Throwable) {
                    refreshLayout.finishRefresh()
                    ToastUtils.showShort("网络异常")
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Resolves the scanned code to a merchant; on 200 opens the QR payment screen with both the
     * code and merchantId under request code 0, so its return lands in onActivityResult.
     */
    private fun fetchMerchantInfo(code: String) {
        ApiClient.getInstance().createService(WalletApi::class.java)
            .getMerchantInfo(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse3<MerchantInfo>> {
                override fun onNext(resp: BaseResponse3<MerchantInfo>) {
                    if (resp.code == 200) {
                        val bundle = Bundle()
                        bundle.putString("qrCode", code)
                        bundle.putString("merchantId", resp.data.merchantId)
                        ChannelNavigator.navigateForResult(this@SmartCanteenActivity, "/me/activity/CanteenQrPaymentActivity", bundle, 0)
                    } else {
                        ToastUtils.showShort(resp.mes)
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showShort("网络异常")
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    /**
     * Hands resp.data straight to the adapter, replacing the whole dish list on each load.
     */
    private fun loadNoonMenu() {
        ApiClient.getInstance().createService(WalletApi::class.java)
            .getNoonMenu()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse3<List<NoonMenuBean>>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(resp: BaseResponse3<List<NoonMenuBean>>) {
                    refreshLayout.finishRefresh()
                    adapter.setList(resp.data)
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    private var loadingDialog: Dialog? = null

    /**
     * On 200 renders the code as a square image and records it in qrCodeX, which lets the polling
     * timer start checking it; otherwise hides the image and shows the server message in its
     * place.
     */
    private fun loadOpenDoorQrCode() {
        ApiClient.getInstance().createService(WalletApi::class.java)
            .getMealCardQrCode()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse3<MealCardInfoBean>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(resp: BaseResponse3<MealCardInfoBean>) {
                    refreshLayout.finishRefresh()
                    dismissLoadingDialog()
                    if (resp.code == 200) {
                        // Example: 170 dp on a screen of density 3 becomes about 510 px, used for
                        // both width and height.
                        val width = com.blankj.utilcode.util.ConvertUtils.dp2px(170f)
                        val qrCodeContent = resp.data?.qrCode
                        val bitmap = BitmapTransformHelper.createQrCode(qrCodeContent, width, width, null, Color.BLACK)
                        imgIcon.visibility = View.VISIBLE
                        qrCode.visibility = View.GONE
                        imgIcon.setImageBitmap(bitmap)
                        // Set after the image is shown, so a poll only targets a code the user can
                        // already see.
                        qrCodeX = resp.data?.qrCode
                    } else {
                        imgIcon.visibility = View.GONE
                        qrCode.visibility = View.VISIBLE
                        qrCode.text = resp.mes
                    }
                }

                override fun onError(e: Throwable) {
                    dismissLoadingDialog()
                }

                override fun onComplete() {
                }
            })
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Builds a new dialog only when none exists or the previous one is not showing, so overlapping
     * calls from refresh and toggleFavorite reuse the showing one.
     */
    fun showLoadingDialog() {
        if (loadingDialog == null || loadingDialog?.isShowing == false) {
            loadingDialog = DialogHelper.createLoadingDialog(this, "", false) {
            }
        }
    }

    /**
     * One task instance for the whole activity; a TimerTask can be scheduled only once, which is
     * why startQueryStatusTimer refuses to schedule it twice.
     */
    private val pendTask: TimerTask = object : TimerTask() {
        override fun run() {
            // Runs on the Timer's background thread every second.
            checkIsPaySuccess()
        }
    }

    // Polls the payment status once per second
    private fun startQueryStatusTimer() {
        // onRefresh calls initContent again, and scheduling pendTask a second time would throw
        // IllegalStateException, so later calls stop here.
        if (pendTimer != null) return
        pendTimer = Timer()
        pendTimer?.schedule(pendTask, 0, 1000)
    }

    fun checkIsPaySuccess() {
        // Captures the current code so the reply can be matched against it.
        val code = qrCodeX ?: return

        ApiClient.getInstance().createService(WalletApi::class.java)
            .checkIsPaySuccess(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse3<WalletPaySuccess>> {
                override fun onNext(resp: BaseResponse3<WalletPaySuccess>) {
                    // The qrCodeX == code test drops stale or duplicate replies: polls sent at 0 s
                    // and 1 s for code A can both report paid, but the first reply clears qrCodeX,
                    // so the second no longer matches and the success screen opens once. A fresh
                    // code is then fetched, and polling resumes on it.
                    if (resp.code == 200 && resp.data.isPay == 1 && qrCodeX == code) {
                        qrCodeX = null
                        loadOpenDoorQrCode()
                        val bundle = Bundle()
                        bundle.putString("price", resp.data.payScore)
                        bundle.putString("orderNo", resp.data.orderNo)
                        bundle.putString("orderTime", resp.data.payTime)
                        ChannelNavigator.navigateForResult(this@SmartCanteenActivity, "/me/activity/SmartCanteenSuccessActivity", bundle, 0)
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

            })
    }

    /**
     * Reruns the whole initial load, including the loading dialog.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        initContent()
    }

    /**
     * Binds each dish's name, its price with the yuan sign in front, and its image loaded through
     * Glide using the adapter's context.
     */
    class NoonMenuAdapter : BaseQuickAdapter<NoonMenuBean, BaseViewHolder>(R.layout.item_diash) {
        override fun convert(holder: BaseViewHolder, item: NoonMenuBean) {
            holder.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_score, "￥" + item.scoreStr)
            val imgIcon: ImageView = holder.getView(R.id.iv_img)
            Glide.with(context)
                .load(item.image)
                .into(imgIcon)
        }
    }

    /**
     * Public with a View parameter, the form XML onClick handlers take; only shows an
     * under-construction toast.
     */
    fun handleClick(view: View) {
        ToastUtils.showShort("建设中")
    }

    /**
     * Opens the canteen account web page through the /main/url route, passing a WebBean
     * parcelable.
     */
    fun handleClick1(view: View) {
        ARouter.getInstance().build("/main/url")
            .withParcelable("web_bean", WebBean(4, "", "https://canteen.example/smart-dining/#/account"))
            .navigation()
    }

    /**
     * Sends type 0 when the star is selected and 1 when it is not, and flips the star only after a
     * 200 reply. Example: selected true sends 0 and on success leaves the star unselected; any
     * other reply or an error leaves it unchanged.
     */
    private fun toggleFavorite() {
        showLoadingDialog()
        val param = FavoriteServeParam().apply {
            serveId = serverId
            m2oId = UserSession.getInstance().userInfo.m2oId
            type = if (ivCollect.isSelected) 0 else 1
        }
        ApiClient.getInstance().createService(AppServerApi::class.java)
            .setFavoriteServe(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse3<Boolean>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(resp: BaseResponse3<Boolean>) {
                    dismissLoadingDialog()
                    if (resp.code == 200) {
                        ivCollect.isSelected = !ivCollect.isSelected
                    } else {
                        ToastUtils.showShort(resp.mes)
                    }
                }

                override fun onError(e: Throwable) {
                    dismissLoadingDialog()
                    ToastUtils.showShort("网络异常")
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Cancels the task and the timer so no more polls start after the screen closes; purge drops
     * cancelled tasks from the timer's queue.
     */
    override fun onDestroy() {
        super.onDestroy()

        pendTask.cancel()
        pendTimer?.cancel()
        pendTimer?.purge()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any child screen finishing with RESULT_CANCELED, which Android also reports when a
        // screen closes without setting a result, reloads the card info so the balance reflects a
        // payment.
        if (resultCode == RESULT_CANCELED) {
            loadMealCardInfo()
        }
    }

    /**
     * Declared last but only read when the shortcut menu entry is picked, long after construction
     * has set it.
     */
    private val imageUrl =
        "http://images.example/read/userId_0_1648866602744_1981648866354_.pic.jpg"
}
