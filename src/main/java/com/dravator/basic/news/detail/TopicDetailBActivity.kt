/*
 * Shows a topic detail screen with a header image or a plain header, a title, a collapsible
 * description, a carousel and a child fragment chosen by whether the topic has channels.
 * initContent injects the route extras and pads the bars for the transparent status bar, then
 * loadDetail asks TopicDetailPresenter for the topic. The presenter answers through
 * handleTopicDetail, handleTopicDetailJson or handleError. Both success handlers store the topic
 * in topicDetailResult, set isChild and call bindTopicDetail. Sharing, page info and the fragment
 * routes read that stored state, so before any response they do nothing or fall back to empty
 * values.
 */
package com.dravator.basic.news.detail

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.widget.EndTextView
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.events.AddCountEvent
import com.dravator.basic.dao.model.events.AddIntegralEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.topic.TopicArticleParams
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult
import com.dravator.basic.dao.presenter.news.TopicDetailPresenter
import com.dravator.basic.dao.wrapper.news.TopicDetailWrapper
import com.dravator.basic.news.R
import com.dravator.basic.news.R2
import com.dravator.carousel.OnItemClickListener
import com.dravator.module_uar.bean.param.PageInfoBean
import com.dravator.xinhuasdk.widget.titlebar.TitleBar
import app.api2.AppConstants
import floatwindow.FloatWindow
import app.util2.ChannelNavigator
import app.util2.CoverImageLoader
import app.util2.NewsPropertiesLoader
import app.util2.SearchRecorder
import app.util2.ShareHelper
import app.util2.StatusBarUtil
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import player.PlayerManager
import stats.LeaderStatsReporter
import app.util.DensityUtils2

