package app.loadmore

import adapter.BaseRecyclerAdapter

/**
 * Builds a FooterLoader bound to the adapter it is given.
 */
interface FooterLoaderCreator {
    fun create(baseQuickAdapter: BaseRecyclerAdapter<*, *>): FooterLoader
}
