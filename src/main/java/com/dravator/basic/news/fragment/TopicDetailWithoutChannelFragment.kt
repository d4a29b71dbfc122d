/*
 * Shows one topic as a header (logo, expandable description, carousel) above a paged news list in
 * a pull-to-refresh recycler. Routed arguments can supply the topic and its first page in
 * topicDetailJson, in which case nothing is requested on open. Otherwise TopicListDetailPresenter
 * is asked for the page, and its callbacks refresh topicDetail, contentResult, pageNum and the
 * adapter. After each page, handleNewsList asks for per-item properties and live program names.
 * Item clicks, follow and praise buttons and EventBus events all end up adjusting item state
 * through the adapter.
 */
package com.dravator.basic.news.fragment

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BaseNewsListAdapter
import app.adapter.NewsListAdapter
import app.api2.AppConstants
import app.user.UserSession
import app.util.DensityUtils2
import app.util2.ChannelNavigator
import app.util2.CoverImageLoader
import app.util2.ListDecorations
import app.util2.NewsItemUpdater
import app.util2.NewsListExtractor
import app.util2.NewsPropertiesLoader
import app.util2.SearchRecorder
import butterknife.BindView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.widget.EndTextView
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.events.AddCountEvent
import com.dravator.basic.dao.model.events.AddIntegralEvent
import com.dravator.basic.dao.model.events.ReadCountEvent
import com.dravator.basic.dao.model.events.StateEvent
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.topic.TopicArticleParams
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse
import com.dravator.basic.dao.model.response.subscribe.AudioBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult
import com.dravator.basic.dao.presenter.news.TopicListDetailPresenter
import com.dravator.basic.dao.wrapper.news.TopicListDetailWrapper
import com.dravator.basic.news.R
import com.dravator.carousel.OnItemClickListener
import decoration.DividerDecoration
import recycler.HeaderFooterAdapter
import stats.LeaderStatsReporter
import org.greenrobot.eventbus.ThreadMode
import span.DrawableTagSpan

/**
专题详情不带分类
 * */
@Route(path = "/news/TopicDetailWithoutChannelFragment")
class TopicDetailWithoutChannelFragment : TopicCardFragment(), TopicListDetailWrapper.View, OnItemClickListener<NewsItemBean> {


    @BindView(R.id.recycler_view)
    lateinit var recyclerView: LRecyclerView

    @BindView(R.id.empty_view)
    lateinit var emptyView: EmptyLayout

    /**
     * Looked up again inside the header on every initHeaderView call.
     */
    private var carouselView: CommonCarouselView<NewsItemBean>? = null

    /**
     * Created lazily in initData or requestTopicDetail, and destroyed and cleared in onDestroy;
     * every other call goes through ?. and is skipped while it is null.
     */
    private var presenter: TopicListDetailPresenter? = null

    /**
     * Set only in initData from topicDetail, and sent with every request and with audio
     * navigation.
     */
    private var topicId: String? = null

    @Autowired(name = "topicDetail")
    @JvmField
    var topicDetail: TopicDetailResult? = null

    /**
     * When present, supplies topicDetail, the carousel list and the first page, so initData makes
     * no request.
     */
    @Autowired(name = "topicDetailJsonResponse")
    @JvmField
    var topicDetailJson: TopicDetailJsonResponse? = null


    @Autowired(name = "channelId")
    @JvmField
    var channelId: String? = null

    @Autowired(name = "channelName")
    @JvmField
    var channelName: String? = null

    /**
     * Taken from topicDetail in initData and sent unchanged with every page request.
     */
    private var detailJsonPath: String? = null

    private lateinit var adapter: NewsListAdapter
    /**
     * Wraps adapter so that the topic header can sit above the news items.
     */
    private lateinit var wrapAdapter: HeaderFooterAdapter
    private lateinit var itemDecoration: DividerDecoration
    private var headerView: View? = null

    private var clickedPosition: Int = 0

    private var carouselImages: List<String> = ArrayList()//轮播图图片
    private var carouselTitles: List<String> = ArrayList() //轮播图标题
    /**
     * Must be assigned before initHeaderView runs, because that method reads contentResult.list.
     * Each path here (initData, handleTopicDetailJson, handleTopicDetail) assigns it first.
     */
    private lateinit var contentResult: NewsContentResult //轮播图叠加数据源


    override fun getLayoutId(): Int {
        return R.layout.fragment_topic_detail_without_channel
    }

