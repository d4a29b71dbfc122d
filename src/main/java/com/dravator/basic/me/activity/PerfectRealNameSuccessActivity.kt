/*
 * Shows the verified name and ID number after face verification. The values come from the name and
 * idCard intent extras when both are present. Otherwise the done button is hidden and the user
 * info is fetched, and showUserInfo fills the same views only for a 200 response with data. The
 * back and done buttons both just finish the screen.
 */
package com.dravator.basic.me.activity

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.api2.AppServerApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.dravator.basic.common.base.BaseResponse3
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.me.databinding.ActivityPerfactRealNameSuccessBinding
import listeners.click
import io.reactivex.android.schedulers.AndroidSchedulers
import app.network.ApiClient
import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import app.advert.LifecycleTransformers
import app.util2.StatusBarUtil

@Route(path = "/me/activity/PerfectRealNameSuccessActivity")
class PerfectRealNameSuccessActivity : BaseViewBindingActivity<ActivityPerfactRealNameSuccessBinding>() {
    /**
     * Read from the intent on first access and null when the extra is absent; onCreate needs both
     * extras to skip the network fetch.
     */
    private val name: String? by lazy {
        intent.getStringExtra("name")
    }
    private val idCard: String? by lazy {
        intent.getStringExtra("idCard")
    }

    override fun onPreInit() {
        StatusBarUtil.setTransparentStatusBar(this)
        StatusBarUtil.setImmersiveLayout(this)
        StatusBarUtil.enableDarkStatusBarIcons(this)
    }

    private fun initHeaderViewTop() {
        val layoutParams = binding.leftBtn.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this)
        binding.leftBtn.click {
            finish()
        }
    }
    /**
     * Also shows, enables and theme-colours the done button, so it becomes usable only once this
     * runs, even when the values passed are null.
     */
    private fun showUserInfo(mName: String?, mIdCard: String?) {
        binding.tvName.text = mName
        binding.tvIdCard.text = mIdCard
        binding.btnDone.visibility = View.VISIBLE
        binding.btnDone.isEnabled = true
        val gradDrw = binding.btnDone.background as GradientDrawable
        gradDrw.setColor(AppThemeInstance.getInstance().getThemeColorRes())
        binding.btnDone.setOnClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initHeaderViewTop()
        if (name != null && idCard != null) {
            showUserInfo(name, idCard)
        }else{
            // Hidden until showUserInfo runs, so after a failed fetch the back button is the only
            // way out.
            binding.btnDone.visibility = View.GONE
            ApiClient.getInstance().createService(AppServerApi::class.java)
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToContext(this))
                .subscribe(object : Observer<BaseResponse3<Map<String, String>>> {
                    override fun onNext(mapBaseResponse: BaseResponse3<Map<String, String>>) {
                        if (mapBaseResponse.code == 200) {
                            // The return leaves onNext once data is shown; a non-200 code or null
                            // data falls through to a toast with the server message.
                            mapBaseResponse.data?.run {
                                showUserInfo(get("name"), get("idCard"))
                                return
                            }
                        }
                        ToastUtils.showShort(mapBaseResponse.mes)
                    }

                    // On error the done button stays hidden and the labels keep their layout
                    // defaults.
                    override fun onError(e: Throwable) {
                        ToastUtils.showShort("网络异常")
                    }

                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
        }
    }
}
