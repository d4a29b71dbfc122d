/*
 * Shows one channel's news items as a vertically paged card list and keeps a detail object for
 * each item the user lands on. NewsFragmentPresenter loads list pages, and
 * NewsShortVideoFragmentPresenter loads single-item details. The ViewPager2 page callbacks drive
 * both paging and detail loading. Details go into a shared cache map, keyed by item id, which the
 * inner ShortVideoViewCallbacks fills. notifyDetailReady then passes the cached value to the
 * callback given through setResultCallback, and praise, comment and share actions also change
 * entries in that map. The pause, resume and destroy hooks touch the shared PlayerManager only
 * when its play tag equals this fragment's videoPlayerTag.
 */
package app.channel

import app.main.adapters.FlyCardListAdapter
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import base.ActivityLauncher
import app.news.list.BaseLazyFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.core.widget.media.SwitchDetailActivity
import com.dravator.basic.dao.model.events.AddCountEvent
import com.dravator.basic.dao.model.events.AddIntegralEvent
import com.dravator.basic.dao.model.events.StateEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams
import com.dravator.basic.dao.model.params.news.NewsDetailParams
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.ArticleDetailResult
import com.dravator.basic.dao.model.response.news.NewsCollectBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.model.response.news.OtherSiteResult
import com.dravator.basic.dao.model.response.subscribe.MediaBean
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter
import com.dravator.basic.dao.presenter.main.NewsShortVideoFragmentPresenter
import com.dravator.basic.dao.wrapper.main.NewsShortVideoFragmentWrapper
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper
import com.dravator.basic.main.databinding.FragmentFlyCardListBinding
import com.dravator.module_uar.bean.param.PageInfoBean
import comment.CommentDialog
import emptyload.EmptyLoadView
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.support.v4.intentFor
import player.PlayerManager
import player.SwitchPlayHelper
import praise.PraiseStore
import stats.LeaderStatsReporter
import transformer.VerticalFlyCardPageTransformer
import app.util2.ChannelNavigator
import app.util2.ShareHelper
import java.util.HashMap

open class FlyCardListFragment : BaseLazyFragment<FragmentFlyCardListBinding>(), NewsFragmentWrapper.View {

