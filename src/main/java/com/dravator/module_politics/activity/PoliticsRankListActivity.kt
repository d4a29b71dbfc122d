package com.dravator.module_politics.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.module_politics.R

/**
 * The ranking of the politics service. No service in the app delivers a ranking, so the screen
 * shows its empty notice.
 */
@Route(path = "/politics/PoliticsRankListActivity")
class PoliticsRankListActivity : PoliticHostActivity() {

    override fun getTitleText(): String {
        return getString(R.string.politic_rank)
    }

    override fun createFragment(): Fragment? {
        return null
    }
}
