/*
 * Passes the adapter to the given creator and returns the FooterLoader it builds; Java can call
 * create statically.
 */
package app.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter

object FooterLoaderFactory {
    @JvmStatic
    fun create(creator: FooterLoaderCreator, baseQuickAdapter: BaseQuickAdapter<*, *>): FooterLoader {
        return creator.create(baseQuickAdapter)
    }
}
