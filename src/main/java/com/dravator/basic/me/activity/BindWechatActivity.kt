/*
 * Shows whether the current account is linked to WeChat and lets the user link it or replace the
 * link. When content is set up, loadBindStatus queries the server and fills the label, the icon's
 * selected state, the button text and the nickname line from the returned map. The submit button
 * runs startWechatAuth, which checks that the WeChat client is installed, runs Umeng platform
 * authorization and passes the returned openid, unionid and name to bindWechat. A successful bind
 * reloads the status so the screen shows the new link. The status request uses the activity's own
 * loadingDialog, while the bind flow uses DialogHelper's shared loading indicator.
 */
package com.dravator.basic.me.activity

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import app.api2.AppServerApi
import dialog.DialogHelper
import app.network.ApiClient
import app.network.ResponseTransformers
import app.network.BaseObserver
import app.util.DensityUtils
import app.util.StatusBarUtils
import app.util.ToastUtils2

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravator.basic.common.base.BaseResponse3
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.model.params.appService.WxPushBindParam
import com.dravator.basic.me.R
import com.dravator.basic.me.databinding.ActivityBindWechatBinding

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@Route(path = "/me/activity/BindWechatActivity")
class BindWechatActivity : BaseTitleActivity<ActivityBindWechatBinding>() {

    /**
     * Loading indicator for the bind-status request only; the bind flow uses
     * DialogHelper.showLoading instead.
     */
    var loadingDialog: Dialog? = null

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(context, R.color.white), 0)
        // The back button always reports RESULT_OK before finishing, whether or not a bind
        // happened.
        titleBar.setLeftButton(0, R.drawable.ic_left_back_black) {
            finishWithResult(this, it)
        }
        titleBar.setTitleBarBackgroundColor(ContextCompat.getColor(titleBar.context, R.color.white))
        dividerView.visibility = View.GONE

        binding.submit.setOnClickListener {
            onSubmitClicked(this, it)
        }
    }

    override fun initContent() {
        super.initContent()
        // Status is fetched each time content is set up, and again after every successful bind.
        loadBindStatus()
    }

    fun showLoadingDialog() {
        // A new dialog is created only when none is showing, so repeated calls while a request
        // runs do not stack dialogs.
        if (loadingDialog?.isShowing != true) {
            loadingDialog = DialogHelper.createLoadingDialog(this, "", false) {
                onLoadingDialogCancel(it)
            }
        }
    }

    /**
     * Does nothing if no dialog has been created yet.
     */
    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    fun loadBindStatus() {
        showLoadingDialog()
        val create = ApiClient.getInstance().createService(AppServerApi::class.java)
        create.isBind()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse3<Map<String, String>>> {
                override fun onNext(t: BaseResponse3<Map<String, String>>) {
                    dismissLoadingDialog()
                    // The server reports the state as strings: isBind "1" means bound, and any
                    // other value or a missing key is treated as unbound.
                    val isBind = t.data["isBind"]
                    val nickname = t.data["nickName"]
                    binding.tvBind.text = if (isBind == "1") {
                        "您已绑定微信"
                    } else {
                        "绑定微信"
                    }
                    binding.ivBind.isSelected = isBind == "1"
                    binding.submit.text = if (isBind == "1") {
                        "更换绑定微信号"
                    } else {
                        "立即绑定"
                    }
                    // The nickname line is filled only when bound and the name is present and
                    // non-empty; otherwise it is cleared so a name from an earlier load does not
                    // stay visible.
                    if (isBind == "1" && nickname != null && nickname.isNotEmpty()) {
                        binding.tvNick.text = "微信号：$nickname"
                    } else {
                        binding.tvNick.text = ""
                    }
                }

                override fun onError(e: Throwable) {
                    // On failure only the indicator closes; the label, icon and button keep what
                    // they showed before.
                    dismissLoadingDialog()
                }

                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {}
            })
    }

    fun startWechatAuth(share_media: SHARE_MEDIA) {
        // Authorization needs the WeChat client installed; without it only a toast is shown and no
        // loading indicator opens.
        if (!DensityUtils.isAppInstalled(activity, "com.tencent.mm")) {
            ToastUtils2.showToast(R.string.check_we_chat)
        } else {
            DialogHelper.showLoading(this, "正在绑定")
            val config = UMShareConfig()
            // Asks the Umeng SDK to run authorization when fetching user info, so getPlatformInfo
            // returns the account fields used for binding.
            config.isNeedAuthOnGetUserInfo(true)
            UMShareAPI.get(this).setShareConfig(config)
            UMShareAPI.get(this@BindWechatActivity).getPlatformInfo(
                this@BindWechatActivity,
                share_media,
                object : UMAuthListener {
                    override fun onStart(share_media: SHARE_MEDIA) {}

                    override fun onComplete(
                        share_media: SHARE_MEDIA,
                        i: Int,
                        data: MutableMap<String, String>,
                    ) {
                        // openid, unionid and name from the auth result are sent together in one
                        // bind request, and the binding dialog stays until it answers.
                        bindWechat(data["openid"]!!, data["unionid"]!!, data["name"]!!)
                    }

                    override fun onError(
                        share_media: SHARE_MEDIA,
                        i: Int,
                        throwable: Throwable,
                    ) {
                        // Failure and cancellation only close the indicator; no bind request is
                        // sent.
                        DialogHelper.dismissLoading()
                    }

                    override fun onCancel(share_media: SHARE_MEDIA, i: Int) {
                        DialogHelper.dismissLoading()
                    }

                }
            )
        }

    }

    /**
     * Sends the three WeChat fields as a WxPushBindParam; the indicator opened in startWechatAuth
     * is closed here on both success and error.
     */
    fun bindWechat(openId: String, unionId: String, name: String) {
        val create = ApiClient.getInstance().createService(AppServerApi::class.java)
        val param = WxPushBindParam(openId, unionId, name)
        create.bindWxUser(param)
            .compose(ResponseTransformers.responseTransformer())
            .subscribe(object : BaseObserver<Any>() {
                override fun showToast(message: String) {
                    super.showToast(message)
                }

                override fun onError(e: Throwable) {
                    DialogHelper.dismissLoading()
                    // Any handling beyond closing the indicator is left to BaseObserver.
                    super.onError(e)
                }

                override fun onSuccess(data: Any) {
                    DialogHelper.dismissLoading()
                    ToastUtils.showShort("绑定成功")
                    // Reloading switches the label, icon and button to the bound state and shows
                    // the new nickname.
                    loadBindStatus()
                }

            })
    }

    companion object {
        private fun finishWithResult(activity: BindWechatActivity, view: View) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }

        private fun onSubmitClicked(activity: BindWechatActivity, view: View) {
            // Binding and rebinding both go through the same authorization flow.
            activity.startWechatAuth(SHARE_MEDIA.WEIXIN)
        }

        private fun onLoadingDialogCancel(it: DialogInterface) {
        }
    }

}
