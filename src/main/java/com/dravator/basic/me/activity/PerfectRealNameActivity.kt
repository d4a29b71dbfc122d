/*
 * Collects a name and an 18-character ID number, then runs face verification. The server first
 * returns a string that is handed to the ZIMFacade verify call, and a passing result opens the
 * success screen and marks the cached user as verified. The TextWatcher callback only enables or
 * disables the submit button. The agreement tick is checked on tap, and confirming the agreement
 * dialog ticks it and starts verification. onCreate also fetches a manual-verification record
 * whose status and reason the abroad entry reads, and screens opened with request code 99 close
 * this one when they return RESULT_OK.
 */
package com.dravator.basic.me.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.api2.AppServerApi
import app.api2.IntegralEndpoints
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.blankj.utilcode.util.ToastUtils
import com.dravator.basic.common.base.BaseResponse3
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.basic.core.widget.ConfirmTitlePopView
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.appService.FaceVerifyParam
import com.dravator.basic.dao.model.params.appService.ModifyManualParam
import com.dravator.basic.me.R
import com.dravator.basic.me.databinding.ActivityPerfectRealnameBinding
import dialogs.LoginAgreementDialog
import listeners.click
import io.reactivex.android.schedulers.AndroidSchedulers
import app.network.ApiClient
import app.util.SpUtils
import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import dialogs.CommonDialog
import dialog.DialogHelper
import app.user.UserSession
import app.util2.PermissionHelper
import app.util2.StatusBarUtil
import app.util2.WebViewHelper