    /**
     * initRecyclerView must run before the header block, because that block uses the lateinit
     * wrapAdapter.
     */
    override fun initData() {
        emptyView.setBackgroundColor(Color.WHITE)
        emptyView.setOnLayoutClickListener {
            onRefresh()
        }
        initRecyclerView()
        // A routed JSON response takes precedence: its topicDetail replaces the routed one, and
        // its carousel list is attached to it.
        topicDetailJson?.let {
            topicDetail = it.topicDetail
            topicDetail!!.carouselList = it.carouseList
        }
        topicDetail?.let { topicDetail ->
            topicId = topicDetail.id
            this.detailJsonPath = topicDetail.detailJsonPath
            // A version of 0 is replaced by the current time, because requestTopicDetail sends
            // topicDetail.version with every request.
            if (topicDetail.version == 0L) {
                topicDetail.version = System.currentTimeMillis()
            }
            contentResult = NewsContentResult()
            if (this.topicDetail != null && this.topicDetail!!.carouselList != null) {
                contentResult.list = this.topicDetail!!.carouselList
            }
            initHeaderView()
            // The same check appears in showTopicDetail, so both paths add the header under the
            // same condition.
            if (wrapAdapter.innerItemCount < 1) {
                wrapAdapter.addHeaderView(headerView)
                wrapAdapter.notifyDataSetChanged()
            }
        }
        if (presenter == null) {
            presenter = TopicListDetailPresenter(context, this)
        }
        // Page 1 makes handleNewsList replace the adapter data rather than append to it.
        pageNum = 1
        if (topicDetailJson != null) {
            // The list is treated as finished when the first page is short. For example, pageSize
            // 20 with 12 items gives noMore true, and load-more stops.
            handleNewsList((pageSize > topicDetailJson!!.contentList.size), topicDetailJson!!.contentList)
        } else {
            recyclerView.setNoMore(false)
            // This path dereferences topicDetail in requestTopicDetail, so a topic must have been
            // routed in.
            requestTopicDetail(false, pageNum)
        }
    }

    override fun isEventBus(): Boolean {
        return true
    }

    //刷新
    fun onRefresh() {
        // Shared by the empty-view click and pull-to-refresh. It resets to page 1, re-enables
        // load-more and sends the request with isRefresh true.
        pageNum = 1
        recyclerView.setNoMore(false)
        requestTopicDetail(true, pageNum)
    }

    //加载更多
    private fun onLoadMore() {
        requestNextPage()
    }

    //下拉刷新
    private fun onPullRefresh() {
        onRefresh()
    }


    override fun setPresenter(presenter: TopicListDetailWrapper.Presenter) {
        // Any Presenter implementation other than TopicListDetailPresenter fails this cast with
        // ClassCastException.
        this.presenter = presenter as TopicListDetailPresenter
    }

    override fun handleError(isRefresh: Boolean, msg: String?, errorCode: Int, detail: String?) {
        // Any failure, on the first or a later page, leaves the no-data state showing and ends the
        // recycler's refresh or loading indicator.
        emptyView.setErrorType(EmptyLayout.HIDE)
        emptyView.setErrorType(EmptyLayout.NODATA)
        recyclerView.refreshComplete(pageSize)
    }

    override fun handleTopicDetailJson(response: TopicDetailJsonResponse) {
        // pageNum follows the server's page so that requestNextPage asks for the one after it.
        // Only page 1 rebuilds the header data.
        pageNum = response.pageNum
        if (pageNum == 1) {
            topicDetail = response.topicDetail
            contentResult = NewsContentResult()
            if (topicDetail != null && response.carouseList != null) {
                contentResult.list = response.carouseList
            }
            showTopicDetail(response.topicDetail)
        }
        handleNewsList(response.noMoreData(), response.contentList)
    }

