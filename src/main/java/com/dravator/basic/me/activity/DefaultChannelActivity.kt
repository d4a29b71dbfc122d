/*
 * Lets the user choose which of two channels is the default page, stores the choice in SpUtils
 * under "CUSTOM_CHANNEL_KEY", and sends it to WalletRepository when leaving. initData reads the
 * stored value and restores the highlight through changeView. Each tap calls changeView, which
 * redraws both rows and writes the new value at once. Submit, the title-bar back button and the
 * system back button all call setPageHomeNet, which reads the value back and sends it. The
 * "isHome" extra decides whether the page shows a title bar or labels with a submit button.
 */
package com.dravator.basic.me.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.model.params.appService.SetPageParam
import com.dravator.basic.me.R
import com.dravator.basic.me.databinding.ActivityDefaultChannelBinding
import extensions.setBackgroundRes
import app.util2.WalletRepository
import app.user.UserSession
import app.util.AppUtils
import app.util.SpUtils
import app.util.StatusBarUtils

@Route(path = "/me/activity/DefaultChannelActivity")
class DefaultChannelActivity : BaseTitleActivity<ActivityDefaultChannelBinding>() {

    /**
     * Read once on first use; a missing "isHome" extra gives 0, which selects the title-bar layout
     * in initWidget.
     */
    private val homeLazy: Int by lazy {
        intent.getIntExtra("isHome", 0)
    }

    private fun onToutiaoClick(view: View) {
       changeView(true)
    }

    private fun onTuijianClick(view: View) {
        changeView(false)
    }

    private fun onSubmitClick(view: View) {
        setResult(Activity.RESULT_OK)
        setPageHomeNet()
        finish()
    }

    private fun onBackClick(view: View) {
        setPageHomeNet()
        setResult(Activity.RESULT_OK)
        finish()
    }



    /**
     * Both rows are cleared before one is marked, so exactly one stays highlighted. The "toutiao"
     * row stores "tuijian3" and the other row stores "tuijiannew"; initData and setPageHomeNet
     * compare against these exact strings.
     */
    fun changeView(isToutiao: Boolean) {
        binding.rlToutiao.background = null
        binding.rlTuijian.background = null
        binding.rlToutiao.isSelected = false
        binding.rlTuijian.isSelected = false
        binding.tvToutiao.setSelected(false)
        binding.tvTuijian.setSelected(false)
        if (isToutiao) {
            binding.rlToutiao.setBackgroundRes(R.drawable.shape_channel_select_bg)
            binding.rlToutiao.isSelected = true
            binding.tvToutiao.setSelected(true)
            SpUtils.put(context, "CUSTOM_CHANNEL_KEY", "tuijian3")
        } else {
            binding.rlTuijian.setBackgroundRes(R.drawable.shape_channel_select_bg)
            binding.rlTuijian.isSelected = true
            binding.tvTuijian.setSelected(true)
            SpUtils.put(context, "CUSTOM_CHANNEL_KEY", "tuijiannew")

        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        var status: String? = SpUtils.get(AppUtils.getAppContext(), "CUSTOM_CHANNEL_KEY")

        binding.rlToutiao.background = null
        binding.rlTuijian.background = null
        binding.llToutiao.isSelected = false
        binding.llFaxian.isSelected = false

        binding.llToutiao.setOnClickListener (this::onToutiaoClick)

        binding.llFaxian.setOnClickListener ( this::onTuijianClick)

        binding.submit.setOnClickListener (this::onSubmitClick)

        // Any stored value other than "tuijian3" selects the second row, including null on first
        // launch, and that also writes "tuijiannew" through changeView.
        if ("tuijian3" == status) {
            changeView(true)
        } else {
            changeView(false)
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        val whiteColor = R.color.white
        StatusBarUtils.setColor(this,  ContextCompat.getColor(context, whiteColor), 0)
        titleBar.setTitle("默认页面选择")
        titleBar.setLeftBtn(0, R.drawable.ic_left_back_black, this::onBackClick)
        titleBar.setTitleBarBackgroundColor(ContextCompat.getColor(titleBar.context, whiteColor))
        dividerView.visibility = View.GONE
        // Type 1 hides the title bar, so only the submit button and system back lead out. Any
        // other type shows the title bar with its back button and hides the labels and submit.
        titleBar.visibility = if (getHomeType() == 1) View.GONE else View.VISIBLE
        binding.emptyView.visibility = if (getHomeType() == 1) View.GONE else View.VISIBLE
        binding.llLabelTop.visibility = if (getHomeType() == 1) View.VISIBLE else View.GONE
        binding.llLabelBottom.visibility = if (getHomeType() == 1) View.VISIBLE else View.GONE
        binding.submit.visibility = if (getHomeType() == 1) View.VISIBLE else View.GONE
    }

    fun getHomeType():Int {
        return homeLazy
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        setPageHomeNet()
        super.onBackPressed()
    }

    /**
     * Maps the stored value to the page flag: "tuijiannew" gives 1, and anything else, null
     * included, gives 0.
     */
    fun setPageHomeNet() {
        var status: String? = SpUtils.get(context, "CUSTOM_CHANNEL_KEY")
        var userId: String = ""
        // A logged-out user is sent with an empty user id, not null.
        if (UserSession.getInstance().isLoggedIn) {
            userId = UserSession.getInstance().userInfo.m2oId
        }
        WalletRepository.setPageConfig(
            SetPageParam(userId, if ("tuijiannew" == status) 1 else 0)
        )
    }
}
