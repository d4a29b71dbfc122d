/*
 * Pairs the route for the user's own questions with MyPoliticsFragment under the politics title
 * bar. The host hands this screen's extras to that page as its arguments.
 */
package com.dravator.module_politics.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.module_politics.R
import com.dravator.module_politics.fragment.MyPoliticsFragment

/**
 * The user's own questions.
 */
@Route(path = "/politics/MyPoliticsActivity")
class MyPoliticsActivity : PoliticHostActivity() {

    override fun getTitleText(): String {
        return getString(R.string.politic_mine)
    }

    /**
     * A new page on each call. It is never null, so the host adds it and never falls back to its
     * empty notice.
     */
    override fun createFragment(): Fragment? {
        return MyPoliticsFragment()
    }
}
