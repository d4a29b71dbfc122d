package app.loadmore

import adapter.BaseRecyclerAdapter

/**
 * Builds an ItemLoader bound to the adapter it is given.
 */
interface ItemLoaderCreator {
    fun create(baseQuickAdapter: BaseRecyclerAdapter<*, *>): ItemLoader
}
