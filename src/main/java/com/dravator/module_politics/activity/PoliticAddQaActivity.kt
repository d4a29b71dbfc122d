package com.dravator.module_politics.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.module_politics.R

/**
 * Asking the politics service a question. No service in the app takes a question, so the screen
 * shows its empty notice.
 */
@Route(path = "/politics/PoliticAddQaActivity")
class PoliticAddQaActivity : PoliticHostActivity() {

    override fun getTitleText(): String {
        return getString(R.string.politic_ask)
    }

    override fun createFragment(): Fragment? {
        return null
    }
}
