/*
 * Callback that builds a LoadMoreHelper for a given quick adapter.
 */
package app.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter

interface LoadMoreHelperCreator {
    fun create(baseQuickAdapter: BaseQuickAdapter<*, *>): LoadMoreHelper
}
