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
import app.util2.StatusBarUtil

@Route(path = "/me/activity/PerfectRealNameSuccessActivity")
class PerfectRealNameSuccessActivity : BaseViewBindingActivity<ActivityPerfactRealNameSuccessBinding>() {
    /**
     * Extras come from PerfectRealNameActivity under "name" and "idCard", and are read lazily on
     * first access.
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
        val layoutParams = viewBinding.leftBtn.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this)
        viewBinding.leftBtn.click {
            finish()
        }
    }
    private fun showUserInfo(mName: String?, mIdCard: String?) {
        viewBinding.tvName.text = mName
        viewBinding.tvIdCard.text = mIdCard
        viewBinding.btnDone.isEnabled = true
        val gradDrw = viewBinding.btnDone.background as GradientDrawable
        gradDrw.setColor(AppThemeInstance.getInstance().getThemeColorRes())
        viewBinding.btnDone.setOnClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initHeaderViewTop()
        // Only when both extras are present is the network call skipped; if either is missing, the
        // details are fetched from the user info endpoint.
        if (name != null && idCard != null) {
            showUserInfo(name, idCard)
        }else{
            // The Done button is hidden while the details load.
            viewBinding.btnDone.visibility = View.GONE
            ApiClient.getInstance().createService(AppServerApi::class.java)
                .userInfo
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseResponse3<Map<String, String>>> {
                    override fun onNext(mapBaseResponse: BaseResponse3<Map<String, String>>) {
                        // The return leaves onNext, so the toast appears only for a non-200 code
                        // or null data. Missing map keys give null and leave the fields empty.
                        if (mapBaseResponse.code == 200) {
                            mapBaseResponse.data?.run {
                                showUserInfo(get("name"), get("idCard"))
                                return
                            }
                        }
                        ToastUtils.S(mapBaseResponse.mes)
                    }

                    override fun onError(e: Throwable) {
                        ToastUtils.S("网络异常")
                    }

                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
        }
    }
}
