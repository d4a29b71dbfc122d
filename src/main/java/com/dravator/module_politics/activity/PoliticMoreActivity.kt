/*
 * Puts PoliticMoreFragment, the paged list of common questions, under the politics title bar. The
 * list keeps its default kind 1 unless the extras carry politicType.
 */
package com.dravator.module_politics.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.module_politics.R
import com.dravator.module_politics.fragment.PoliticMoreFragment

/**
 * All the common questions.
 */
@Route(path = "/politics/PoliticMoreActivity")
class PoliticMoreActivity : PoliticHostActivity() {

    override fun getTitleText(): String {
        return getString(R.string.politic_more)
    }

    /**
     * Returning a page rather than null keeps the host from showing its empty notice.
     */
    override fun createFragment(): Fragment? {
        return PoliticMoreFragment()
    }
}