    /**
     * The channel is read once from the "channel" argument. When it is null, loadInitialData shows
     * the empty state and never requests data.
     */
    private val channel by lazy {
        arguments?.getParcelable<ChannelBean>("channel")
    }
    private val newsPresenter by lazy {
        NewsFragmentPresenter(context, this)
    }
    /**
     * This is a separate view object for the detail presenter. Both view interfaces declare
     * handleNewsListResult and handleError with the same signatures, so this object lets the list
     * and detail presenters run different code for them.
     */
    private val shortVideoView by lazy {
        ShortVideoViewCallbacks()
    }
    private val shortVideoPresenter by lazy {
        NewsShortVideoFragmentPresenter(context, shortVideoView)
    }
    /**
     * Maps item id to its detail. A key whose value is null marks a request still in flight.
     * Filled values are ArticleDetailResult or MediaBean, and a response with no id is stored
     * under the key "".
     */
    private val cache by lazy {
        HashMap<String, Any?>()
    }
    private val adapter by lazy {
        // Opening the full-screen player sets pausedByUser, so onPause leaves playback running
        // during the shared-element transition named "view". A RESULT_OK return puts the player
        // back into the card, resumes it, then releases the switch helper.
        FlyCardListAdapter(videoPlayerTag) { player, url ->
            pausedByUser = true
            val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    player, "view"
            )
            ActivityLauncher.launch(
                    this@FlyCardListFragment,
                    intentFor<SwitchDetailActivity>("url" to url),
                    compat
            ) {
                if (it.resultCode == Activity.RESULT_OK) {
                    SwitchPlayHelper.restore(player)
                    player.resumePlay()
                    SwitchPlayHelper.release()
                }
            }
        }
    }
    /**
     * The channel alias, or this instance's hash code, is compared with PlayerManager.playTag.
     * This way the lifecycle hooks only pause, resume or release playback that this fragment
     * started.
     */
    val videoPlayerTag: String
        get() = channel?.alias ?: hashCode().toString()
    private var commentDialog: CommentDialog? = null
    /**
     * Captured in onPause and read in onResume to decide whether to resume the player.
     */
    private var wasPlaying = false
    /**
     * Set when the detail screen is opened from a card and cleared again in every onResume.
     */
    private var pausedByUser = false
    /**
     * 1-based. loadInitialData resets it, loadMore increments it, and handleError rolls it back.
     */
    private var pageNumber = 1
    private var loadingMore = false
    private var resultCallback: ((Any?) -> Unit)? = null

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        val viewPager2 = viewBinding.viewPager2
        viewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Keeps two pages on each side attached, so the page transformer has neighbouring cards to
        // position.
        viewPager2.offscreenPageLimit = 2
        viewPager2.setPageTransformer(VerticalFlyCardPageTransformer())
        viewPager2.adapter = adapter
        // ViewPager2 hosts its pages in an inner RecyclerView. The type check guards the padding
        // change if that child is anything else.
        val child = viewPager2.getChildAt(0)
        if (child is RecyclerView) {
            // With clipToPadding off, cards inside the padding (SizeUtils.dp2px(96f) top, SizeUtils.dp2px(20f)
            // bottom) stay drawn, so neighbours show around the current card.
            child.clipToPadding = false
            child.setPadding(0, SizeUtils.dp2px(96f), 0, SizeUtils.dp2px(20f))
        }
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // More data is requested once scrolling settles with fewer than 5 items left. For
                // example, with 10 items and currentItem 6, 10 - 6 = 4, so loadMore runs.
                if (state == ViewPager2.SCROLL_STATE_IDLE
                    && adapter.itemCount - viewPager2.currentItem < 5
                ) {
                    loadMore()
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Any player from the previous card is released before the newly selected card's
                // detail is loaded.
                PlayerManager.releaseAll()
                val params = adapter.getItem(viewBinding.viewPager2.currentItem)
                loadItemDetail(params.contentId, params.id, params.contentType)
            }
        })
    }

    override fun getEmptyLoadX(): EmptyLoadView {
        return EmptyLoadView.startBuilder()
                .bindTarget(viewBinding.rlEmpty)
                .setEmptyClickListener {
                    onClickEmptyLayout()
                }
                .build()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A tap on a card opens the full news page for that adapter item.
        adapter.setOnItemClickListener { _, _, position ->
            ChannelNavigator.openNews(context, this.adapter.getItem(position))
        }
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        // Every lazy resume reloads page 1 from scratch and shows the loading state until a list
        // result or error arrives.
        loadInitialData()
        emptyLoad.showLoading()
    }

    override fun onClickEmptyLayout() {
        super.onClickEmptyLayout()
        loadInitialData()
        emptyLoad.showLoading()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        // Re-sends the cached detail of the current card to the result callback without making a
        // request. Nothing is sent when the id is not cached.
        if (adapter.itemCount == 0) return
        val pos = viewBinding.viewPager2.currentItem
        val params = adapter.getItem(pos)
        val id = params.id
        notifyDetailReady(id)
    }

    /**
     * Loads the current card's detail directly. It is called after page 1 is placed in the
     * adapter. Like every loadItemDetail call, it also posts the count events again.
     */
    fun onCurrentItemSelected() {
        if (adapter.itemCount == 0) return
        val pos = viewBinding.viewPager2.currentItem
        val params = adapter.getItem(pos)
        val cId = params.contentId
        val id = params.id
        val contentType = params.contentType
        loadItemDetail(cId, id, contentType)
    }

    fun refreshVideoIfNeeded() {
        if (adapter.itemCount == 0) return
        val pos = viewBinding.viewPager2.currentItem
        val params = adapter.data[pos]
        if (params.isVideo) {
            // Posted so the notify runs after the pager has laid out the current item. The rebind
            // carries the payload 999 and only happens for video items.
            viewBinding.viewPager2.post {
                adapter.notifyItemChanged(viewBinding.viewPager2.currentItem, 999)
            }
        }
    }

    fun requestPageTransform() {
        // Re-runs the page transformer after the data changes, so newly added cards get their
        // fly-card positions.
        viewBinding.viewPager2.post {
            viewBinding.viewPager2.requestTransform()
        }
    }

    override fun onPause() {
        super.onPause()
        val manager = PlayerManager.instance()
        wasPlaying = manager.isPlaying
        // Playback is paused only when all four checks pass: a player is playing, the user did not
        // open the detail screen, the detail activity is not on top, and the playing tag is this
        // fragment's.
        if (wasPlaying && !pausedByUser && !isSwitchDetailOnTop()
            && TextUtils.equals(manager.playTag, videoPlayerTag)
        ) {
            PlayerManager.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        pausedByUser = false
        // Resumes only playback this fragment paused itself. Otherwise the current card is
        // rebound, if it is a video, so its player view is rebuilt.
        if (wasPlaying && !isSwitchDetailOnTop()
            && TextUtils.equals(PlayerManager.instance().playTag, videoPlayerTag)
        ) {
            PlayerManager.resume()
        } else {
            refreshVideoIfNeeded()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Players tagged by another fragment are left alone when this one is destroyed.
        if (PlayerManager.instance().playTag == videoPlayerTag) {
            PlayerManager.releaseAll()
        }
    }

    fun loadItemDetail(cId: String, id: String, contentType: Int) {
        // 调用 AddCountEvent()
        EventBus.getDefault().post(AddCountEvent(cId, contentType, 0))
        EventBus.getDefault().post(AddIntegralEvent(cId, contentType, 0))
        // 防止重复加载, null for loading.
        if (!cache.containsKey(id)) {
            // The first visit to an id stores a null marker and issues a request. A later visit
            // only re-sends what is cached. For example, selecting id "a" again before its
            // response arrives invokes the callback with null.
            cache[id] = null
        } else {
            notifyDetailReady(id)
            return
        }
        // Subscribe-type items are fetched as media content, using the item id as content id plus
        // the cId. All other types go through the news detail request with their content type.
        if (NewsItemBean.isSubscribe(contentType)) {
            val params = MediaContentDetailParams()
            params.setContentId(id)
            params.setCId(cId)
            shortVideoPresenter.requestMediaDetail(params)
        } else {
            val params = NewsDetailParams()
            params.setId(id)
            params.setContentType(contentType)
            shortVideoPresenter.requestNewsDetailResult(params)
        }
    }

    open fun setResultCallback(resultCallback: (Any?) -> Unit) {
        this.resultCallback = resultCallback
    }

    fun notifyDetailReady(id: String) {
        // An id with no key is silently skipped. A key holding null still invokes the callback
        // with null.
        if (cache.containsKey(id)) {
            val any = cache[id]
            resultCallback?.invoke(any)
        }
    }

    fun loadInitialData() {
        if (channel != null) {
            pageNumber = 1
            // Restarts at page 1, and the list result then replaces the adapter data.
            newsPresenter.requestNewsData(false, false, false, channel, pageNumber)
        } else {
            emptyLoad.showEmpty()
        }
    }

    fun loadMore() {
        // Guards against stacked page requests. handleNewsListResult and handleError clear the flag.
        if (loadingMore) return
        loadingMore = true
        // Incremented before the request is sent. handleError rolls the page number back, so a
        // failed page is requested again next time.
        pageNumber++
        newsPresenter.requestNewsData(false, false, false, channel, pageNumber)
    }

    /**
     * A no-op, because both presenters are created locally and kept in lazy fields.
     */
    override fun setPresenter(presenter: NewsFragmentWrapper.Presenter?) {
    }

    override fun handleNewsListResult(result: NewsContentResult?) {
        super<NewsFragmentWrapper.View>.handleNewsListResult(result)
        // Clears the paging flag and hides the loader first. A null result only shows the empty
        // state when page 1 was requested.
        loadingMore = false
        emptyLoad.showContent()
        if (result == null) {
            if (pageNumber == 1) emptyLoad.showEmpty()
            return
        }
        // 筛选出视频的列表
        val newList = result.list?.filter { params ->
            channel?.channelType == 2
                    || params.contentType == 1 && params.mListpattern == 1
                    || params.isVideo
        }

        // 加载到新数据
        if (!newList.isNullOrEmpty()) {
            // Only the filtered items reach the adapter. In a channel whose channelType is 2,
            // every item is kept. Otherwise only video items, or items with contentType 1 and
            // mListpattern 1, survive. Page 1 replaces the existing data.
            if (pageNumber == 1) {
                adapter.replaceData(newList)
                // 首页数据加载后手动加载当前项的详情
                onCurrentItemSelected()
                refreshVideoIfNeeded()
                // 数量较少时继续加载下一页
                if (newList.size <= 5) {
                    // If page 1 keeps 5 or fewer items after filtering, the next page is fetched
                    // right away. For example, 4 kept items cause page 2 to be requested, which
                    // the scroll-idle check would otherwise wait for.
                    loadMore()
                }
            } else {
                // Later pages are appended. An empty later page leaves pageNumber advanced with
                // nothing added.
                adapter.addData(newList)
            }
            requestPageTransform()
        } else if (pageNumber == 1) {
            emptyLoad.showEmpty()
        }
    }

    /**
     * When a later page fails, the page number goes back by one. For example, failing page 3
     * returns it to 2, so the next loadMore asks for page 3 again. When page 1 fails, the empty
     * state is shown.
     */
    override fun handleError(pageChange: Boolean, url: String?, code: Int, message: String?) {
        loadingMore = false
        if (pageNumber > 1) pageNumber-- else emptyLoad.showEmpty()
    }

    inner class ShortVideoViewCallbacks : NewsShortVideoFragmentWrapper.View {

        override fun setPresenter(presenter: NewsShortVideoFragmentWrapper.Presenter?) {
        }

        override fun handleOtherSiteInfo(
            response: OtherSiteResult?,
            url: String?
        ) {
        }

        override fun handleAddCollect(
            response: NewsCollectBean?,
            id: String?
        ) {
        }

        override fun handleCancelCollect(
            response: NewsCollectBean?,
            id: String?
        ) {
        }

        override fun handleBannerResult(result: NewsContentResult?) {
        }

        override fun handleNewsListResult(result: NewsContentResult?) {
        }

        override fun handleError(
            pageChange: Boolean,
            url: String?,
            code: Int,
            message: String?
        ) {
            // Dropping every null marker lets the next selection of those ids request them again.
            // This also removes entries whose response arrived with a null body.
            cache.values.removeAll { it == null }
        }

        override fun handleMediaDetail(result: MediaBean?) {
            val id = result?.id ?: ""
            // The result is cached even when the user has already swiped away, so returning to
            // that card is served from the cache.
            cache[id] = result
            val pos = viewBinding.viewPager2.currentItem
            val params = adapter.getItem(pos)
            // 判断当前位置是否是要加载的位置
            if (TextUtils.equals(params.id, id)) {
                notifyDetailReady(params.id)
            }
        }

        override fun handleNewsDetailResult(response: NewsDetailResult?) {
            val id = response?.articleDetailResult?.id ?: ""
            // The id comes from the nested article detail, and a missing id is stored under "".
            cache[id] = response?.articleDetailResult
            val pos = viewBinding.viewPager2.currentItem
            val params = adapter.getItem(pos)
            // 判断当前位置是否是要加载的位置
            if (TextUtils.equals(params.id, id)) {
                notifyDetailReady(params.id)
            }
        }

        override fun handleFollowMedia(
            response: CommonResponse?,
            params: FollowMediaParams?
        ) {
        }

        override fun handleMediaAddCollect(
            response: CommonResponse?,
            id: String?
        ) {
        }

        override fun handleMediaDelCollect(
            response: CommonResponse?,
            id: String?
        ) {
        }

        override fun handleAddPraise(
            response: NewsPraiseBean?,
            params: NewsAddPraiseParams?
        ) {
            // This is also reached from applyPraise with a null response. Only a cached
            // ArticleDetailResult is updated, in place, and then re-sent and reported. Media
            // entries and uncached ids are ignored.
            val id = params?.id ?: return
            val cache = cache[id]
            if (cache is ArticleDetailResult) {
                cache.isPraise = 1
                cache.praiseCount = cache.addPraise(true)
                notifyDetailReady(id)
                LeaderStatsReporter.getInstance().reportPraise(
                        cache.id,
                        cache.title,
                        cache.url,
                        cache.channelId,
                        cache.channelName
                )
            }
        }

        override fun handleCancelPraise(
            response: NewsPraiseBean?,
            params: NewsAddPraiseParams?
        ) {
            // Mirrors the add path but clears the praise flag and sends no stats report.
            val id = params?.id ?: return
            val cache = cache[id]
            if (cache is ArticleDetailResult) {
                cache.isPraise = 0
                cache.praiseCount = cache.addPraise(false)
                notifyDetailReady(id)
            }
        }

        override fun handleMediaAddPraise(response: NewsPraiseBean?) {
            // The media praise response carries the id itself, and only a cached MediaBean is
            // updated.
            val id = response?.id ?: return
            val cache = cache[id]
            if (cache is MediaBean) {
                cache.isPraise = 1
                cache.praiseCount = cache.addPraise(true)
                notifyDetailReady(id)
                LeaderStatsReporter.getInstance().reportPraise(
                        cache.id,
                        cache.title,
                        cache.url,
                        cache.channelId,
                        cache.channelName
                )
            }
        }

        override fun handleMediaDelPraise(response: NewsPraiseBean?) {
            // Clears the praise on a cached MediaBean and re-sends it. Other cache values are left
            // untouched.
            val id = response?.id ?: return
            val cache = cache[id]
            if (cache is MediaBean) {
                cache.isPraise = 0
                cache.praiseCount = cache.addPraise(false)
                notifyDetailReady(id)
            }
        }

    }

    fun togglePraise() {
        // PraiseStore state 1 means the item is already praised, so the request cancels it. Any
        // other state adds a praise and posts the count events with type 2. Subscribe types use
        // the media endpoints, and all others use the article endpoints.
        val pos = viewBinding.viewPager2.currentItem
        val params = adapter.getItem(pos)
        val id = params.id
        if (NewsItemBean.isSubscribe(params.contentType)) {
            val param = AddPraiseParams()
            param.setContentId(id)
            if (PraiseStore.getInstance().getState(PraiseStore.TYPE_MEDIA, id) == 1) {
                shortVideoPresenter.mediaDelPraise(param)
            } else {
                shortVideoPresenter.mediaAddPraise(param)
                EventBus.getDefault().post(AddCountEvent(id, 0, 2))
                EventBus.getDefault().post(AddIntegralEvent(id, 0, 2))
            }
        } else {
            val param = NewsAddPraiseParams()
            param.setId(id)
            if (PraiseStore.getInstance().getState(PraiseStore.TYPE_ARTICLE, id) == 1) {
                shortVideoPresenter.cancelPraise(param)
            } else {
                shortVideoPresenter.addPraise(param)
                EventBus.getDefault().post(AddCountEvent(id, 0, 2))
                EventBus.getDefault().post(AddIntegralEvent(id, 0, 2))
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // The back press is consumed when the player leaves full screen. Otherwise it falls
        // through to the base handling.
        return if (PlayerManager.backFromFullScreen(context)) {
            true
        } else super.onBackPressed()
    }

    fun showCommentDialog() {
        // Any previous dialog is dismissed, so only one comment dialog exists at a time.
        commentDialog?.dismiss()
        commentDialog = null
        val pos = viewBinding.viewPager2.currentItem
        val params = adapter.getItem(pos)
        val cache = cache[params.id]
        // These defaults apply when the current detail is not cached yet or is still loading:
        // comments off, shield 1, count 0, and no page info.
        var canComment = 0
        var shield = 1
        var count = 0
        var switchDetail: PageInfoBean? = null
        if (cache is ArticleDetailResult) {
            canComment = cache.isComment
            shield = cache.isShield
            count = cache.commentCount
            switchDetail = buildPageInfo(cache)
        } else if (cache is MediaBean) {
            canComment = cache.isComment
            shield = cache.isShield
            count = cache.commentCount
            switchDetail = buildMediaPageInfo(cache)
        }
        commentDialog = CommentDialog.newInstance(params.id, canComment, shield, switchDetail)
        // Each delta reported by the dialog is added to the local count and written back into the
        // cached bean, which is then re-sent. For example, count 10 with delta 1 stores 11.
        commentDialog!!.setCommentCountListener { delta ->
            count += delta
            if (cache is ArticleDetailResult) {
                cache.commentCount = count
            } else if (cache is MediaBean) {
                cache.commentCount = count
            }
            notifyDetailReady(params.id)
        }
        commentDialog!!.showDialog(childFragmentManager)
    }

    fun buildPageInfo(cache: ArticleDetailResult?): PageInfoBean {
        // A null detail gives an empty PageInfoBean instead of an exception.
        return PageInfoBean().apply {
            if (cache != null) {
                setContentType(cache.contentType)
                setId(cache.id)
                setTitle(cache.title)
                setUrl(cache.url)
                setPublishTime(cache.publishTime)
                setChannelId(cache.channelId)
                setChannelName(cache.channelName)
            }
        }
    }

    fun buildMediaPageInfo(cache: MediaBean?): PageInfoBean {
        // Mirrors buildPageInfo for a MediaBean, copying the same seven fields.
        return PageInfoBean().apply {
            if (cache != null) {
                setContentType(cache.contentType)
                setId(cache.id)
                setTitle(cache.title)
                setUrl(cache.url)
                setPublishTime(cache.publishTime)
                setChannelId(cache.channelId)
                setChannelName(cache.channelName)
            }
        }
    }

    open fun share() {
        val pos = viewBinding.viewPager2.currentItem
        val params = adapter.getItem(pos)
        val id = params.id
        // Sharing does nothing until the current card's detail has arrived. A null in-flight
        // marker matches neither branch.
        if (cache.containsKey(id)) {
            val result = cache[id]
            if (result is ArticleDetailResult) {
                val info = ShareInfo.getShareInfo(result)
                ShareHelper.getInstance().showShareDialog(activity, info, false)
            } else if (result is MediaBean) {
                val info = ShareInfo.getShareInfo(result)
                ShareHelper.getInstance().showShareDialog(activity, info, false)
            }
        }
    }

    fun isSwitchDetailOnTop(): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Reads the top activity of the most recent task and compares its class name with the
        // detail activity. onPause and onResume use this to leave playback to that screen.
        val list = manager.getRunningTasks(1)
        val info = list[0]
        val cn = info.topActivity!!
        val clazz = cn.className
        return clazz == SwitchDetailActivity::class.java.name
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeItemPraiseCount(event: StateEvent) {
        val id = event.id
        val praiseType = event.praiseState
        applyPraise(id, praiseType)
    }

    /**
     * A type of 0 cancels and any other value adds. Both paths reuse the article praise handlers
     * with no server response, so only cached ArticleDetailResult entries change.
     */
    fun applyPraise(id: String, type: Int) {
        val view = shortVideoView
        val params = NewsAddPraiseParams()
        params.setId(id)
        if (type == 0) {
            view.handleCancelPraise(null, params)
        } else {
            view.handleAddPraise(null, params)
        }
    }

}
