/*
 * Callback that builds an ItemLoader for a given quick adapter.
 */
package app.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter

interface ItemLoaderCreator {
    fun create(baseQuickAdapter: BaseQuickAdapter<*, *>): ItemLoader
}
