/*
 * Shows the signed-in user's door-opening QR code, a live clock, recent opening records and an
 * error-report banner. Each of these is fetched through WalletApi on the io scheduler and
 * delivered on the main thread. initWidget wires the views and the menu first. initContent then
 * shows the loading dialog, fires the three requests and starts a timer that refetches the QR code
 * every ten seconds. That timer stops in onDestroy, or when the server returns a visitType other
 * than 1, which closes the screen and opens a web page instead. The menu pins a desktop shortcut,
 * and the favourite icon is toggled through AppServerApi.
 */
package com.dravator.basic.me.activity

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.widget.NestedScrollView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.dravator.basic.common.base.BaseResponse3
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.appService.FavoriteServeParam
import com.dravator.basic.dao.model.response.user.AccessControlBean
import com.dravator.basic.dao.model.response.user.AccessControlErrorBean
import com.dravator.basic.dao.model.response.user.AccessControlRecordBean
import com.dravator.basic.me.R
import com.dravator.basic.me.databinding.ActivityAccessControlBinding
import dialog.AlertDialog
import app.api2.AppServerApi
import app.api2.WalletApi
import app.util2.DateUtils2
import dialog.DialogHelper
import dialog.MenuDialog
import app.util2.ChannelNavigator
import app.util2.StatusBarUtil
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import app.network.ApiClient
import io.reactivex.disposables.Disposable
import app.advert.LifecycleTransformers
import io.reactivex.schedulers.Schedulers
import com.bumptech.glide.request.target.CustomTarget
import shortcut.ShortcutCallback
import shortcut.ShortcutController
import shortcut.ShortcutHelper
import shortcut.setIntentWithAction
import com.bumptech.glide.request.transition.Transition
import app.user.UserSession
import app.util.BitmapTransformHelper
import app.util.CountDownUtils
import app.util.Md5Utils2
import app.util.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.Timer
import java.util.TimerTask

/**
 * 智慧门禁
 */
@Route(path = "/me/activity/AccessControlActivity")
class AccessControlActivity : BaseViewBindingActivity<ActivityAccessControlBinding>() {

  /**
   * Created lazily on first access, which is when initWidget assigns it to the recycler.
   */
  private val recordAdapter by lazy { RecordAdapter() }
  /**
   * Only dialog reference the screen keeps. It is dismissed only by QR-code and favourite
   * responses or errors, so the record and error requests never close it.
   */
  private var loadingDialog: Dialog? = null

  /**
   * Scroll distance in pixels over which the toolbar background fades in. For example, if 100dp is
   * 300px, scrolling 150px gives alpha 0.5.
   */
  private val toolbarHeight = ConvertUtils.dp2px(100.0f)
  /**
   * Each entry must equal the title compared in loadShortcutIcon, or tapping it does nothing.
   */
  private val menuItems = listOf("添加到桌面")
  /**
   * Assigned in initWidget; toggleFavorite and the favourite setup read it, so they must run after
   * that.
   */
  private lateinit var rl_collect: View
  private lateinit var iv_collect: ImageView

  /**
   * Null until startRefreshTimer runs; cancelled and purged either in onDestroy or when the server
   * redirects away.
   */
  private var refreshTimer: Timer? = null
  private val imageUrl =
    "https://oss.example/common/0_2022111416443394152157336.png"

  /**
   * Intent extras are read lazily and default to false; serverIdExtra is null when the extra is
   * absent.
   */
  private val showFavoriteFlag by lazy { intent.getBooleanExtra("isShowFavorite", false) }
  private val favoriteFlag by lazy { intent.getBooleanExtra("isFavorite", false) }
  private val serverIdExtra: String? by lazy { intent.getStringExtra("serverId") }

  override fun onPreInit() {
    StatusBarUtil.setTransparentStatusBar(this)
    StatusBarUtil.setImmersiveLayout(this)
    StatusBarUtil.enableDarkStatusBarIcons(this)
    // FLAG_SECURE keeps the QR code out of screenshots, screen recordings and the recent-apps
    // preview.
    window.setFlags(
      WindowManager.LayoutParams.FLAG_SECURE,
      WindowManager.LayoutParams.FLAG_SECURE
    )
  }

  /**
   * Runs on the Timer's own thread; loadQrCode still updates the views on the main thread because
   * of observeOn. A TimerTask can be scheduled only once, so startRefreshTimer must not run twice
   * for one activity.
   */
  private val refreshTask: TimerTask = object : TimerTask() {
    override fun run() {
      loadQrCode()
    }
  }

