/*
 * Shows the articles of one sub-topic as a paged pull-to-refresh list, with a login-checked follow
 * button on each item. `initData` injects the router arguments, builds the list and requests page
 * 1 through the presenter. The presenter's callbacks store the page number, fill the adapter and
 * decide whether more pages remain. The `pageNum` field changes only on a response, a refresh or
 * the initial load, so each next-page request follows on from the last answered page. EventBus
 * read-count events and follow or unfollow results update matching items in place.
 */
package com.dravator.basic.news.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BaseNewsListAdapter
import app.adapter.NewsListAdapter
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.view.CustomRefreshHeader
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.dao.model.events.ReadCountEvent
import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult
import com.dravator.basic.dao.model.response.subscribe.AudioBean
import com.dravator.basic.dao.model.response.topic.NewsTopicBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.presenter.news.TopicChannelListPresenter
import com.dravator.basic.dao.wrapper.news.TopicChannelListWrapper
import com.dravator.basic.news.R
import decoration.DividerDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import recycler.HeaderFooterAdapter
import app.user.UserSession
import app.util2.ChannelNavigator
import app.util2.ListDecorations
import app.util2.NewsItemUpdater
import app.util2.NewsPropertiesLoader
import app.util2.SearchRecorder

/**
 * 专题-子专题的列表。
 */
