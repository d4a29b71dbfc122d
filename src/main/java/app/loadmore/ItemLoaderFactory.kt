package app.loadmore

import adapter.BaseRecyclerAdapter

object ItemLoaderFactory {
    @JvmStatic
    fun create(creator: ItemLoaderCreator, baseQuickAdapter: BaseRecyclerAdapter<*, *>): ItemLoader {
        return ItemLoader(baseQuickAdapter)
    }
}
