/*
 * Passes the adapter to the given creator and returns its LoadMoreHelper; Java can call create
 * statically.
 */
package app.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter

object LoadMoreHelperFactory {
    @JvmStatic
    fun create(creator: LoadMoreHelperCreator, baseQuickAdapter: BaseQuickAdapter<*, *>): LoadMoreHelper {
        return creator.create(baseQuickAdapter)
    }
}