@Route(path = "/news/TopicDetailBActivity")
class TopicDetailBActivity : BaseActivity<TopicDetailPresenter>(), TopicDetailWrapper.View,
    AppBarLayout.OnOffsetChangedListener, OnItemClickListener<NewsItemBean> {

    /**
     * contentId and detailJsonPath are filled by ARouter.inject and sent with the request in
     * loadDetail. contentId, title and url are also reported on every pause and resume.
     */
    @Autowired
    @JvmField
    var contentId: String? = null

    @Autowired
    @JvmField
    var detailJsonPath: String? = null

    /**
     * Selects the child fragment in loadChannelFragment. 0 and 1 each pick a route, while the -1
     * default or any other value adds no fragment. Both response handlers overwrite it before
     * binding.
     */
    @Autowired
    @JvmField
    var isChild = -1

    @Autowired
    @JvmField
    var title: String? = null

    @Autowired
    @JvmField
    var url: String? = null

    @Autowired
    @JvmField
    var channelId: String? = null

    @Autowired
    @JvmField
    var channelName: String? = null

    @BindView(11680)
    lateinit var ivTop: ImageView

    @BindView(R2.id.v_title_bar_bg)
    lateinit var vTitleBarBg: View

    @BindView(R2.id.titleBar)
    lateinit var titleBar: TitleBar

    @BindView(R2.id.tv_title)
    lateinit var tvTitle: TextView

    @BindView(R2.id.tv_content)
    lateinit var tvContent: EndTextView

    @BindView(12922)
    lateinit var contentDividerView: View

    @BindView(R2.id.carouselView)
    lateinit var carouselView: CommonCarouselView<NewsItemBean>

    @BindView(R2.id.fl_content)
    lateinit var flContent: FrameLayout

    @BindView(R2.id.emptyView)
    lateinit var emptyView: EmptyLayout

    @BindView(R2.id.app_bar_layout)
    lateinit var appBarLayout: AppBarLayout

    @BindView(R2.id.toolbar)
    lateinit var toolbar: Toolbar

    /**
     * Set by either response handler and null until one arrives. Sharing, buildPageInfo and the
     * fragment arguments all read it.
     */
    @JvmField
    var topicDetailResult: TopicDetailResult? = null

    /**
     * Set only by handleTopicDetailJson. onMoreClick falls back to it only when topicDetailResult
     * is null.
     */
    @JvmField
    var topicDetailJsonResponse: TopicDetailJsonResponse? = null

    /**
     * Cached AppBarLayout scroll range. onOffsetChanged refreshes it whenever it is zero or
     * differs from the layout's current value.
     */
    @JvmField
    var totalScrollRange = 0

    public override fun initContent() {
        // Injection must run before loadDetail, which reads contentId and detailJsonPath.
        // onNewIntent relies on this to pick up the new extras.
        ARouter.getInstance().inject(this)

        titleBar.setTitleBarBackgroundRes(R.color.trans)
        titleBar.setLeftButton(0, R.drawable.ic_back_black, View.OnClickListener { view -> onBackClick(view) })
        titleBar.setRightButton(
            0,
            R.drawable.ic_more_black,
            View.OnClickListener { view -> onMoreClick(view) })
        // With a transparent status bar, the title bar is moved down by the status bar height. The
        // background view and the toolbar grow by the same amount so they still cover the area
        // behind it. For example, a 24 px status bar over a 56 px toolbar gives an 80 px toolbar.
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
        var lp: FrameLayout.LayoutParams = titleBar.getLayoutParams() as FrameLayout.LayoutParams
        lp.topMargin = statusBarHeight
        titleBar.setLayoutParams(lp)
        lp = vTitleBarBg.getLayoutParams() as FrameLayout.LayoutParams
        lp.height += statusBarHeight
        vTitleBarBg.setLayoutParams(lp)
        lp = toolbar.getLayoutParams() as FrameLayout.LayoutParams
        lp.height += statusBarHeight
        toolbar.setLayoutParams(lp)
        contentDividerView.setBackgroundColor(AppThemeInstance.getInstance().getThemeColorRes())

        lp = emptyView.getLayoutParams() as FrameLayout.LayoutParams
        lp.topMargin = toolbar.layoutParams.height
        emptyView.setBackgroundColor(Color.WHITE)
        // In the error state, a tap on the empty view retries through onRetryClick, which just
        // calls loadDetail again.
        emptyView.setOnLayoutClickListener(
            View.OnClickListener { view -> onRetryClick(view) }
        )
        loadDetail()
    }

    public override fun getContentView() = R.layout.activity_topic_b_detail

    public override fun isTransparentStatusBar() = true

    public override fun setPresenter(presenter: TopicDetailWrapper.Presenter?) {
        this.presenter = presenter as TopicDetailPresenter?
    }

    /**
     * Returns an empty PageInfoBean until a topic is stored, so the visit and duration records can
     * be made at any time. Once a topic is stored, it copies the topic's id, title, url and
     * publish time, with content type 6 and the current AppConstants.READING_TOPIC_ID as the
     * source id.
     */
    fun buildPageInfo(): PageInfoBean {
        val pageInfo = PageInfoBean()
        if (topicDetailResult != null) {
            pageInfo.setContentId(topicDetailResult?.id)
            pageInfo.setTitle(topicDetailResult?.title)
            pageInfo.setUrl(topicDetailResult?.url)
            pageInfo.setPublishTime(topicDetailResult?.publishTime)
            pageInfo.setContentType(6)
            pageInfo.setSourceContentId(AppConstants.READING_TOPIC_ID)
        }
        return pageInfo
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Builds share info from topicDetailResult when it is set, otherwise from the JSON response's
     * topic. A tap before any response does nothing.
     */
    private fun onMoreClick(view: View) {
        if (topicDetailResult != null) {
            val shareInfo = ShareInfo.getShareInfo(topicDetailResult)
            shareInfo.setChannelId(channelId)
            shareInfo.setChannelName(channelName)
            ShareHelper.getInstance().showShareDialog(activity, shareInfo, false)
        } else if (topicDetailJsonResponse != null) {
            val shareInfo =
                ShareInfo.getShareInfo(topicDetailJsonResponse?.topicDetail)
            shareInfo.setChannelId(channelId)
            shareInfo.setChannelName(channelName)
            ShareHelper.getInstance().showShareDialog(activity, shareInfo, false)
        }
    }

    private fun onRetryClick(view: View) {
        loadDetail()
    }

    /**
     * Runs the whole setup again on the new intent's extras, including a fresh detail request.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come before initContent because ARouter injection reads getIntent().
        // Without it, the old extras would be injected again.
        setIntent(intent)
        initContent()
    }

    /**
     * With a logo, the header image shows under a transparent title bar with white icons, and the
     * app bar listener fades the bar in while scrolling. Without a logo, the title is pushed below
     * the status bar and action bar, the bar background is made fully opaque and dark icons are
     * used from the start.
     */
    fun bindTopicDetail(topicDetail: TopicDetailResult) {
        if (!TextUtils.isEmpty(topicDetail.mTopicLogo)) {
            titleBar.setLeftBtnOnlyImage(R.drawable.ic_back_white)
            titleBar.setRightBtnOnlyImage(R.drawable.ic_more_white)
            ivTop.visibility = View.VISIBLE
            CoverImageLoader.getInstance().loadImage(this, ivTop, topicDetail.mTopicLogo)
            appBarLayout.addOnOffsetChangedListener(this)
        } else {
            ivTop.visibility = View.GONE
            val lp = tvTitle.layoutParams as LinearLayout.LayoutParams
            lp.topMargin = StatusBarUtil.getStatusBarHeight(this) + resources.getDimensionPixelSize(
                R.dimen.actionBarSize
            )
            StatusBarUtil.enableDarkStatusBarIcons(this)
            vTitleBarBg.alpha = 1f
            titleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black)
            titleBar.setRightBtnOnlyImage(R.drawable.ic_more_black)
        }
        tvTitle.text = topicDetail.title
        val description = topicDetail.description
        // A null or empty description hides both the text and its divider.
        if (TextUtils.isEmpty(description)) {
            tvContent.visibility = View.GONE
            contentDividerView.visibility = View.GONE
        } else {
            tvContent.visibility = View.VISIBLE
            contentDividerView.visibility = View.VISIBLE
            tvContent.setOpenSuffixColor(AppThemeInstance.getInstance().getThemeColorRes())
            tvContent.initWidth(DensityUtils2.getScreenWidth(this))
            // The description is capped at three lines, with the open suffix shown in the theme
            // colour and an empty close suffix.
            tvContent.setMaxLines(3)
            tvContent.setOpenSuffix(" 展开")
            tvContent.setCloseSuffix("")
            tvContent.setOriginalText(description)
        }
        val list: List<NewsItemBean> = topicDetail.carouselList
        if (list.isNotEmpty()) {
            carouselView.visibility = View.VISIBLE
            loadCarousel(list)
        } else {
            // INVISIBLE rather than GONE keeps the carousel's space in the layout when the list is
            // empty.
            carouselView.visibility = View.INVISIBLE
        }
        // Needs isChild and topicDetailResult already set by the caller. After the fragment is
        // added, a visit is recorded and count and integral events are posted with content type 6.
        loadChannelFragment()
        SearchRecorder.recordVisit(buildPageInfo())
        EventBus.getDefault().post(AddCountEvent(topicDetail.id, 6, 0))
        EventBus.getDefault().post(AddIntegralEvent(topicDetail.id, 6, 0))
    }

    /**
     * Shows the loading state and creates the presenter if setPresenter has not supplied one. It
     * always requests page 1 with the inherited pageSize. The result returns through
     * handleTopicDetail, handleTopicDetailJson or handleError.
     */
    fun loadDetail() {
        emptyView.setErrorType(EmptyLayout.LOADING)
        if (presenter == null) {
            presenter = TopicDetailPresenter(this, this)
        }
        val params = TopicArticleParams()
        params.setDetailJsonPath(detailJsonPath)
        params.setTopicId(contentId)
        pageIndex = 1
        params.setPageNum(pageIndex)
        params.setPageSize(pageSize)
        presenter.requestTopicDetail(params)
    }

    override fun handleError(
        isRefresh: Boolean,
        message: String?,
        messageCode: Int,
        errorBody: String?,
    ) {
        titleBar.setRightBtnOnlyText("")
        // Every failure shows the network error state, whose click listener retries loadDetail.
        emptyView.setErrorType(EmptyLayout.NETWORK_ERROR)
    }

    override fun handleTopicDetail(data: NewsDetailResult?) {
        emptyView.setErrorType(EmptyLayout.HIDE)
        if (data?.topicDetailResult == null) return
        titleBar.setRightBtnOnlyText("")
        // In this path isChild comes from the topic's own ischild field. The JSON path derives it
        // from isHasChild instead.
        isChild = data.topicDetailResult.ischild
        topicDetailResult = data.topicDetailResult
        bindTopicDetail(topicDetailResult!!)
        NewsPropertiesLoader.loadVisitCount(
            NewsItemBean(
                topicDetailResult!!.id,
                6
            )
        )
    }

    /**
     * Copies each item's carouselImgUrl into its carousel image field, then hands the list to the
     * carousel with the theme's carousel type and colour. A null list returns at once, and an
     * empty list sets no data.
     */
    fun loadCarousel(list: List<NewsItemBean>?) {
        if (null == list) {
            return
        }
        for (newsItemBean in list) {
            newsItemBean.setCarouselImg(newsItemBean.carouselImgUrl)
        }
        if (list.isNotEmpty()) {
            carouselView.setCarouselData(
                this,
                list,
                AppThemeInstance.getInstance().getCarouselType(),
                AppThemeInstance.getInstance().getThemeColorRes()
            )
        }
    }

    /**
     * A value of 1 loads the channel fragment route and 0 loads the route without channels. Both
     * get the topic, the JSON response (which may be null) and the channel id and name, and are
     * swapped into fl_fragment. Any other value leaves the container unchanged.
     */
    fun loadChannelFragment() {
        when (isChild) {
            0 -> {
                val fragment = ARouter.getInstance()
                    .build("/news/TopicBWithoutChannelFragment")
                    .withParcelable("topicDetail", topicDetailResult)
                    .withParcelable(
                        "topicDetailJsonResponse",
                        topicDetailJsonResponse
                    )
                    .withString("channelId", channelId)
                    .withString("channelName", channelName)
                    .navigation(context) as Fragment?

                switchFragment(R.id.fl_fragment, fragment)
            }
            1 -> {
                val fragment = ARouter.getInstance()
                    .build("/news/TopicBChannelFragment")
                    .withParcelable("topicDetail", topicDetailResult)
                    .withParcelable(
                        "topicDetailJsonResponse",
                        topicDetailJsonResponse
                    )
                    .withString("channelId", channelId)
                    .withString("channelName", channelName)
                    .navigation(context) as Fragment?

                switchFragment(R.id.fl_fragment, fragment)
            }
        }
    }

    /**
     * The JSON response carries the topic and its carousel separately, so the carousel list is
     * copied onto the topic before binding. isChild is derived from isHasChild: true gives 1 and
     * false gives 0.
     */
    override fun handleTopicDetailJson(data: TopicDetailJsonResponse?) {
        emptyView.setErrorType(EmptyLayout.HIDE)
        if (data == null) return
        topicDetailJsonResponse = data
        topicDetailResult = data.topicDetail
        isChild = if (data.isHasChild) 1 else 0
        topicDetailResult!!.carouselList = data.carouseList
        bindTopicDetail(topicDetailResult!!)
        NewsPropertiesLoader.loadVisitCount(
            NewsItemBean(
                data.topicDetail.id,
                6
            )
        )
    }

    override fun onBackPressed() {
        // The player gets the first chance to handle a back press. The activity closes only if
        // PlayerManager does not consume it.
        if (PlayerManager.handleBackPressed(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Records the time since enterTime with the stored page info. The player is released only
        // when no floating window is showing.
        SearchRecorder.recordDuration(buildPageInfo(), 1.0, enterTime)
        if (!FloatWindow.isShowing()) {
            PlayerManager.release()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the player and reports the page as not visible (false) with the route extras.
        // onResume does the same with true.
        PlayerManager.onPause()
        LeaderStatsReporter.getInstance().reportPageState(
            false,
            contentId,
            title,
            url,
            channelId, channelName
        )
    }

    override fun onResume() {
        super.onResume()
        PlayerManager.onResume()
        LeaderStatsReporter.getInstance().reportPageState(
            true,
            contentId,
            title,
            url,
            channelId, channelName
        )
    }

    /**
     * Maps how far the app bar has collapsed to the title bar background's alpha. For example, an
     * offset of -300 with a range of 600 gives 0.5. Icons and the status bar style switch only
     * when alpha crosses ALPHA_THRESHOLD, comparing old and new alpha so each crossing fires once
     * rather than on every scroll event.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (totalScrollRange == 0 || totalScrollRange != appBarLayout.totalScrollRange) {
            totalScrollRange = appBarLayout.totalScrollRange
        }
        val newAlpha = abs(verticalOffset) * 1f / totalScrollRange
        val currentAlpha = vTitleBarBg.alpha
        vTitleBarBg.alpha = newAlpha
        if (currentAlpha <= ALPHA_THRESHOLD && newAlpha > ALPHA_THRESHOLD) {
            // collapsed
            titleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black)
            titleBar.setRightBtnOnlyImage(R.drawable.ic_more_black)
            StatusBarUtil.enableDarkStatusBarIcons(this)
        } else if (currentAlpha >= ALPHA_THRESHOLD && newAlpha < ALPHA_THRESHOLD) {
            // expanded
            titleBar.setLeftBtnOnlyImage(R.drawable.ic_back_white)
            titleBar.setRightBtnOnlyImage(R.drawable.ic_more_white)
            StatusBarUtil.disableDarkStatusBarIcons(this)
        }
    }

    override fun onItemClick(item: NewsItemBean?, position: Int) {
        item?.let {
            // Stores the tapped item's id in the shared AppConstants.READING_TOPIC_ID, which
            // buildPageInfo later reads as the source id, then opens the item.
            AppConstants.READING_TOPIC_ID = it.id
            ChannelNavigator.openNews(this, it)
        }
    }

    companion object {
        /**
         * Title bar background alpha at which the back and more icons switch between their white
         * and black versions.
         */
        const val ALPHA_THRESHOLD = 0.5f
    }
}
