/*
 * Shows NewPoliticFragment, the tabbed politics home, as a screen of its own under the politics
 * title bar, with the politics title string as its title.
 */
package com.dravator.module_politics.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.module_politics.R
import com.dravator.module_politics.fragment.NewPoliticFragment

/**
 * The politics home on a screen of its own.
 */
@Route(path = "/politics/NewPoliticActivity")
class NewPoliticActivity : PoliticHostActivity() {

    override fun getTitleText(): String {
        return getString(R.string.politic_title)
    }

    /**
     * Being non-null, this page goes into the content container, and the empty notice is never
     * shown.
     */
    override fun createFragment(): Fragment? {
        return NewPoliticFragment()
    }
}
