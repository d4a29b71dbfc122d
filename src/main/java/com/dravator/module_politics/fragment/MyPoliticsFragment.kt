package com.dravator.module_politics.fragment

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseFragment
import com.dravator.module_politics.R

/**
 * The user's own questions. No service in the app delivers them, so the page shows its empty
 * notice.
 */
@Route(path = "/politics/MyPoliticsFragment")
class MyPoliticsFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.xinhua_activity_fragment_container
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        emptyLoadLayout.showEmpty()
    }
}
