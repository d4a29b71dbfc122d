package com.dravator.module_politics.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.module_politics.R
import com.dravator.xinhuasdk.databinding.XinhuaActivityFragmentContainerBinding

/**
 * Base of the politics screens: the shared title bar (back, the screen's title) over the page
 * that the screen's route pairs with, which gets the screen's extras as its arguments. A screen
 * with no page behind it shows the empty notice.
 */
abstract class PoliticHostActivity : BaseTitleActivity<XinhuaActivityFragmentContainerBinding>() {

    /** The page under the title bar, or null where no service gives the screen anything to show. */
    abstract fun createFragment(): Fragment?

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.setLeftBtn("", R.drawable.ic_back_black) { finish() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val fragment = createFragment()
        if (fragment == null) {
            emptyLoad.showEmpty()
            return
        }
        fragment.arguments = intent.extras
        addFragment(R.id.fl_content, fragment, null)
    }
}
