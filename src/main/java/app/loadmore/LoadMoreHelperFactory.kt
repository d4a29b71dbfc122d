package app.loadmore

import adapter.BaseRecyclerAdapter

object LoadMoreHelperFactory {
    @JvmStatic
    fun create(creator: LoadMoreHelperCreator, baseQuickAdapter: BaseRecyclerAdapter<*, *>): LoadMoreHelper {
        return LoadMoreHelper(baseQuickAdapter)
    }
}