  override fun initWidget(savedInstanceState: Bundle?) {
    super.initWidget(savedInstanceState)
    // One-second interval starting at once; each tick redraws the clock from the current
    // wall-clock time.
    CountDownUtils.startIntervalCountDown(0, 1000) {
      updateTime(it)
    }
    // The dialog passes back the tapped item's title.
    val menuDialog = MenuDialog(context) {
      loadShortcutIcon(it)
    }
    menuDialog.setItems(menuItems)
    binding.run {
      recycler.adapter = recordAdapter
      layoutBar.findViewById<View>(R.id.iv_close).setOnClickListener {
        finish()
      }
      layoutBar.findViewById<View>(R.id.iv_option).setOnClickListener {
        menuDialog.show()
      }
      rl_collect = layoutBar.findViewById(R.id.rl_collect)
      iv_collect = layoutBar.findViewById(R.id.iv_collect)
      toolBarBg.alpha = 0f
      // Alpha grows linearly with scrollY and is 0 at the top, matching the initial value set just
      // above.
      scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
        val change = scrollY.toFloat() / toolbarHeight
        toolBarBg.alpha = change
      }
      iv_collect.isSelected = isFavorite()
      // The favourite row appears only when the caller asked for it and a user is logged in.
      rl_collect.visibility =
        if (isShowFavorite() && UserSession.getInstance().hasUserId()) View.VISIBLE else View.GONE
      iv_collect.setOnClickListener {
        toggleFavorite()
      }
    }
  }

  /**
   * The loading dialog is shown before loadQrCode because only the QR-code response and error
   * dismiss it.
   */
  override fun initContent() {
    showLoadingDialog()
    loadQrCode()
    loadRecords()
    startRefreshTimer()
    loadErrorInfo()
  }

  private fun updateTime(interval: Long) {
    binding.tvTime.text = DateUtils2.formatMillis(System.currentTimeMillis(), "MM月dd日 HH:mm:ss")
  }

  private fun createDesktopShortcut(
    bitmap: Bitmap
  ) {
    // The shortcut id is the MD5 of a fixed label, so every request uses the same id.
    val shortcutHelper = ShortcutHelper.getInstance()
    val shortcutInfoCompat =
      ShortcutInfoCompat.Builder(
        context,
        Md5Utils2.md5("智慧门禁")
      )
    // The shortcut launches the splash screen with a redirect URI, so the app starts normally and
    // then routes to access control.
    val intent = Intent(context, ChannelNavigator.getActivityClass("/main/SplashActivity"))
    intent.data = Uri
      .parse("YOUR_APP_SCHEME://native?redirect_url=accessControl")
    shortcutInfoCompat.setIntentWithAction(intent, Intent.ACTION_VIEW)
    shortcutHelper.requestPinShortcut(
      context, shortcutInfoCompat.setIcon(
        IconCompat.createWithBitmap(bitmap)
      ).setShortLabel("智慧门禁").setAlwaysBadged().build(),
      callback = object : ShortcutController() {
        override fun onCreateResult(
          result: Boolean,
          errorCode: Int,
          executor: ShortcutCallback
        ) {
          // A false result points the user to the system shortcut permission.
          ToastUtils2.show(if (result) "创建成功" else "创建失败，请前往设置检查应用快捷方式权限是否开启")
        }

        override fun setEnabled(
          result: Boolean
        ) {
          ToastUtils2.show("更新成功")
        }

        override fun onPermissionDenied(
          context: Context,
          errorCode: Int,
          executor: ShortcutCallback
        ) {
          // The positive button opens the app's shortcut permission settings through
          // ShortcutDialogCallback.
          val buttonListener =
            ShortcutDialogCallback(context)
          AlertDialog.AlertDialogBuilder(activity)
            .setTitle("快捷方式未开启")
            .setMessage("检测到权限未开启，请前往系统设置，为此应用打开\"创建桌面快捷方式\"的权限。")
            .setNegativeText("取消")
            .setPositiveText("前往设置")
            .setListener(buttonListener)
            .create()
            .show()
        }

      })
  }

  /**
   * Fills the error-report banner. No loading dialog is involved, and failures leave the banner as
   * laid out.
   */
  private fun loadErrorInfo() {
    (ApiClient.getInstance().createService(
      WalletApi::class.java
    ) as WalletApi)
      .getErrorNum()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        object : Observer<BaseResponse3<AccessControlErrorBean>> {
          override fun onSubscribe(
            d: Disposable
          ) {
          }

          override fun onNext(
            t: BaseResponse3<AccessControlErrorBean>
          ) {
            if (t.data != null) {
              // The banner is visible only when isOpen is 1, and the prior-link text only when
              // isPriorOpen is 1.
              binding.rlError.visibility =
                if (t.data?.isOpen == 1) View.VISIBLE else View.GONE
              // The badge appears only for a positive count; for example, 3 shows "3" and 0 hides
              // it.
              t.data?.errorNum!!.let {
                if (it > 0) {
                  binding.tvErrorNum.visibility = View.VISIBLE
                  binding.tvErrorNum.text = t.data?.errorNum.toString()
                } else {
                  binding.tvErrorNum.visibility = View.GONE
                }
              }
              binding.tvPrior.visibility =
                if (t.data?.isPriorOpen == 1) View.VISIBLE else View.GONE
              // Opens the error page in the web route with WebBean type 4. When url is null the
              // tap does nothing.
              binding.tvErrorView.setOnClickListener { view ->
                t.data.url?.let {
                  ARouter.getInstance()
                    .build("/main/url")
                    .withParcelable("web_bean", WebBean(4, "", it)).navigation()
                }
              }
              binding.tvPrior.setOnClickListener { view ->
                t.data.priorUrl?.let {
                  ARouter.getInstance()
                    .build("/main/url")
                    .withParcelable("web_bean", WebBean(4, "", it)).navigation()
                }
              }
            }
          }

          override fun onComplete() {
          }

          override fun onError(
            e: Throwable
          ) {
          }
        }
      )
  }

  /**
   * Only the shortcut title acts. Glide loads the icon bitmap asynchronously, and the shortcut is
   * requested only once the bitmap is ready, so a failed load creates nothing.
   */
  private fun loadShortcutIcon(title: String) {
    if ("添加到桌面" == title) {
      Glide.with(context)
        .asBitmap()
        .load(imageUrl)
        .into(object : CustomTarget<Bitmap>() {
          override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
          ) {
            createDesktopShortcut(
              resource
            )
          }

          // Nothing keeps the bitmap, so there is nothing to release here.
          override fun onLoadCleared(
            placeholder: Drawable?
          ) {
          }
        })
    }
  }

  private fun dismissLoadingDialog() {
    loadingDialog?.dismiss()
  }

  /**
   * Called at start, by the ten-second timer and from onRefresh; bindToContext ties each
   * subscription to this activity's lifecycle.
   */
  private fun loadQrCode() {
    (ApiClient.getInstance().createService(
      WalletApi::class.java
    ) as WalletApi)
      .getOpenDoorQrCode()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .compose(LifecycleTransformers.bindToContext(this))
      .subscribe(
        object : Observer<BaseResponse3<AccessControlBean>> {
          override fun onSubscribe(
            d: Disposable
          ) {
          }

          override fun onNext(
            t: BaseResponse3<AccessControlBean>
          ) {
            // Dismissed before any branch so the dialog closes whatever the server answers.
            dismissLoadingDialog()
            // isError 0 means a usable code. Null data fails this check and shows the alert view
            // with empty error text.
            if (t.data?.isError == 0) {
              binding.llQr.visibility = View.VISIBLE
              binding.llAlert.visibility = View.GONE
              t.data?.let {
                // visitType 1 draws a 200dp square black QR code; any other type leaves this
                // screen for the web home page.
                if (it.visitType == 1) {
                  val myBitmap: Bitmap =
                    BitmapTransformHelper.createQrCode(
                      it.qrCode,
                      ConvertUtils.dp2px(200.0f),
                      ConvertUtils.dp2px(200.0f),
                      null,
                      Color.BLACK
                    )
                  binding.ivQr.setImageBitmap(myBitmap)
                  binding.tvName.text = it.name
                  binding.tvDepartment.text = it.departmentName
                } else {
                  // The refresh is stopped before finish so the timer cannot call loadQrCode on a
                  // closed screen.
                  refreshTask.cancel()
                  refreshTimer?.let { timer ->
                    timer.cancel()
                    timer.purge()
                  }
                  finish()
                  ARouter.getInstance()
                    .build("/main/url")
                    .withParcelable(
                      "web_bean", WebBean(
                        4,
                        "",
                        "http://access.example/multi-H5/accessControlHome.html"
                      )
                    ).navigation()
                }
              }
            } else {
              binding.llQr.visibility = View.GONE
              binding.llAlert.visibility = View.VISIBLE
              binding.tvLabelAlert.text = t.data?.errorMsg
            }
          }

          override fun onError(
            e: Throwable
          ) {
            dismissLoadingDialog()
          }

          override fun onComplete() {
          }
        }
      )
  }

  private fun loadRecords() {
    (ApiClient.getInstance().createService(
      WalletApi::class.java
    ) as WalletApi)
      .getOpenRecord()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .compose(LifecycleTransformers.bindToContext(this))
      .subscribe(
        object : Observer<BaseResponse3<List<AccessControlRecordBean>>> {
          override fun onSubscribe(
            d: Disposable
          ) {
          }

          override fun onNext(
            t: BaseResponse3<List<AccessControlRecordBean>>
          ) {
            // Replaces the whole list on each call, so a refresh never duplicates records.
            recordAdapter.setList(t.data)
          }

          override fun onComplete() {
          }

          override fun onError(
            e: Throwable
          ) {
          }

        }
      )
  }

  /**
   * Runs when the loading dialog is cancelled. It does nothing, so requests already started still
   * complete.
   */
  private fun onLoadingCancel(
    dialog: DialogInterface
  ) {
  }


  /**
   * The first refresh comes after 10 seconds, then every 10 seconds: at 10s, 20s, 30s and so on.
   */
  private fun startRefreshTimer() {
    refreshTimer = Timer()
    refreshTimer?.schedule(refreshTask, 10000, 10000)
  }

  override fun onDestroy() {
    super.onDestroy()
    refreshTask.cancel()
    refreshTimer?.let {
      it.cancel()
      it.purge()
    }
    // The clock's one-second ticks share the app's single countdown, which would go on
    // updating this closed screen until another screen restarts it.
    CountDownUtils.disposeTimer()
  }

  /**
   * Takes a View so it can act as a click handler. It refetches the code and records without
   * showing the loading dialog.
   */
  fun onRefresh(view: View) {
    loadQrCode()
    loadRecords()
  }

  /**
   * Binds each record's equipment name and opening time into the item layout.
   */
  class RecordAdapter :
    BaseQuickAdapter<AccessControlRecordBean, BaseViewHolder>(R.layout.item_access_control_record) {
    override fun convert(
      holder: BaseViewHolder,
      item: AccessControlRecordBean
    ) {
      holder
        .setText(R.id.tv_equipment_Name, item.equipmentName)
        .setText(R.id.tv_open_time, item.openTime)
    }
  }

  /**
   * Only the confirm button does anything: it opens the shortcut permission settings for the given
   * context.
   */
  class ShortcutDialogCallback(val activity: Context) : AlertDialog.ButtonListener {
    override fun onConfirm() {
      ShortcutHelper.getInstance().openPermissionSetting(activity)
    }

    override fun onCancel() {

    }

    override fun onInput(type: String?) {

    }

  }

  /**
   * Creates a new dialog only when none exists or the current one is not showing, so repeated
   * calls while one is visible reuse it.
   */
  fun showLoadingDialog() {
    if (loadingDialog == null || !loadingDialog!!.isShowing) {
      loadingDialog = DialogHelper.createLoadingDialog(
        this, "", false
      ) { onLoadingCancel(it) }
    }
  }

  fun isFavorite(): Boolean {
    return favoriteFlag
  }

  fun isShowFavorite(): Boolean {
    return showFavoriteFlag
  }

  fun getServerId(): String? {
    return serverIdExtra
  }

  /**
   * The sent type is the opposite of the icon's current state: an unselected icon sends 1, and a
   * selected one sends 0.
   */
  private fun toggleFavorite() {
    showLoadingDialog()
    val param = FavoriteServeParam()
    param.serveId = getServerId()
    param.m2oId = UserSession.getInstance().getUserInfo().m2oId
    param.type = if (!iv_collect.isSelected) 1 else 0
    (ApiClient.getInstance()
      .createService(AppServerApi::class.java) as AppServerApi)
      .setFavoriteServe(param)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .compose(LifecycleTransformers.bindToContext(this))
      .subscribe(object : Observer<BaseResponse3<Boolean>> {
        override fun onSubscribe(
          d: Disposable
        ) {
        }

        override fun onNext(
          t: BaseResponse3<Boolean>
        ) {
          dismissLoadingDialog()
          // The icon flips only on code 200; otherwise the server message is toasted and the state
          // stays as it was.
          if (t.code == 200) {
            iv_collect.isSelected = !iv_collect.isSelected
          } else {
            ToastUtils.showShort(t.mes)
          }
        }

        override fun onError(
          e: Throwable
        ) {
          // The dialog is dismissed on failure too, so a network error never leaves it showing.
          dismissLoadingDialog()
          ToastUtils.showShort("网络异常")
        }

        override fun onComplete() {
        }

      })
  }
}