@Route(path = "/news/topicChannelListFragment")
open class TopicChannelListFragment : TopicCardFragment(), TopicChannelListWrapper.View {
    @BindView(R.id.empty_layout)
    lateinit var emptyView: EmptyLayout
    @BindView(R.id.recycler_view)
    lateinit var recyclerView: LRecyclerView
    @Autowired
    lateinit var topicBean: NewsTopicBean
    @JvmField
    @Autowired
    var channelId: String? = null
    @JvmField
    @Autowired
    var channelName: String? = null
    lateinit var adapter: NewsListAdapter
    lateinit var recyclerAdapter: HeaderFooterAdapter
    lateinit var itemDecoration: DividerDecoration
    @JvmField
    var presenter: TopicChannelListPresenter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_topic_channel_list
    }

    override fun isEventBus(): Boolean {
        return true
    }

    override fun setPresenter(presenter: TopicChannelListWrapper.Presenter) {
        // The cast throws ClassCastException for any other `Presenter` implementation.
        this.presenter = presenter as TopicChannelListPresenter
    }

    override fun initData() {
        // Injection must run first: `initRecyclerView` reads `channelId` and `channelName`, and
        // `requestPage` reads the lateinit `topicBean`, which throws if it was never set.
        ARouter.getInstance().inject(this)
        initRecyclerView()
        emptyView.setErrorType(EmptyLayout.LOADING)
        pageNum = 1
        requestPage(1)
    }

    /**
     * The parameter shadows the `pageNum` field and does not update it; the field changes only
     * when a response arrives.
     */
    fun requestPage(pageNum: Int) {
        val params = TopicChildrenArticleParams()
        params.groupId = (topicBean.id)
        params.pageNum = (pageNum)
        params.pageSize = (pageSize)
        params.groupJsonPath = (topicBean.groupJsonUrl)
        params.version = (topicBean.version)
        // The presenter is created here only if `setPresenter` has not supplied one first.
        if (presenter == null) {
            presenter = TopicChannelListPresenter(fragmentContext, this)
        }
        presenter!!.requestTopicChannel(params)
    }

    fun initRecyclerView() {
        adapter = NewsListAdapter(fragmentContext)
        adapter.setChannel(ChannelBean(channelId, channelName))
        recyclerAdapter = HeaderFooterAdapter(adapter)
        itemDecoration = ListDecorations.createListDivider(fragmentContext)
        recyclerView.addItemDecoration(itemDecoration)
        recyclerView.setRefreshHeader(CustomRefreshHeader(fragmentContext))
        recyclerView.setAdapter(recyclerAdapter)
        recyclerView.setLayoutManager(LinearLayoutManager(fragmentContext))
        recyclerView.setRefreshProgressStyle(23)
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow)
        recyclerView.setLoadingMoreProgressStyle(23)
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error))
        recyclerView.setOnLoadMoreListener { this.loadMore() }
        recyclerView.setOnRefreshListener { this.refreshList() }
        adapter.setOnItemClickListener(object : BaseNewsListAdapter.OnItemClickListener2<Any> {
            override fun itemClick(position: Int, data: Any, view: View) {
                val newsItemBean = data as NewsItemBean
                val audioBean = AudioBean()
                audioBean.setFromType(3)
                // Tags the clicked article with this sub-topic's id before opening its detail
                // screen.
                newsItemBean.setTopicChildID(topicBean.id)
                ChannelNavigator.navigateToDetailFromView(view, fragmentContext, newsItemBean, audioBean, null, null)
            }
        })
        // Child clicks go to `handleFollowClick`, which ignores every view except the follow
        // button.
        adapter.setOnChildClickListener { adapter, view, position -> handleFollowClick(adapter, view, position) }
    }

    private fun refreshList() {
        onRefresh()
    }

    private fun loadMore() {
        loadNextPage()
    }

    /**
     * With `pageNum` at 3 this requests page 4.
     */
    fun loadNextPage() {
        requestPage(pageNum + 1)
    }

    private fun retryLoad() {
        loadNextPage()
    }

    fun showNewsList(list: List<NewsItemBean>) {
        // Callers set `pageNum` from the response before calling this, so the `pageNum == 1`
        // checks below refer to the page just received.
        recyclerView.refreshComplete(pageSize)
        // Group type 2 shows all items inside a single topic card
        if (topicBean.topicGroupType == 2) {
            // The adapter holds a single wrapper item, and the pages pile up in
            // `topicBean.contentList`. Page 1 clears that list, later pages append to it, and the
            // adapter is reset to just this wrapper on every page.
            val itemBean = NewsItemBean()
            itemBean.setContentType(102)
            itemBean.id = topicBean.id
            topicBean.setHideChannel(true)
            itemBean.setTopicBean(topicBean)
            if (topicBean.contentList == null) {
                topicBean.contentList = ArrayList()
            }
            if (pageNum == 1) {
                topicBean.contentList.clear()
            }
            topicBean.contentList.addAll(list)
            adapter.clearData()
            adapter.addFirstItem(itemBean)
        } else {
            adapter.setDataList(pageNum == 1, list)
            requestNewsProperties(list)
        }
        // An empty first page shows the empty state, even in group type 2 where the adapter still
        // holds the wrapper item.
        if (pageNum == 1 && list.isEmpty()) {
            emptyView.setErrorType(9)
        } else {
            emptyView.setErrorType(EmptyLayout.HIDE)
        }
    }

    override fun handleError(isRefresh: Boolean, errorType: String?, errorNo: Int, errorMsg: String?) {
        recyclerView.refreshComplete(pageSize)
        // With no items yet, the whole screen shows the network error. Otherwise the list stays
        // visible and the footer's retry asks for the next page again.
        if (adapter.itemCount <= 0) {
            emptyView.setErrorType(EmptyLayout.NETWORK_ERROR)
        } else {
            recyclerView.setOnNetWorkErrorListener { this.retryLoad() }
        }
    }

    override fun handleTopicChannelList(newsContentResult: NewsContentResult) {
        pageNum = newsContentResult.pageNum
        showNewsList(newsContentResult.list)
        // A page shorter than `pageSize` is taken as the last one.
        recyclerView.setNoMore(pageSize > newsContentResult.list.size)
    }

    override fun handleTopicDetailJson(response: TopicDetailJsonResponse) {
        pageNum = response.pageNum
        showNewsList(response.contentList)
        // In group type 2 the adapter has only one item, so the accumulated `contentList` is
        // counted instead.
        val listCount = if (topicBean.topicGroupType == 2) topicBean.contentList.size else adapter.itemCount
        var isNoMore = pageSize > response.contentList.size || listCount >= response.total
        // The JSON held only part of a larger topic: keep loading, continuing from page 5
        if (response.total > 50 && isNoMore && response.jsonSize < 50 && response.jsonSize > 0 && listCount == response.jsonSize) {
            pageNum = 5
            isNoMore = false
        }
        recyclerView.setNoMore(isNoMore)
    }

    fun onRefresh() {
        pageNum = 1
        // Loading more is re-enabled, because an earlier last page may have turned it off.
        recyclerView.setNoMore(false)
        requestPage(pageNum)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun readCountChange(event: ReadCountEvent) {
        // An event can arrive before `initRecyclerView` has assigned the adapter. The check stops
        // the lateinit access from throwing.
        if (this::adapter.isInitialized) {
            val propertiesBean = adapter.getPropertiesFor(event.itemBean)
            // The item is updated only when the count has really changed.
            if (propertiesBean.readCount != event.itemBean.visitCount) {
                propertiesBean.readCount = event.itemBean.visitCount
                adapter.updateProperties(propertiesBean)
            }
        }
    }

    open fun requestNewsProperties(newsItemBeans: List<NewsItemBean>) {
        // Loads the properties for the given items only and merges the result into the adapter's
        // existing properties.
        NewsPropertiesLoader.loadProperties(newsItemBeans) { newsPropertiesResult: NewsPropertiesResult ->
            if (adapter != null) {
                adapter.mergeProperties(newsPropertiesResult)
            }
        }
    }

    override fun handleAddFollowSubscribe(response: CommonResponse, followMediaParams: FollowMediaParams) {
        // Marks every list item for this media as followed after the server confirms.
        NewsItemUpdater.updateSubscribeState(followMediaParams.getMediaId(), true, adapter)
    }

    override fun handleCancelFollowSubscribe(response: CommonResponse, followMediaParams: FollowMediaParams) {
        NewsItemUpdater.updateSubscribeState(followMediaParams.getMediaId(), false, adapter)
    }

    private fun handleFollowClick(adapter: BaseNewsListAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.follow_btn) {
            if (UserSession.getInstance().hasUserId()) {
                // Reads the item from the fragment's own adapter rather than the `adapter`
                // parameter.
                val mediaBean = (this.adapter.data[position] as NewsItemBean).mediaBean
                // A subscribed value of 1 means the media is already followed, so
                // `followSubscribe` will unfollow it.
                followSubscribe(mediaBean.mediaId, mediaBean.isSubScribe == 1)
                // Records the new state, which is the opposite of the current one.
                SearchRecorder.recordFollow(mediaBean.isSubScribe != 1, 1, mediaBean.mediaId)
            } else {
                ChannelNavigator.navigateToLogin(hostActivity)
            }
        }
    }

    fun followSubscribe(mediaId: String, isFollow: Boolean) {
        val params = FollowMediaParams()
        params.setMediaId(mediaId)
        params.setUserId(UserSession.getInstance().getUserId())
        // `isFollow` means "currently followed": true sends a cancel, false sends a follow. The
        // result comes back through `handleAddFollowSubscribe` or `handleCancelFollowSubscribe`.
        if (isFollow) {
            presenter!!.cancelFollowSubscribe(params)
        } else {
            presenter!!.addFollowSubscribe(params)
        }
    }
}
