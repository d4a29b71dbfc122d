/*
 * Twenty-four-hour news list that reuses NewsFragment's loading and result handling and changes
 * only the adapter, to TwentyFourHoursAdapter, and the card item decoration. Lazy resume shows
 * loading and refreshes. getData requests the current page for the set channel and does nothing
 * when channel is null.
 */
package app.news.ui

import androidx.recyclerview.widget.RecyclerView
import app.adapter.TwentyFourHoursAdapter
import app.util2.ListDecorations
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * description：二十四小时新闻 列表
 */
@Route(path = "/news/fragment/TwentyFourHoursFragment")
class TwentyFourHoursFragment : NewsFragment() {

    override fun onLazyLoadResume() {
        showLoading()
        onRefresh(refreshLayout)
    }
    override fun getData() {
        val bean = channel
        bean?.let { presenter.requestNewsData(true, false,false, bean, pageNum) }
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return ListDecorations.createCardItemDecoration(context);
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return TwentyFourHoursAdapter()
    }
}
