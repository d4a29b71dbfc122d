/*
 * Asks the attached LoadMoreListener for more data when a position is reached. Callers own the
 * enabled and loading flags, and nothing here changes them.
 */
package app.loadmore

import listener.LoadMoreHandler
import listener.LoadMoreListener
import com.chad.library.adapter.base.BaseQuickAdapter

open class LoadMoreHelper(baseQuickAdapter: BaseQuickAdapter<*, *>) :
    LoadMoreHandler {
    private val adapter =  baseQuickAdapter
    private var listener: LoadMoreListener? = null
    var triggerPosition = 1
    var enabled = false
    var loading = false

    override fun attach(listener: LoadMoreListener?) {
        this.listener = listener
    }

    fun loadMoreIfNeeded(position: Int){
        // With triggerPosition 1, positions 0 and 1 fire and position 2 does not. Loading is never
        // set here, so each qualifying call fires again until a caller sets it.
        if (enabled && !this.loading && position <= triggerPosition) {
            listener?.onLoadMore()
        }
    }

}
