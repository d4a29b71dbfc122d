package app.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter

/**
 * Builds a LoadMoreHelper bound to the adapter it is given.
 */
interface LoadMoreHelperCreator {
    fun create(baseQuickAdapter: BaseRecyclerAdapter<*, *>): LoadMoreHelper
}
