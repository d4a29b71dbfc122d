/*
 * Callback that builds a FooterLoader for a given quick adapter.
 */
package app.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter

interface FooterLoaderCreator {
    fun create(baseQuickAdapter: BaseQuickAdapter<*, *>): FooterLoader
}
