/*
 * Shows a topic's article list with load-more paging, filled either from a preloaded topic JSON
 * passed in the arguments or page by page through TopicListDetailPresenter. initView first
 * resolves topicDetailResult, topicId and detailJsonPath, because every page request reads them.
 * Presenter callbacks set mPageNum from the response and then pass the items to appendNewsList.
 * appendNewsList fills the adapter, loads per-item properties and asks for live program names,
 * which handleNewsLiveProgramList writes back into the matching items. Praise, follow and
 * read-count changes arrive through presenter callbacks or EventBus and update the adapter's
 * properties in place.
 */
package com.dravator.basic.news.fragment

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.dao.model.events.AddCountEvent
import com.dravator.basic.dao.model.events.AddIntegralEvent
import com.dravator.basic.dao.model.events.ReadCountEvent
import com.dravator.basic.dao.model.events.StateEvent
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.topic.TopicArticleParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse
import com.dravator.basic.dao.model.response.subscribe.AudioBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult
import com.dravator.basic.dao.presenter.news.TopicListDetailPresenter
import com.dravator.basic.dao.wrapper.news.TopicListDetailWrapper
import com.dravator.basic.news.R
import com.dravator.carousel.OnItemClickListener
import app.adapter.BaseNewsListAdapter
import app.adapter.NewsListAdapter
import app.api2.AppConstants
import app.user.UserSession
import app.util2.ChannelNavigator
import app.util2.ListDecorations
import app.util2.NewsItemUpdater
import app.util2.NewsPropertiesLoader
import app.util2.SearchRecorder
import decoration.DividerDecoration
import recycler.HeaderFooterAdapter
import stats.LeaderStatsReporter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/news/TopicBWithoutChannelFragment")
class TopicBWithoutChannelFragment : TopicCardFragment(), TopicListDetailWrapper.View,
    OnItemClickListener<NewsItemBean> {

    @JvmField
    @BindView(R.id.emptyView)
    var emptyView: EmptyLayout? = null

    @JvmField
    @BindView(R.id.recyclerView)
    var recyclerView: LRecyclerView? = null
    /**
     * Wraps adapter so the LRecyclerView can add its header and footer around the news rows.
     */
    var recyclerAdapter: HeaderFooterAdapter? = null

    @JvmField
    var itemDecoration: DividerDecoration? = null
    private var adapter: NewsListAdapter? = null
    private var presenter: TopicListDetailPresenter? = null

    @JvmField
    @Autowired
    var channelName: String? = null

    @JvmField
    @Autowired
    var channelId: String? = null
    /**
     * Copied from topicDetailResult in initView and sent with every page request and with share
     * payloads.
     */
    private var topicId: String? = null

    @JvmField
    @Autowired
    var topicDetailResult: TopicDetailResult? = null

    @JvmField
    @Autowired
    var topicDetailJson: TopicDetailJsonResponse? = null

    /**
     * Sent as part of each TopicArticleParams; stays null when no topic detail was passed in.
     */
    @JvmField
    var detailJsonPath: String? = null
    private var clickedPosition = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_topic_detail_without_channel
    }

    override fun initView() {
        // Pull-to-refresh is off, so the refresh wired here is tapping the empty layout, which
        // calls onRefresh.
        recyclerView?.setPullRefreshEnabled(false)
        emptyView!!.setErrorType(EmptyLayout.HIDE)
        emptyView!!.setOnLayoutClickListener { onRefresh() }
        initRecyclerView()
        // A passed JSON response wins over a directly passed topicDetailResult, because its
        // embedded detail overwrites the field.
        if (topicDetailJson != null) {
            topicDetailResult = topicDetailJson!!.topicDetail
        }
        if (topicDetailResult != null) {
            topicId = topicDetailResult!!.id
            detailJsonPath = topicDetailResult!!.detailJsonPath
            // A zero version is replaced with the current time, so requests send a non-zero
            // version.
            if (topicDetailResult!!.version == 0L) {
                topicDetailResult!!.version = System.currentTimeMillis()
            }
        }
        if (presenter == null) {
            presenter = TopicListDetailPresenter(context, this)
        }
        mPageNum = 1
        // The first page comes straight from the JSON without a network call. For example, if
        // pageSize is 20 and the JSON holds 12 items, 20 > 12 is true and the footer is set to
        // no-more.
        if (topicDetailJson != null) {
            appendNewsList(pageSize > topicDetailJson!!.contentList.size, topicDetailJson!!.contentList)
        } else {
            recyclerView?.setNoMore(false)
            // With no preloaded JSON, page 1 is fetched from the presenter without the empty view.
            requestTopicDetail(false, mPageNum)
        }
    }

    private fun initRecyclerView() {
        adapter = NewsListAdapter(context)
        adapter!!.setChannel(ChannelBean(channelId, channelName))
        recyclerAdapter = HeaderFooterAdapter(adapter)
        itemDecoration = ListDecorations.createListDivider(hostContext)
        recyclerView?.addItemDecoration(itemDecoration!!)
        recyclerView?.setAdapter(recyclerAdapter)
        recyclerView?.setLayoutManager(LinearLayoutManager(context))
        recyclerView?.setRefreshProgressStyle(23)
        recyclerView?.setArrowImageView(R.drawable.ic_pulltorefresh_arrow)
        recyclerView?.setLoadingMoreProgressStyle(23)

        recyclerView?.setFooterViewHint(getString(R.string.list_footer_loading),
                getString(R.string.list_footer_end),
                getString(R.string.list_footer_network_error))
        recyclerView?.setOnLoadMoreListener { this.onLoadMore() }
        recyclerView?.setOnRefreshListener { this.onRefreshList() }
        // Row clicks open the share flow; taps on child views inside a row go to onItemChildClick.
        adapter!!.setOnItemClickListener { position, item, sender -> shareItem(position, item, sender) }
        adapter!!.setOnChildClickListener { listAdapter, sender, position -> onItemChildClick(listAdapter, sender, position) }
    }

    private fun onLoadMore() {
        loadNextPage()
    }

    /**
     * mPageNum itself is not incremented here. It is set only when a response arrives in
     * handleTopicList or handleTopicDetailJson, so a failed request leaves it unchanged and the
     * next load-more asks for the same page again.
     */
    fun loadNextPage() {
        requestTopicDetail(false, mPageNum + 1)
    }

    private fun onRefreshList() {
        onRefresh()
    }

    /**
     * Tags the share payload with this topic's id and also stores that id in the global
     * READING_TOPIC_ID.
     */
    private fun shareItem(position: Int, item: Any?, sender: View?) {
        val bean = item as NewsItemBean?
        val shareBean = AudioBean()
        shareBean.topicId = topicId
        shareBean.fromType = 3
        AppConstants.READING_TOPIC_ID = topicId
        ChannelNavigator.share(sender, context, bean, shareBean, null, null)
    }

    private fun onItemChildClick(listAdapter: BaseNewsListAdapter<*, *>, sender: View, position: Int) {
        val item = adapter!!.data[position] as NewsItemBean
        if (sender.id == R.id.follow_btn) {
            if (UserSession.getInstance().hasUserId()) {
                val mediaBean = item.mediaBean
                // isSubScribe == 1 means the media is already followed, so the tap cancels the
                // follow. Otherwise it adds one. The recorder receives the new state, the negation
                // of the current one.
                followSubscribe(mediaBean.mediaId, mediaBean.isSubScribe == 1)
                SearchRecorder.recordFollow(mediaBean.isSubScribe != 1, 1, mediaBean.mediaId)
            } else {
                // Without a logged-in user no request is sent; the login screen opens instead.
                ChannelNavigator.navigateToLogin(hostContext)
            }
        } else if (sender.id == R.id.tv_praise || sender.id == R.id.praiseLayout) {
            onClickPraiseBtn(position, item)
        } else if (sender.id == R.id.tv_comment || sender.id == R.id.commentLayout) {
            gotoCommentARouter(item)
        }
    }

    fun followSubscribe(mediaId: String?, isFollow: Boolean) {
        val params = FollowMediaParams()
        params.mediaId = mediaId
        params.userId = UserSession.getInstance().userId
        if (isFollow) {
            presenter!!.cancelFollowSubscribe(params)
        } else {
            presenter!!.addFollowSubscribe(params)
        }
    }

    fun gotoCommentARouter(bean: NewsItemBean) {
        ChannelNavigator.openNewsDetail(parentContext, bean)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun readCountChange(event: ReadCountEvent) {
        if (adapter is NewsListAdapter) {
            val listAdapter = adapter as NewsListAdapter
            val properties = listAdapter.getPropertiesFor(event.itemBean)
            if (properties.readCount != event.itemBean.visitCount) {
                properties.readCount = event.itemBean.visitCount
                listAdapter.updateProperties(properties)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeItemPraiseCount(event: StateEvent) {
        val praiseState = event.praiseState
        val id = event.id
        updatePraiseState(id, praiseState)
    }

    /**
     * Shared by the EventBus handler and the presenter praise callbacks, keyed by item id.
     */
    private fun updatePraiseState(id: String, state: Int) {
        if (adapter is NewsListAdapter) {
            val listAdapter = adapter as NewsListAdapter
            val properties = listAdapter.getPropertiesById(id)
            val count = properties.praiseCount
            // A state of 1 adds one; any other state subtracts one but never goes below zero. For
            // example, 5 with state 1 becomes 6, and 0 with state 0 stays 0.
            properties.praiseCount = if (state == 1) count + 1 else if (count - 1 < 0) 0 else count - 1
            listAdapter.updateProperties(properties)
        }
    }

    override fun setPresenter(presenter: TopicListDetailWrapper.Presenter) {
        this.presenter = presenter as TopicListDetailPresenter
    }

    override fun handleError(isRefresh: Boolean, message: String?, code: Int, fullUrl: String?) {
        this.emptyView!!.setErrorType(EmptyLayout.HIDE)
        emptyView!!.setErrorType(EmptyLayout.NODATA)
        recyclerView?.refreshComplete(pageSize)
    }

    /**
     * A full reload resets to page 1 and clears the no-more footer, and this time the request
     * allows the empty view.
     */
    fun onRefresh() {
        mPageNum = 1
        recyclerView?.setNoMore(false)
        requestTopicDetail(true, mPageNum)
    }

    fun requestTopicDetail(isNeedEmptyView: Boolean, pageNum: Int) {
        if (presenter == null) {
            presenter = TopicListDetailPresenter(context, this)
        }
        val params = TopicArticleParams()
        params.detailJsonPath = detailJsonPath
        params.topicId = topicId
        params.pageNum = pageNum
        params.pageSize = pageSize
        // topicDetailResult must already be set, from the arguments or from the JSON, before any
        // request is made.
        params.version = topicDetailResult!!.version
        presenter!!.requestTopicDetail(isNeedEmptyView, params)
    }

    /**
     * The boolean is handed to setNoMore at the end, so callers pass whether the last page has
     * been reached.
     */
    fun appendNewsList(isNeedEmptyView: Boolean, newsItemBeanList: List<NewsItemBean>?) {
        recyclerView?.refreshComplete(pageSize)
        // The first argument is true only for page 1; callers set mPageNum from the response
        // before calling.
        adapter!!.setDataList(mPageNum == 1, newsItemBeanList)
        requestNewsProperties(newsItemBeanList)
        var liveChannelIds = ""
        //收集直播类型稿件id，请求直播节目数据
        for (itemBean in newsItemBeanList!!) {
            // Only items with a non-empty id and content type 22 or 23 are collected.
            if (!TextUtils.isEmpty(itemBean.id) && (itemBean.contentType == 22 || itemBean.contentType == 23)) {
                liveChannelIds = liveChannelIds + itemBean.id + ","
            }
        }
        if (liveChannelIds.isNotEmpty()) {
            // Drops the trailing comma, so ids "a" and "b" become "a,b" instead of "a,b,".
            liveChannelIds = liveChannelIds.substring(0, liveChannelIds.length - 1)
        }
        if (!TextUtils.isEmpty(liveChannelIds)) {
            val newsLiveProgramParams = NewsLiveProgramParams()
            newsLiveProgramParams.channelIds = liveChannelIds
            presenter!!.requestLiveProgram(newsLiveProgramParams)
        }
        // The check uses the adapter's total count after the merge, so an empty later page still
        // shows the rows already loaded.
        if (adapter!!.itemCount == 0) {
            //没有文章
            this.emptyView!!.setErrorType(9)
        } else {
            recyclerView?.setNoMore(isNeedEmptyView, true)
        }
    }

    /**
     * Later page requests send the version from this newer detail.
     */
    override fun handleTopicDetail(result: NewsDetailResult) {
        topicDetailResult = result.topicDetailResult
    }

    override fun handleTopicList(result: NewsContentResult) {
        // The server's page number is stored before appending, so page 1 replaces the list and
        // later pages add to it.
        mPageNum = result.pageNum
        appendNewsList(pageSize > result.list.size, result.list)
    }

    override fun handleTopicDetailJson(response: TopicDetailJsonResponse?) {
        mPageNum = response!!.pageNum
        // Only a page-1 response replaces the topic detail; later pages keep the existing one.
        if (mPageNum == 1) {
            topicDetailResult = response.topicDetail
        }
        appendNewsList(response.noMoreData(), response.contentList)
    }

    fun onClickPraiseBtn(position: Int, newsItemBean: NewsItemBean?) {
        clickedPosition = position
        val properties = adapter!!.getPropertiesFor(newsItemBean)
        // Count, integral and visit events are posted only when adding a praise, not when
        // cancelling.
        if (!properties.isPraise) {
            EventBus.getDefault().post(AddCountEvent(newsItemBean!!.id, 0, 2))
            EventBus.getDefault().post(AddIntegralEvent(newsItemBean.id, 0, 2))
            LeaderStatsReporter.getInstance().reportVisit(newsItemBean.id, newsItemBean.title, newsItemBean.url, newsItemBean.channelId, newsItemBean.channelName)
        }
        // Articles and subscribed-media items use different presenter calls and params. An item
        // that is neither sends no request. Article praise counts are updated later through
        // handleAddPraise and handleCancelPraise.
        if (newsItemBean!!.isArticle) {
            val params = NewsAddPraiseParams()
            params.id = newsItemBean.id
            if (properties.isPraise) {
                presenter!!.cancelPraise(params)
            } else {
                presenter!!.addPraise(params)
            }
        } else if (newsItemBean.isSubscribe && newsItemBean.mediaBean != null) {
            val params = AddPraiseParams()
            params.contentId = newsItemBean.mediaBean.id
            params.userId = UserSession.getInstance().userId
            if (properties.isPraise) {
                presenter!!.mediaDelPraise(params)
            } else {
                presenter!!.mediaAddPraise(params)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onItemClick(item: NewsItemBean?, position: Int) {
        if (item != null) {
            // Unlike shareItem, this stores the clicked item's own id in READING_TOPIC_ID, not the
            // topic id.
            AppConstants.READING_TOPIC_ID = item.id
            ChannelNavigator.openNewsDetail(context, item)
        }
    }

    override fun isEventBus(): Boolean {
        return true
    }

    override fun handleAddPraise(bean: NewsPraiseBean) {
        updatePraiseState(bean.id, 1)
    }

    override fun handleCancelPraise(bean: NewsPraiseBean) {
        updatePraiseState(bean.id, 0)
    }

    override fun handleAddFollowSubscribe(response: CommonResponse?, params: FollowMediaParams) {
        NewsItemUpdater.updateSubscribeState(params.mediaId, true, adapter)
    }

    override fun handleCancelFollowSubscribe(response: CommonResponse?, params: FollowMediaParams) {
        NewsItemUpdater.updateSubscribeState(params.mediaId, false, adapter)
    }

    fun requestNewsProperties(list: List<NewsItemBean>?) {
        // Results are merged into the adapter whenever they arrive. The null return only satisfies
        // the callback's return type.
        NewsPropertiesLoader.loadProperties(list) { r -> adapter?.mergeProperties(r); null }
    }

    override fun handleNewsLiveProgramList(response: NewsLiveProgramResponse?) {
        // Every program is compared with every row, so the cost grows with programs times rows. A
        // program's channelId is matched against the item ids collected in appendNewsList. Only
        // live-type rows that have a radioTelevisionBean get the name, and one
        // notifyDataSetChanged redraws all of them at the end.
        val list = response!!.list
        if (list != null && list.size > 0) {
            // 将节目名称写入对应直播类稿件
            for (programResponseBean in list) {
                for (i in adapter!!.data.indices) {
                    if (programResponseBean != null && TextUtils.equals(programResponseBean.channelId, (adapter!!.data[i] as NewsItemBean).id)) {
                        if (((adapter!!.data[i] as NewsItemBean).contentType == 22
                                        || (adapter!!.data[i] as NewsItemBean).contentType == 23)
                                && (adapter!!.data[i] as NewsItemBean).radioTelevisionBean != null) {
                            (adapter!!.data[i] as NewsItemBean).radioTelevisionBean.liveProgramName = programResponseBean.liveProgramName
                        }
                    }
                }
            }
            adapter!!.notifyDataSetChanged()
        }
    }
}
