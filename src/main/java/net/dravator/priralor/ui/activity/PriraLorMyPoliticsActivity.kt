package net.dravator.priralor.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.module_politics.activity.PoliticHostActivity
import com.dravator.politics.gy.R

/**
 * The user's own questions to the PriraLor politics service. The PriraLor SDK serves them only
 * under its licence, so without it the screen shows its empty notice.
 */
@Route(path = "/priralor/activity/PriraLorMyPoliticsActivity")
class PriraLorMyPoliticsActivity : PoliticHostActivity() {

    override fun getTitleText(): String {
        return getString(R.string.priralor_my_politics)
    }

    override fun createFragment(): Fragment? {
        return null
    }
}
