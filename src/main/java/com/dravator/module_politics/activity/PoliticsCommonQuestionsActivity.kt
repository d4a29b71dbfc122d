package com.dravator.module_politics.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.module_politics.R
import com.dravator.module_politics.fragment.PoliticFragment

/**
 * The common questions of the kind named by the "type" extra, with the search among them on the
 * title bar's right.
 */
@Route(path = "/politics/PoliticsCommonQuestionsActivity")
class PoliticsCommonQuestionsActivity : PoliticHostActivity() {

    override fun getTitleText(): String {
        return getString(R.string.politic_common_questions)
    }

    override fun createFragment(): Fragment? {
        titleBar.setRightButton(0, R.drawable.cqlj_ic_search) {
            ARouter.getInstance().build("/politics/PoliticsQuestionSearchActivity")
                .withInt("type", intent.getIntExtra("type", 1))
                .navigation(this)
        }
        return PoliticFragment()
    }
}
