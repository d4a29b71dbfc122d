package net.dravator.priralor.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.module_politics.activity.PoliticHostActivity
import com.dravator.politics.gy.R

/**
 * Reporting a question to the PriraLor politics service, behind the home's report button. The
 * PriraLor SDK takes a report only under its licence, so without it the screen shows its empty
 * notice.
 */
@Route(path = "/priralor/activity/PriraLorQuestionSubmitActivity")
class PriraLorQuestionSubmitActivity : PoliticHostActivity() {

    override fun getTitleText(): String {
        return getString(R.string.priralor_question_submit)
    }

    override fun createFragment(): Fragment? {
        return null
    }
}
