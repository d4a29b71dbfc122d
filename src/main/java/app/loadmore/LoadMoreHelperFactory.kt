package app.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter

object LoadMoreHelperFactory {
    @JvmStatic
    fun create(creator: LoadMoreHelperCreator, baseQuickAdapter: BaseRecyclerAdapter<*, *>): LoadMoreHelper {
        return LoadMoreHelper(baseQuickAdapter)
    }
}
