/*
 * Hosts the exam list fragment for one exam type and titles the page to match. The type comes from
 * the "type" extra through ARouter injection into examType. initContent passes examType on to the
 * fragment it builds through ARouter. onCreate makes the status bar transparent and moves the
 * custom header below it.
 */
package com.dravator.basic.me.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseActivity
import app.ipc.RemotePresenter
import com.dravator.basic.dao.model.events.NightModeEvent
import com.dravator.basic.me.R
import com.dravator.basic.me.R2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.DensityUtils2
import app.util.StatusBarUtils

@Route(path = "/me/activity/ExaminationListActivity")
open class ExaminationListActivity : BaseActivity<RemotePresenter<*>>() {
    /**
     * Filled by the generated Autowired injector from the "type" extra. It stays 0 when the extra
     * is absent, which gives an empty title.
     */
    @JvmField
    @Autowired(name = "type")
    var examType = 0

    @BindView(R2.id.tv_title)
    lateinit var tvTitle: TextView

    @BindView(R2.id.cl_head)
    lateinit var cl_head:View

    @BindView(R2.id.iv_back)
    lateinit var ivBack:View

    /**
     * Butter Knife binds this only to iv_back, so the id check always passes for bound clicks.
     */
    @OnClick(R2.id.iv_back)
    fun click(view: View) {
        if (view.id == R.id.iv_back) {
            finish()
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_list_examination
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparent(this)

        // The cast requires cl_head's parent to be a LinearLayout. The status bar height is added
        // to the margin from the layout instead of replacing it, so the header keeps its own
        // spacing.
        val layoutParams = cl_head.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin += DensityUtils2.getStatusBarHeight(this)
        cl_head.layoutParams = layoutParams

        tvTitle.text = getTitleText()
    }

    /**
     * Injection runs before the fragment is built, so the fragment gets the injected type rather
     * than the default 0.
     */
    override fun initContent() {
        ARouter.getInstance().inject(this)
        switchFragment(R.id.fl_content, ARouter.getInstance().build("/me/activity/ExaminationListFragment")
            .withInt("type", examType)
            .navigation() as Fragment?)
    }

    /**
     * Types 1 to 5 map to fixed Chinese titles, and any other value gives an empty string.
     */
    fun getTitleText(): String {
        if (examType == 1) {
            return "固定答题"
        } else if (examType == 2) {
            return "随机答题"
        } else if (examType == 3) {
            return "闯关答题"
        } else if (examType == 4) {
            return "专项答题"
        } else if (examType == 5) {
            return "答题记录"
        } else {
            return ""
        }
    }

    /**
     * recreate rebuilds the activity on the main thread, so the layout and colors are loaded again
     * for the new night-mode state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeNightMode(event: NightModeEvent?) {
        recreate()
    }
}
