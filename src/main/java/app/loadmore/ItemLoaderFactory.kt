/*
 * Passes the adapter to the given creator and returns its ItemLoader; Java can call create
 * statically.
 */
package app.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter

object ItemLoaderFactory {
    @JvmStatic
    fun create(creator: ItemLoaderCreator, baseQuickAdapter: BaseQuickAdapter<*, *>): ItemLoader {
        return creator.create(baseQuickAdapter)
    }
}
