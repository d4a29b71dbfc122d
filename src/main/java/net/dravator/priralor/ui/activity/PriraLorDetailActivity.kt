/*
 * Shows one event passed in by openDetail. The event bean travels in the intent as a serializable
 * extra, and initContent reads it back and fills the title, time and content views from it.
 */
package net.dravator.priralor.ui.activity

import android.content.Context
import android.content.Intent
import android.widget.TextView
import app.ipc.RemotePresenter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.model.response.priralor.GyQmpEventBean
import com.dravator.politics.gy.R

/**
 * One event of the PriraLor politics home, as the list hands it over: its title, time and text.
 */
class PriraLorDetailActivity : BaseActivity<RemotePresenter<*>>() {

    companion object {
        private const val EXTRA_EVENT = "event"

        @JvmStatic
        fun openDetail(context: Context, event: GyQmpEventBean?) {
            context.startActivity(Intent(context, PriraLorDetailActivity::class.java).putExtra(EXTRA_EVENT, event))
        }
    }

    override fun getContentView(): Int {
        return R.layout.priralor_activity_detail
    }

    override fun initContent() {
        // With no extra the cast gives null, so all three texts are set to null and the views show
        // nothing.
        val event = intent.getSerializableExtra(EXTRA_EVENT) as GyQmpEventBean?
        findViewById<TextView>(R.id.tv_title).text = event?.title
        findViewById<TextView>(R.id.tv_time).text = event?.createTime
        findViewById<TextView>(R.id.tv_content).text = event?.content
        // Back only finishes the screen; nothing is returned to the caller.
        findViewById<android.view.View>(R.id.iv_back).setOnClickListener { finish() }
    }
}
