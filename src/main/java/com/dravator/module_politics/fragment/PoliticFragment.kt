package com.dravator.module_politics.fragment

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The questions of the kind named by the route's "type" extra.
 */
@Route(path = "/politics/politicFragment")
class PoliticFragment : NewPoliticListFragment() {

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        politicType = bundle?.getInt("type", politicType) ?: politicType
    }
}
