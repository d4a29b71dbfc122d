package com.dravator.module_politics.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.module_politics.R

/**
 * One question of the politics service (the "contentId" extra). No service in the app delivers a
 * question by its id (the lists open a question's shared page), so the screen shows its empty
 * notice.
 */
@Route(path = "/politics/politicDetailActivity")
class PoliticDetailActivity : PoliticHostActivity() {

    override fun getTitleText(): String {
        return getString(R.string.politic_detail)
    }

    override fun createFragment(): Fragment? {
        return null
    }
}
