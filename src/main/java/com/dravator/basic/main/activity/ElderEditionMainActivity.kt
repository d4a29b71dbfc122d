/*
 * Shows a two-column grid of fixed column names and routes each tapped name to a channel, a web
 * page or the integral mall. The enter button leaves this mode by storing false under
 * KEY_AGING_VERSION and routing back to the main screen. The search bar opens search for the news
 * tool type. Back must be pressed twice within 3000 ms to stop the player and close.
 */
package com.dravator.basic.main.activity

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import link.LinkChecker
import app.main.adapters.ElderColumnCoverAdapter
import player.PlayerManager
import app.util.DensityUtils
import app.util.SpUtils
import app.util.ToastUtils2
import app.util2.ChannelNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.basic.dao.model.response.ChannelBean as ChannelBeanModel
import com.dravator.basic.dao.model.response.config.AppTheme
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.ActivityElderEditionMainBinding
import com.dravator.luck.picture.lib.decoration.GridSpacingItemDecoration

/**
 * @Class: ElderEditionMainActivity
 * @Description: 老年版主页
 */
@Route(path = "/main/ElderEditionMainActivity")
class ElderEditionMainActivity : BaseRecyclerViewActivity<ActivityElderEditionMainBinding>() {
    /**
     * Uptime of the last back press that only showed the hint.
     */
    private var lastBackPressTime = 0L

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return ElderColumnCoverAdapter(context)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return GridSpacingItemDecoration(2, DensityUtils.dp2px(this, 14f), false)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // The span count of 2 matches the column count given to the spacing decoration.
        return GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The items are the names themselves, and onItemClick matches them against string
        // resources. An entry equal to none of those strings does nothing when tapped.
        adapter.setList(resources.getStringArray(R.array.older_column_name_list).asList())
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // CLEAR_TOP with SINGLE_TOP reuses an existing main screen instance instead of stacking a
        // new one, and this screen then finishes.
        binding!!.btEnter.setOnClickListener {
            SpUtils.putBoolean(this, "KEY_AGING_VERSION", false)
            ARouter.getInstance().build("/main/main")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(this)
            finish()
        }
        binding!!.ivSearchBar.setOnClickListener {
            ARouter.getInstance().build("/main/searchActivity").withString("toolType", AppTheme.ToolType.news.name).navigation()
        }
    }

    override fun onBackPressed() {
        val nowTime = SystemClock.uptimeMillis()
        // Example: a press at 10000 ms records the time and shows the hint. A press at 12500 is
        // within 3000, so the player is stopped and released and the screen closes. A press at
        // 13500 would reset the time and show the hint again.
        if (nowTime - lastBackPressTime < 3000) {
            PlayerManager.getInstance().currentPlayer?.stop()
            PlayerManager.release()
            finish()
        } else {
            lastBackPressTime = nowTime
            ToastUtils2.showResource(R.string.main_string_exit)
        }
    }

    override fun onRetry() {
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        super.onItemClick(adapter, v, position)
        when (val item = adapter.getItem(position)) {
            getString(R.string.watch_the_news) -> {
                ChannelNavigator.openChannelByType(this, "zhengqing")
            }
            getString(R.string.cloud_radio) -> {
                // The radio and TV entries both build a type-1 channel with source "rft". They
                // differ only in rftType, 4 here and 3 below.
                ChannelNavigator.openChannel(context, ChannelBeanModel().also {
                    it.name = getString(R.string.cloud_radio)
                    it.channelType = 1
                    it.sourceType = "rft"
                    it.rftType = 4
                })
            }
            getString(R.string.cloud_payment) -> {
                ChannelNavigator.openUrl(this, "https://mcn-api.app.example/index.html#/pages/pay_system/pay_index")
            }
            getString(R.string.watch_tv) -> {
                ChannelNavigator.openChannel(context, ChannelBeanModel().also {
                    it.name = getString(R.string.watch_tv)
                    it.channelType = 1
                    it.sourceType = "rft"
                    it.rftType = 3
                })
            }
            getString(R.string.cloud_reservation) -> {
                LinkChecker.openLink(context, "https://activity.platform.example/statics/cloud-venues-h5/index.html#/?lesseeCode=shsj&app=application-o2o")
            }
            getString(R.string.integral_mall) -> {
                ChannelNavigator.openIntegralMall(this)
            }
        }
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }
}
