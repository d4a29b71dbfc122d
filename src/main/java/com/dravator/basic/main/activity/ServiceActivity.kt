/*
 * Shows a hot-services page: a title bar with a back button above a service fragment chosen by
 * site configuration. initContent injects newsItem, sets the title from its style card or from the
 * hot_services string, and then adds the fragment, passing that title along as serviceTitle.
 * finish plays a closing animation when the launching intent asked for one.
 */
package com.dravator.basic.main.activity

import app.ipc.RemotePresenter
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.main.R
import com.dravator.basic.main.R2
import app.advert.SiteConfig
import app.util.StatusBarUtils
import com.alibaba.android.arouter.launcher.ARouter

/**
 * des:热门服务二级详情页
 *
 */
@Route(path = "/main/activity/ServiceActivity")
class ServiceActivity : BaseActivity<RemotePresenter<*>>() {
    @JvmField
    @BindView(R2.id.fl_content)
    var flContent: FrameLayout? = null

    @JvmField
    @BindView(R2.id.img_btn)
    var mImgBtn: ImageButton? = null

    @JvmField
    @BindView(R2.id.tv_title)
    var mTvTitle: TextView? = null

    @JvmField
    @Autowired
    var newsItem: NewsItemBean? = null
    @JvmField
    var contentFragment: Fragment? = null
    @JvmField
    var animated = false

    override fun getContentView(): Int {
        return R.layout.activity_service
    }

    override fun initContent() {
        ARouter.getInstance().inject(this)
        // The isAnimation extra is read straight from the intent rather than injected; finish
        // relies on it.
        animated = intent.getBooleanExtra("isAnimation", false)

        // A non-empty styleCardBean title is used first; a null newsItem, a null card or an empty
        // title all fall back to hot_services.
        newsItem?.let {
            if(it?.styleCardBean != null && !TextUtils.isEmpty(it.styleCardBean.title)){
                mTvTitle?.text = it.styleCardBean.title
            }else{
                mTvTitle?.text = resources.getString(R.string.hot_services)
            }
        }?: kotlin.run {
            mTvTitle?.text = resources.getString(R.string.hot_services)
        }
        mImgBtn!!.setOnClickListener { v: View -> onBackClick(v) }
        StatusBarUtils.setStatusBar(this)
        val fragmentId = R.id.fl_content
        // Reusing a fragment already in fl_content keeps a recreated activity from adding a second
        // copy.
        contentFragment = supportFragmentManager.findFragmentById(fragmentId)
        if (contentFragment == null) {
            val path: String
            // The feature checks run in the order P, B, E, so the first enabled one picks the
            // route and the plain service list is the fallback.
            path = if (SiteConfig.isFeatureP()) {
                "/main/SjServiceFragment"
            } else if (SiteConfig.isFeatureB()) {
                "/main/GovernmentServiceFragment"
            } else if (SiteConfig.isFeatureE()) {
                "/main/LJServiceListFragment"
            } else {
                "/main/serviceListFragment"
            }
            // The title has to be set above, because its text is sent as serviceTitle.
            contentFragment = ARouter.getInstance()
                .build(path)
                .withString("tabName", "activity")
                .withBoolean("isDetaild", true)
                .withString("serviceTitle", mTvTitle!!.text.toString())
                .navigation() as Fragment
            supportFragmentManager.beginTransaction().add(fragmentId, contentFragment!!).commitAllowingStateLoss()
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish with 0 for the incoming side, so only the closing animation
        // plays.
        if (animated) {
            overridePendingTransition(0, R.anim.activity_close)
        }
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    private fun onBackClick(view: View) {
        finish()
    }

}
