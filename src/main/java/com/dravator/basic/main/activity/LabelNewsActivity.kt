/*
 * A screen that shows news for one label. It has a back button and sits under a transparent status
 * bar with dark icons. initContent injects the label from the route, pads the container by the
 * status bar height, and fetches the news fragment by ARouter path. The label and a channel object
 * go to that fragment in a Bundle. The player manager is released when the activity is destroyed.
 */
package com.dravator.basic.main.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.main.R
import app.ipc.RemotePresenter
import app.util2.StatusBarUtil
import player.PlayerManager

@Route(path = "/main/LabelNewsActivity")
class LabelNewsActivity : BaseActivity<RemotePresenter<*>>() {
    @JvmField
    @Autowired(name = "KEY_NEWS_LABEL")
    var newsLabel: String? = null

    @JvmField
    @BindView(R.id.container)
    var container: LinearLayout? = null

    @JvmField
    @BindView(R.id.leftBtn)
    var leftBtn: ImageButton? = null

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    override fun getContentView(): Int {
        return R.layout.activity_news
    }

    override fun initContent() {
        ARouter.getInstance().inject(this)
        StatusBarUtil.enableDarkStatusBarIcons(this)
        StatusBarUtil.addStatusBarHeightPadding(this, container)
        leftBtn!!.visibility = View.VISIBLE
        leftBtn!!.setImageResource(R.drawable.ic_left_back_black)
        leftBtn!!.setOnClickListener { onBackClick(it) }
        val bundle = Bundle()
        bundle.putString("KEY_NEWS_LABEL", newsLabel)
        // Channel type 1, with this activity's simple class name as the id, is what the fragment
        // receives under "channel".
        val bean = ChannelBean()
        bean.id = javaClass.simpleName
        bean.setChannelType(1)
        bundle.putParcelable("channel", bean)
        // The result is cast to Fragment, so a missing or non-fragment route throws here.
        val newsFragment = ARouter.getInstance()
            .build("/news/fragment/LabelNewsFragment")
            .with(bundle)
            .navigation() as Fragment
        switchFragment(R.id.fl_content, newsFragment)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy, so the player is freed on every destroy of this screen.
        PlayerManager.release()
    }

    private fun onBackClick(view: View?) {
        finish()
    }
}
