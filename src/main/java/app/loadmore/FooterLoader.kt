package app.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The load-more helper that FooterLoaderFactory hands out for lists that load their next page
 * from a footer row; it keeps LoadMoreHelper's gate (enabled, not loading, trigger position).
 */
open class FooterLoader(baseQuickAdapter: BaseQuickAdapter<*, *>) : LoadMoreHelper(baseQuickAdapter)
