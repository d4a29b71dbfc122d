package app.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter

object ItemLoaderFactory {
    @JvmStatic
    fun create(creator: ItemLoaderCreator, baseQuickAdapter: BaseRecyclerAdapter<*, *>): ItemLoader {
        return ItemLoader(baseQuickAdapter)
    }
}
