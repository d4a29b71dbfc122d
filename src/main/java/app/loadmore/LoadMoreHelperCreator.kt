package app.loadmore

import adapter.BaseRecyclerAdapter

/**
 * Builds a LoadMoreHelper bound to the adapter it is given.
 */
interface LoadMoreHelperCreator {
    fun create(baseQuickAdapter: BaseRecyclerAdapter<*, *>): LoadMoreHelper
}
