package app.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter

object FooterLoaderFactory {
    @JvmStatic
    fun create(creator: FooterLoaderCreator, baseQuickAdapter: BaseRecyclerAdapter<*, *>): FooterLoader {
        return FooterLoader(baseQuickAdapter)
    }
}