    /**
     * Gives each live item its current program name. An item matches when its id equals a
     * program's channelId, its contentType is 22 or 23, and it has a radioTelevisionBean. One
     * notifyDataSetChanged covers all changes.
     */
    override fun handleNewsLiveProgramList(response: NewsLiveProgramResponse) {
        val liveProgramResultList = response.list
        if (liveProgramResultList != null && liveProgramResultList.size > 0) {
            for (liveProgramResult in liveProgramResultList) {
                for (i in adapter.data.indices) {
                    if (liveProgramResult != null && TextUtils.equals(liveProgramResult.channelId, (adapter.data[i] as NewsItemBean).id) && ((adapter.data[i] as NewsItemBean).contentType == 22 || (adapter.data[i] as NewsItemBean).contentType == 23) && (adapter.data[i] as NewsItemBean).radioTelevisionBean != null) {
                        (adapter.data[i] as NewsItemBean).radioTelevisionBean.setLiveProgramName(liveProgramResult.liveProgramName)
                    }
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Refreshes only the header data and header view from a detail response; the list is left as
     * it is.
     */
    override fun handleTopicDetail(topicDetailResult: NewsDetailResult) {
        topicDetail = topicDetailResult.topicDetailResult
        contentResult = NewsContentResult()
        if (topicDetail != null && topicDetail!!.carouselList != null) {
            contentResult.list = topicDetail!!.carouselList
        }
        showTopicDetail(topicDetailResult.topicDetailResult)
    }

    override fun handleTopicList(newsContentResult: NewsContentResult) {
        pageNum = newsContentResult.pageNum
        // As in initData, fewer items than pageSize marks the last page.
        handleNewsList(pageSize > newsContentResult.list.size, newsContentResult.list)
    }

    /**
     * Every page goes through here. It ends the refresh indicator, sets the no-more flag, and
     * replaces the data on page 1 or appends it otherwise. It then triggers the properties and
     * live-program lookups for just these items.
     */
    fun handleNewsList(noMoreData: Boolean, contentList: MutableList<NewsItemBean>?) {
        recyclerView.refreshComplete(pageSize)
        recyclerView.setNoMore(noMoreData)
        adapter.setDataList(pageNum == 1, contentList)
        requestNewsProperties(contentList)
        var liveIds = ""
        // Collects the ids of live items (contentType 22 or 23) into one comma list. For example,
        // ids a(22), b(5), c(23) build "a,c,".
        for (newsItemBean in contentList!!) {
            if (!TextUtils.isEmpty(newsItemBean.id) && (newsItemBean.contentType == 22 || newsItemBean.contentType == 23)) {
                liveIds += newsItemBean.id + ","
            }
        }
        // The trailing comma is cut, so "a,b," is sent as "a,b".
        if (liveIds.isNotEmpty()) {
            liveIds = liveIds.substring(0, liveIds.length - 1)
        }
        // The live-program request is sent only when the page has at least one live item.
        if (!TextUtils.isEmpty(liveIds)) {
            val params = NewsLiveProgramParams()
            params.channelIds = liveIds
            presenter?.requestLiveProgram(params)
        }
    }

    fun requestNewsProperties(contentList: List<NewsItemBean>?) {
        // Properties arrive through a callback and are merged into the adapter's per-item
        // properties. The lambda returns null as the callback's value.
        NewsPropertiesLoader.loadProperties(contentList) { result ->
            if (adapter != null) {
                adapter.mergeProperties(result)
            }
            null
        }
    }

    override fun onItemClick(item: NewsItemBean?, position: Int) {
        item?.let { bean ->
            AppConstants.READING_TOPIC_ID = item.id
            ChannelNavigator.openNewsDetail(context, bean, null, channelId, channelName)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // After this, presenter calls guarded by ?. are skipped, but requestTopicDetail would
        // build a new presenter.
        if (presenter != null) {
            presenter!!.destroy()
            presenter = null
        }
    }


    /**
     * Builds the request for any page, including the header data. topicDetail must be non-null,
     * because its version is read with !!.
     */
    fun requestTopicDetail(isRefresh: Boolean, page: Int) {
        if (presenter == null) {
            presenter = TopicListDetailPresenter(context, this)
        }
        val params = TopicArticleParams()
        params.detailJsonPath = detailJsonPath
        params.topicId = topicId
        params.pageNum = page
        params.pageSize = pageSize
        params.version = topicDetail!!.version
        presenter?.requestTopicDetail(isRefresh, params)
    }

    fun showTopicDetail(topicDetail: TopicDetailResult?) {
        // Clears the empty state and rebuilds the header from the topicDetail and contentResult
        // fields.
        emptyView.setErrorType(EmptyLayout.HIDE)
        initHeaderView()
        if (wrapAdapter.innerItemCount < 1) {
            wrapAdapter.addHeaderView(headerView)
            wrapAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The header is inflated once and reused. Each call rebinds the logo, description and carousel
     * from the current topicDetail and contentResult, hiding any part whose data is empty.
     */
    fun initHeaderView() {
        if (headerView == null) {
            headerView = View.inflate(context, R.layout.topic_header_item, null)
        }
        headerView!!.setBackgroundColor(ContextCompat.getColor(context!!, R.color.color_bg_ff_1d1d1e))
        carouselView = headerView!!.findViewById<View>(R.id.banner) as CommonCarouselView<NewsItemBean>
        val ivPic = headerView!!.findViewById<View>(R.id.iv_pic) as ImageView
        if (topicDetail?.mTopicLogo.isNullOrEmpty()) {
            ivPic.visibility = View.GONE
        } else {
            ivPic.visibility = View.VISIBLE
            CoverImageLoader.getInstance().load(context, ivPic, topicDetail?.mTopicLogo)
        }
        val tvDesc = headerView!!.findViewById<View>(R.id.end_tv_desc) as EndTextView
        tvDesc.setOpenSuffixColor(ContextCompat.getColor(context!!, R.color.color_4385F4))
        if (topicDetail?.description.isNullOrEmpty()) {
            tvDesc.visibility = View.GONE
        } else {
            tvDesc.visibility = View.VISIBLE
            tvDesc.initWidth(DensityUtils2.getScreenWidth(context))
            tvDesc.maxLines = 4
            // The first of the two leading spaces is covered by the tag icon span (range 0 to 1).
            // For description "Abc", the icon replaces index 0 and one space stays before "Abc".
            val spannableString = SpannableString("  " + topicDetail?.description)
            val drawable = resources.getDrawable(R.mipmap.news_icon_summary_tag)
            // The drawable is given its minimum size as bounds before it is placed in the span.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            spannableString.setSpan(DrawableTagSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvDesc.setCloseSuffix("")
            tvDesc.setOriginalText(spannableString)
        }
        // The carousel is shown only when the carousel list has at least one item.
        if (contentResult.list != null && contentResult.list.size > 0) {
            carouselView!!.visibility = View.VISIBLE
            bindCarousel()
        } else {
            carouselView!!.visibility = View.GONE
        }
    }




    /**
     * Creates a fresh adapter and wrapper, and wires load-more, pull-to-refresh and item and child
     * click listeners.
     */
    fun initRecyclerView() {
        adapter = NewsListAdapter(context)
        wrapAdapter = HeaderFooterAdapter(adapter)
        itemDecoration = ListDecorations.createListDivider(appContext)
        recyclerView.addItemDecoration(itemDecoration)
        recyclerView.adapter = wrapAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.setRefreshProgressStyle(23)
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow)
        recyclerView.setLoadingMoreProgressStyle(23)
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error))
        // Load-more asks for pageNum + 1. pageNum itself only moves when a response sets it.
        recyclerView.setOnLoadMoreListener { this.onLoadMore() }
        recyclerView.setOnRefreshListener { onPullRefresh() }

        adapter.setOnItemClickListener { _, item, view -> onListItemClick(item, view) }
        adapter.setOnChildClickListener { baseAdapter, view, position -> onItemChildClick(baseAdapter, view, position) }
    }

    fun requestNextPage() {
        requestTopicDetail(false, pageNum + 1)
    }

    /**
     * Builds the image URL and title lists from contentResult. It copies each item's
     * carouselImgUrl into carouselImg before passing the list to the carousel. The accent colour
     * is blue for colour scheme index 0 and red for any other index.
     */
    fun bindCarousel() {
        carouselImages = NewsListExtractor.extractCarouselUrls(contentResult)
        carouselTitles = NewsListExtractor.extractTitles(contentResult)
        val carouselList = contentResult.list
        carouselList?.let {
            for (item in it) {
                item.carouselImg = item.carouselImgUrl
            }
            if (!it.isEmpty()) {
                val color: Int = if (AppThemeInstance.getInstance().colorSchemeIndex == 0) {
                    resources.getColor(R.color.color_theme_blue)
                } else {
                    resources.getColor(R.color.color_theme_red)
                }
                carouselView?.setData(context, it, AppThemeInstance.getInstance().carouselType, color)
            }
        }
    }
    /**
     * Opens the item through navigateAudio, with an AudioBean carrying this topic's id and
     * fromType 3.
     */
    private fun onListItemClick(item: Any?, view: View?) {
        val bean = item as NewsItemBean
        val audioBean = AudioBean().apply {
            topicId = this@TopicDetailWithoutChannelFragment.topicId
            fromType = 3
        }
        AppConstants.READING_TOPIC_ID = topicId
        ChannelNavigator.navigateAudio(view, context, bean, audioBean, channelId, channelName)
    }
    /**
     * The position indexes this fragment's adapter data, not the adapter passed in.
     */
    private fun onItemChildClick(adapter: BaseNewsListAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.data[position] as NewsItemBean
        when (view.id) {
            R.id.follow_btn -> {
                    // Following needs a logged-in user; otherwise the login screen opens.
                    if(UserSession.getInstance().hasUserId()){
                    // isSubScribe == 1 means the media is already followed, so the call cancels.
                    // The record gets true only when a follow starts.
                    followSubscribe(item.mediaBean.mediaId, item.mediaBean.isSubScribe == 1)
                    SearchRecorder.record(item.mediaBean.isSubScribe != 1, 1, item.mediaBean.mediaId)
                }else{
                    ChannelNavigator.navigateLogin(appContext)
                }
            }
            R.id.tv_praise, R.id.praiseLayout -> onClickPraiseBtn(position, item)
            R.id.tv_comment, R.id.commentLayout -> gotoCommentARouter(item)
        }
    }

    fun followSubscribe(mediaId: String?, subscribed: Boolean) {
        val params = FollowMediaParams()
        params.mediaId = mediaId
        params.userId = UserSession.getInstance().userId
        if (subscribed) {
            presenter?.cancelFollowSubscribe(params)
        } else {
            presenter?.addFollowSubscribe(params)
        }
    }

    fun gotoCommentARouter(bean: NewsItemBean) {
        ChannelNavigator.navigateComment(commentContext, bean)
    }

    override fun handleAddFollowSubscribe(response: CommonResponse, params: FollowMediaParams) {
        // The media id comes from the request params, so the update works whatever the response
        // body holds.
        NewsItemUpdater.updateSubscribeState(params.mediaId, true, adapter)
    }

    override fun handleCancelFollowSubscribe(response: CommonResponse, params: FollowMediaParams) {
        NewsItemUpdater.updateSubscribeState(params.mediaId, false, adapter)
    }

    override fun handleAddPraise(praiseBean: NewsPraiseBean) {
        // State 1 adds one praise; handleCancelPraise passes 0 to remove one.
        updatePraiseCount(praiseBean.id, 1)
    }

    override fun handleCancelPraise(praiseBean: NewsPraiseBean) {
        updatePraiseCount(praiseBean.id, 0)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun readCountChange(event: ReadCountEvent) {
        if (adapter is NewsListAdapter) {
            val item = adapter.getPropertiesFor(event.itemBean)
            if (item.readCount != event.itemBean.visitCount) {
                item.readCount = event.itemBean.visitCount
                adapter.updateProperties(item)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeItemPraiseCount(event: StateEvent) {
        // A praiseState of 1 increments the count; any other value decrements it.
        updatePraiseCount(event.id, event.praiseState)
    }

    //更新点赞数量
    fun updatePraiseCount(id: String?, state: Int) {
        if (adapter is NewsListAdapter) {
            val item: NewsPropertiesBean = adapter.getPropertiesById(id)
            var praiseCount: Int = item.praiseCount
            if (state == 1) {
                praiseCount++
            } else {
                praiseCount--
                if (praiseCount < 0) {
                    praiseCount = 0
                }
            }
            item.praiseCount = praiseCount
            adapter.updateProperties(item)
        }
    }

    /**
     * The count, integral and stats events fire only when the item is not yet praised. The request
     * then toggles praise by item kind: articles send the item id, and subscription items send the
     * media id with the user id. Other kinds send nothing. The shown count changes only when
     * handleAddPraise or handleCancelPraise runs.
     */
    fun onClickPraiseBtn(position: Int, item: NewsItemBean) {
        clickedPosition = position
        val mProperties = this.adapter.getPropertiesFor(item)
        if (!mProperties.isPraise) {
            EventBus.getDefault().post(AddCountEvent(item.id, 0, 2))
            EventBus.getDefault().post(AddIntegralEvent(item.id, 0, 2))
            LeaderStatsReporter.getInstance().report(item.id, item.title, item.url, item.channelId, item.channelName)
        }
        if (item.isArticle) {
            val params = NewsAddPraiseParams()
            params.id = item.id
            if (mProperties.isPraise) {
                presenter?.cancelPraise(params)
            } else {
                presenter?.addPraise(params)
            }
        } else if (item.isSubscribe) {
            if (item.mediaBean != null) {
                val params = AddPraiseParams()
                params.contentId = item.mediaBean.id
                params.userId = UserSession.getInstance().userId
                if (mProperties.isPraise) {
                    presenter?.mediaDelPraise(params)
                } else {
                    presenter?.mediaAddPraise(params)
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }
}
