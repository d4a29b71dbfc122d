/*
 * Image-and-text news list on NewsFragment that shows items through NewsAtlasAdapter with card
 * decorations. Loading follows the usual path: lazy resume refreshes, getData asks the presenter
 * for the channel's current page, and each result updates paging, the list and the empty state.
 * Extra per-item properties are loaded separately and merged into the adapter when they arrive.
 */
package app.news.ui

import androidx.recyclerview.widget.RecyclerView
import app.adapter.NewsAtlasAdapter
import app.util2.ListDecorations
import app.util2.NewsPropertiesLoader
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * description：互图新闻图文列表
 */
@Route(path = "/news/fragment/HuTuNewsFragment")
class HuTuNewsFragment:NewsFragment(){
    override fun onLazyLoadResume() {
        showLoading()
        onRefresh(refreshLayout)
    }
    /**
     * Nothing is requested while channel is null.
     */
    override fun getData() {
        val bean = channel
        bean?.let { presenter.requestNewsData(true, false,false, bean, pageNum) }
    }
    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return ListDecorations.createCardItemDecoration(context);
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return NewsAtlasAdapter(context);
    }

    /**
     * requestChannelList isn't overridden here, so its behaviour comes from NewsFragment.
     */
    override fun handleNewsListResult(result: NewsContentResult) {
        requestChannelList()
        super.noMoreData(result.noMoreData());
        super.handleNewsList(result.list);
        updateEmptyState()
    }

    /**
     * The adapter type is checked because only NewsAtlasAdapter has mergePropertiesResult; with
     * any other adapter the loaded properties are dropped.
     */
    override fun requestNewsProperties(itemData: MutableList<NewsItemBean>?) {
        NewsPropertiesLoader.loadProperties(itemData) { result ->
            val adapter = adapter
            if (adapter is NewsAtlasAdapter) {
                adapter.mergePropertiesResult(result)
            }
        }
    }
}
