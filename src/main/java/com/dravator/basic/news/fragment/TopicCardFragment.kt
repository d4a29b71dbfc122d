package com.dravator.basic.news.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseFragment

/**
 * Base of the topic pages (a topic's article list with or without its channels, and a sub-topic's
 * list). It fills the routed @Autowired extras before the page builds its views, keeps the page
 * counter the lists request with, and runs the pages' own initView and initData once the view is
 * bound.
 */
abstract class TopicCardFragment : BaseFragment() {

    /** The page last shown; the pages set it from each response and ask for pageNum + 1 next. */
    @JvmField
    var pageNum = 1

    /** Items a page asks for; a shorter reply ends the list. */
    @JvmField
    var pageSize = 20

    /** The same counter as pageNum, under the name some pages use. */
    var mPageNum: Int
        get() = pageNum
        set(value) {
            pageNum = value
        }

    /** The attached context, under the names the pages pass it by. */
    val appContext: Context? get() = context
    val hostContext: Context? get() = context
    val parentContext: Context? get() = context
    val fragmentContext: Context? get() = context
    val commentContext: Context? get() = context
    val hostActivity: Activity? get() = activity

    /** Builds the page's views once they are bound. */
    open fun initView() {
    }

    /** Loads the page's first data. */
    open fun initData() {
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // The routed extras (topic detail, channel) must be in the fields before initView reads them.
        ARouter.getInstance().inject(this)
        initView()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        initData()
    }
}
