package app.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter

/**
 * Builds a FooterLoader bound to the adapter it is given.
 */
interface FooterLoaderCreator {
    fun create(baseQuickAdapter: BaseRecyclerAdapter<*, *>): FooterLoader
}
