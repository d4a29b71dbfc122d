/*
 * Shows one channel's short videos: a header with the channel name and logo, and a paged
 * three-column grid of items. mPresenter is set only through setPresenter, so it must be assigned
 * before onCreate requests the channel info and the first page, or the lateinit access throws.
 * Refresh and load-more request the list again with the base class's pageNum. Each non-empty page
 * triggers a second request for per-item properties, which are stored in a map shared with the
 * adapter and pushed to the grid as a payload refresh.
 */
package com.dravator.basic.main.shortvideo

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.basic.dao.model.params.main.ChannelInfoParams
import com.dravator.basic.dao.model.params.news.NewsContentListParams
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult
import com.dravator.basic.dao.presenter.news.VideoChannelPresenter
import com.dravator.basic.dao.wrapper.news.ChannelInfoWrapper
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.ActivityShortVideoChannelHomeBinding
import app.util2.ChannelNavigator
import app.util2.StatusBarUtil
import app.main.adapters.ShortVideoChannelAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import decoration.SpaceItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter

@Route(path = "/main/ShortVideoChannelHomeActivity")
class ShortVideoChannelHomeActivity : BaseRecyclerViewActivity<ActivityShortVideoChannelHomeBinding>(),
    ChannelInfoWrapper.View {

    /**
     * The id is read from the "channelId" extra on first use and may be null; it is passed
     * unchanged to both requests and to the click navigation.
     */
    private val channelIdLazy by lazy {
        intent.getStringExtra("channelId")
    }

    private lateinit var propertiesMap: HashMap<String, NewsPropertiesBean>
    private lateinit var mPresenter: ChannelInfoWrapper.Presenter

    /**
     * A 2dp spacing decoration is returned only while none is attached, so repeated calls do not
     * stack gaps; otherwise this returns null.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return if (viewBinding.recyclerView.itemDecorationCount == 0) {
            SpaceItemDecoration(SizeUtils.dp2px(2f))
        } else null
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(this, 3)
    }

    /**
     * The same map instance goes to the adapter, so handleNewsProperties writes straight into the
     * adapter's map; the map is lateinit and exists only after this runs.
     */
    override fun createAdapter(): BaseQuickAdapter<NewsItemBean, *> {
        propertiesMap = HashMap()
        return ShortVideoChannelAdapter(propertiesMap)
    }

    override fun isPagingEnabled(): Boolean {
        return true
    }

    private fun getChannelId(): String? {
        return channelIdLazy
    }

    override fun setPresenter(presenter: ChannelInfoWrapper.Presenter) {
        this.mPresenter = presenter
    }

    override fun handleError(refresh: Boolean, message: String?, status: Int, description: String?) {
        // The placeholder appears only when a refresh fails with no items shown, so a failed
        // load-more or refresh leaves the current items in place.
        finishLoading()
        // The first argument tells a refused answer from a failed request, not a refresh.
        if (isRefresh && adapter.itemCount == 0) {
            emptyLayout.showEmpty(R.drawable.ic_no_data, "当前暂无内容呢~")
        }
    }

    private fun requestChannelInfo() {
        val channelInfoParams = ChannelInfoParams()
        channelInfoParams.setId(getChannelId())
        mPresenter.requestChannelInfo(channelInfoParams)
    }

    override fun handleChannelInfo(result: ChannelInfoResponse) {
        viewBinding.channelNameTv.text = result.name
        Glide.with(this)
            .load(result.thumb)
            .placeholder(R.drawable.channel_logo_def)
            .into(viewBinding.channelLogoIv)
    }

    override fun handleNewsListResponse(result: NewsContentResult) {
        finishLoading()
        emptyLayout.hideEmpty()
        val list = result.list
        if (list.isEmpty()) {
            // An empty page clears the grid and shows the placeholder only on refresh; on
            // load-more nothing changes.
            if (isRefresh) {
                adapter.setList(ArrayList<NewsItemBean>())
                if (adapter.itemCount == 0) {
                    emptyLayout.showEmpty(R.drawable.ic_no_data, "当前暂无内容呢~")
                }
            }
        } else {
            // Ids joined as "id_type,id_type,..."
            val stringBuilder = StringBuilder()
            for (newsResult in list) {
                // contentId is used when non-empty, else id. Example: (contentId "a", type 1) and
                // (contentId "", id "b", type 2) build "a_1,b_2,".
                stringBuilder.append(
                    if (TextUtils.isEmpty(newsResult.contentId)) newsResult.id else newsResult.contentId
                ).append("_").append(newsResult.contentType).append(",")
            }
            // The substring drops the trailing comma, giving "a_1,b_2"; the list is non-empty
            // here, so at least one comma exists. Properties are requested before the page reaches
            // the adapter.
            mPresenter.requestNewsProperties(
                stringBuilder.substring(0, stringBuilder.length - 1)
            )
            if (isRefresh) {
                adapter.setList(list)
            } else {
                (adapter as ShortVideoChannelAdapter).addData(list)
            }
        }
    }

    override fun handleNewsProperties(result: NewsPropertiesResult?) {
        if (result == null) {
            return
        }
        val list = result.list
        // Beans without a beanId are skipped, and a later bean with the same beanId replaces the
        // earlier one. The map is never cleared, so entries build up across refreshes.
        if (!list.isNullOrEmpty()) {
            for (newsPropertiesBean in list) {
                newsPropertiesBean.beanId?.let {
                    propertiesMap[it] = newsPropertiesBean
                }
            }
            // Partial refresh of all items with the properties payload
            adapter.notifyItemRangeChanged(0, adapter.data.size, 666)
        }
    }

    private fun requestNewsList() {
        val mRecommendNewsListParams = NewsContentListParams()
        mRecommendNewsListParams.setChannelId(getChannelId())
        mRecommendNewsListParams.setPageNum(pageNum)
        // The page size of 15 matches the value passed in onItemClick, together with pageNum, so
        // the opened list continues from the same paging state.
        mRecommendNewsListParams.setPageSize(15)
        mPresenter.requestNewsList(mRecommendNewsListParams)
    }

    private fun initHeaderViewTop() {
        val statusBarHeight: Int = StatusBarUtil.getStatusBarHeight(this)
        val layoutParams = viewBinding.closePageIv.layoutParams as RelativeLayout.LayoutParams
        // The close button sits below the status bar: its top margin is the status bar height plus
        // dimen18.
        layoutParams.topMargin = statusBarHeight + resources.getDimensionPixelSize(R.dimen.dimen18)
        viewBinding.closePageIv.setOnClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initHeaderViewTop()
        VideoChannelPresenter(this, this).start()
        requestChannelInfo()
        requestNewsList()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        // The list request runs after super, so it reads pageNum and isRefresh as the base handler
        // leaves them.
        requestNewsList()
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        requestNewsList()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // The adapter's data is cast to ArrayList and passed whole, with the tapped position as
        // the index into it.
        var newsListData = adapter.data
        ChannelNavigator.startShortVideoList(
            newsListData as ArrayList<NewsItemBean>,
            position,
            getChannelId(),
            viewBinding.channelNameTv.text.toString(),
            false,
            15,
            pageNum,
            0
        )
    }

}
