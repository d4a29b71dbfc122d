package com.dravator.module_politics.fragment

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The full list of the common questions, page after page, behind the home's "more".
 */
@Route(path = "/politics/PoliticMoreFragment")
class PoliticMoreFragment : NewPoliticListFragment()