@Route(path = "/me/activity/PerfectRealNameActivity")
class PerfectRealNameActivity : BaseViewBindingActivity<ActivityPerfectRealnameBinding>(),
    TextWatcher {
    /**
     * Created by showLoadingDialog and replaced only when none is showing; dismissed when the
     * verification request returns, on both success and error.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Built on the first unticked submit tap and reused on later taps.
     */
    private var selectPopup: LoginAgreementDialog? = null
    private var confirmPopView: ConfirmTitlePopView? = null
    /**
     * -1 means no manual-verification record is known; initNet overwrites it with the server
     * status, or -1 again when data or status is missing, and the abroad click handler branches on
     * it.
     */
    private var verifyStatus = -1
    /**
     * Stays empty unless the server returns a reason; passed with the status to the status screen.
     */
    private var verifyReason = ""

    override fun onPreInit() {
        StatusBarUtil.setTransparentStatusBar(this)
        StatusBarUtil.setImmersiveLayout(this)
        StatusBarUtil.enableDarkStatusBarIcons(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * Runs after every edit in either field and is also called with null from the tick handler, so
     * the argument is ignored and both fields are read fresh. Example: a 17-character ID keeps the
     * button disabled and grey; typing the 18th character enables it and paints it with the theme
     * colour.
     */
    override fun afterTextChanged(s: Editable?) {
        val name = viewBinding.edName.text.toString()
        val idCard = viewBinding.etIdcard.text.toString()
        if (name.isNotEmpty() && idCard.isNotEmpty() && idCard.length == 18) {
            viewBinding.btnLogin.isEnabled = true
            // The cast requires the button background to be a GradientDrawable, otherwise it
            // throws ClassCastException; setColor recolours that drawable.
            val gradDrw = viewBinding.btnLogin.background as GradientDrawable

            gradDrw.setColor(AppThemeInstance.getInstance().getThemeColorRes())
        } else {
            viewBinding.btnLogin.isEnabled = false

            val gradDrw = viewBinding.btnLogin.background as GradientDrawable

            gradDrw.setColor(resources.getColor(R.color.login_btn_unselect))
        }
    }
    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }
    /**
     * Reads the field values at tap time; the same params object later supplies the extras for the
     * success screen.
     */
    private fun startFaceVerify() {
        showLoadingDialog()
        val params = FaceVerifyParam().apply {
            name = viewBinding.edName.text.toString()
            certNo = viewBinding.etIdcard.text.toString()
        }
        // Subscribes on the IO scheduler and observes on the main thread, so the observer can show
        // dialogs and toasts directly.
        ApiClient.getInstance()
            .createService(AppServerApi::class.java)
            .initFaceVerify(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse3<String>> {
                override fun onNext(t: BaseResponse3<String>) {
                    dismissLoadingDialog()
                    t.let {
                        when {
                            // Only a 200 code with non-null data starts the face SDK, and the data
                            // string is passed to verify unchanged.
                            it.code == 200 && it.data != null -> {
                                val zimFacade = ZIMFacadeBuilder.create(this@PerfectRealNameActivity)
                                zimFacade.verify(it.data, true) { response ->
                                    // 1000 表示认证通过
                                    if (response != null && 1000 == response.code) {
                                        // On success the success screen opens with the submitted
                                        // name and ID, and this screen finishes so Back does not
                                        // return to the form.
                                        ARouter.getInstance()
                                            .build("/me/activity/PerfectRealNameSuccessActivity")
                                            .withString("name", params.name)
                                            .withString("idCard", params.certNo)
                                            .navigation()
                                        // Updates the in-memory session only; no request is sent
                                        // here.
                                        UserSession.getInstance().userInfo.verifyState = 1
                                        this@PerfectRealNameActivity.finish()
                                    } else {
                                        Toast.makeText(
                                            applicationContext,
                                            """
                                    认证失败: ${response!!.code}- ${response!!.reason}-${response!!.msg}
                                    """.trimIndent(),
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                    true
                                }
                            }
                            // Code 300000 shows the server message in a cancelable dialog whose
                            // button has no action of its own; any other code shows the message as
                            // a short toast.
                            it.code == 300000 -> {
                                val ttidAlert = CommonDialog(this@PerfectRealNameActivity).create()
                                ttidAlert.setMessage(it.mes)
                                    .setPositiveButton("确定") { _, _ ->

                                    }
                                    .setCancelable(true)
                                ttidAlert.show()
                            }
                            else -> {
                                ToastUtils.showShort(it.mes)
                            }
                        }
                    }
                }

                // Dismisses the loading dialog so the button can be tapped again.
                override fun onError(e: Throwable) {
                    dismissLoadingDialog()
                    ToastUtils.showShort("网络异常")
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }
    /**
     * Loads the manual-verification record for the abroad entry. Only onNext writes state, so on
     * error the fields keep -1 and the empty reason, and a tap on the entry opens the application
     * form instead of the status screen.
     */
    private fun initNet() {
        ApiClient.getInstance()
            .createService(AppServerApi::class.java)
            .getManualVerifiedInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse3<ModifyManualParam>> {
                override fun onNext(t: BaseResponse3<ModifyManualParam>) {
                    verifyStatus = t.data?.status ?: -1
                    t.data?.reason?.let {
                        verifyReason = it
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
    private fun initView() {
        // The abroad entry is visible only when the stored flag equals 1; a missing key reads as 0
        // and hides it.
        viewBinding.tvAbroad.visibility = if (SpUtils.getInt(
                this,
                IntegralEndpoints.getForeignRealFlagKey(),
                0
            ) == 1
        ) View.VISIBLE else View.GONE
        viewBinding.edName.addTextChangedListener(this)
        viewBinding.etIdcard.addTextChangedListener(this)
        // Toggles the agreement tick and reruns the field check; the tick does not change the
        // button's enabled state, only whether a tap verifies or asks for agreement first.
        viewBinding.flSelected.setOnClickListener(View.OnClickListener {
            viewBinding.tvSelected.setSelected(!viewBinding.tvSelected.isSelected())
            afterTextChanged(null)
        })
        viewBinding.tvUserTerms.setOnClickListener(View.OnClickListener {
            // resolveUrl reports a boolean to its callback; true opens the first address, false
            // the fallback one.
            WebViewHelper.resolveUrl(
                "https://news.customer.example/html/agreement.html"
            ) {
                openWebPage(if (it) "https://news.customer.example/html/agreement.html" else "https://www.vendor.example/html/agreement.html?siteId=YOUR_SITE_ID")
            }
        })
        viewBinding.tvPrivacyAgreement.setOnClickListener(View.OnClickListener {
            WebViewHelper.resolveUrl(
                "https://news.customer.example/html/privacyStatement.html"
            ) {
                openWebPage(if (it) "https://news.customer.example/html/privacyStatement.html" else "https://www.vendor.example/html/privacyStatement.html?siteId=YOUR_SITE_ID")
            }
        })
        // Tints the selected icon with the theme colour and combines it with the plain icon
        // through LoginByPhoneActivity.getSelector, then sets the result as the tick's background.
        val pressedDrawable = ContextCompat.getDrawable(this, R.drawable.ic_selected_red)
        val themeRes = AppThemeInstance.getInstance().getThemeColorRes()
        pressedDrawable?.setColorFilter(themeRes, PorterDuff.Mode.SRC_ATOP)
        val img = LoginByPhoneActivity.getSelector(
            pressedDrawable,
            ContextCompat.getDrawable(this, R.drawable.ic_normal)
        )
        viewBinding.tvSelected.setBackground(img)
        // With the agreement unticked, the tap opens the dialog instead, and its confirm path
        // starts verification itself.
        viewBinding.btnLogin.setOnClickListener(View.OnClickListener {
            if (!viewBinding.tvSelected.isSelected()) {
                showAgreementDialog()
                return@OnClickListener
            }
            startFaceVerify()
        })
        viewBinding.tvAbroad.setOnClickListener(View.OnClickListener {
            // A loaded status of 0 or above opens the status screen with status and reason; with
            // no record the application form opens. Both use request code 99, so onActivityResult
            // can close this screen.
            if (verifyStatus > -1){
                when (verifyStatus) {
                    1 -> {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
                ARouter.getInstance().build("/me/activity/AbroadRealNameStatusActivity")
                    .withInt("status", verifyStatus)
                    .withString("reason", verifyReason)
                    .navigation(this, 99)
            }else{
                ARouter.getInstance().build("/me/activity/AbroadRealNameActivity")
                    .navigation(this, 99)
            }
        })
    }
    private fun initHeaderViewTop() {
        // Moves the back button and abroad entry down by the status bar height, because onPreInit
        // makes the layout draw under the status bar.
        val marginTop = StatusBarUtil.getStatusBarHeight(this)
        val layoutParams = viewBinding.leftBtn.layoutParams as RelativeLayout.LayoutParams
        val abroadLayoutParams = viewBinding.tvAbroad.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = marginTop
        abroadLayoutParams.topMargin = marginTop
        viewBinding.leftBtn.click {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 99 is the request code for both abroad screens; any other request code or a non-OK
        // result leaves this screen open.
        if (requestCode == 99 && RESULT_OK == resultCode){
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//手机状态权限
            PermissionHelper.requestPermission(
                this,
                "手机状态",
                object : PermissionHelper.PermissionCallback {
                    override fun onResult(granted: Boolean) {
                        finish()
                    }

                    override fun onDenied() {
                        ZIMFacade.install(this@PerfectRealNameActivity)
                    }

                    override fun onNeverAskAgain() {

                    }
                },
                Manifest.permission.READ_PHONE_STATE
            )
        } else {
            ZIMFacade.install(this)
        }
        initHeaderViewTop()
        initView()
        // Runs last and writes only verifyStatus and verifyReason, so an abroad tap before the
        // reply arrives sees -1 and opens the form.
        initNet()
    }

    /**
     * Wraps the URL in a WebBean, routes to /main/url with getHtmlTitle set to true, and applies
     * the open and exit animations.
     */
    private fun openWebPage(url: String) {
        ARouter.getInstance().build("/main/url")
            .withParcelable("web_bean", WebBean(13, null, url))
            .withBoolean("getHtmlTitle", true)
            .withTransition(R.anim.activity_open, R.anim.activity_un_anim)
            .navigation(context)
    }
    protected fun showLoadingDialog() {
        // A new dialog is created only when none is showing, so repeated taps during a request do
        // not stack dialogs.
        if (loadingDialog?.isShowing != true) {
            loadingDialog = DialogHelper.show(this, "正在提交...", false) { _ ->  }
        }
    }
    //协议弹框
    protected fun showAgreementDialog() {
        if (selectPopup == null) {
            selectPopup = LoginAgreementDialog(this)
        }
        // Confirming the agreement ticks the box and starts verification at once, so the user does
        // not need to tap submit again.
        selectPopup?.showAgreement(2) { _ ->
            viewBinding.tvSelected.isSelected = true
            startFaceVerify()
        }
    }
}
