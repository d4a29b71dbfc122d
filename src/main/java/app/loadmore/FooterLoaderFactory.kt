package app.loadmore

import adapter.BaseRecyclerAdapter

object FooterLoaderFactory {
    @JvmStatic
    fun create(creator: FooterLoaderCreator, baseQuickAdapter: BaseRecyclerAdapter<*, *>): FooterLoader {
        return FooterLoader(baseQuickAdapter)
    }
}
