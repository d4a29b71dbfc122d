package com.dravator.module_politics.fragment

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The politics page of the app's search: the questions of kind "type" that match "searchKey".
 */
@Route(path = "/politics/politicSearchFragment")
class PoliticSearchFragment : NewPoliticListFragment() {

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        politicType = bundle?.getInt("type", politicType) ?: politicType
        keyword = bundle?.getString("searchKey") ?: keyword
    }
}
