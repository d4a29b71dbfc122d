package app.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The load-more helper that ItemLoaderFactory hands out for lists that load more when a row near
 * the trigger position is bound; it keeps LoadMoreHelper's gate.
 */
open class ItemLoader(baseQuickAdapter: BaseQuickAdapter<*, *>) : LoadMoreHelper(baseQuickAdapter)
