/*
 * Shows one short video full-screen in a vertical player and handles share, collect, praise and
 * comment actions for it. The content comes from a "newsItemBean" extra when that extra carries a
 * free video path, and from a presenter detail request otherwise. Both routes end in
 * onDetailReady, which posts count events, records the view, binds the player and rebuilds the
 * comment dialog. The articleDetail field is the state that click handlers and presenter callbacks
 * read and update, so most of them require a loaded detail. The player and cache factories are
 * switched to Exo managers in onStart and restored in onDestroy, and initContent runs again on
 * each new intent.
 */
package com.dravator.basic.main.shortvideo

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import android.content.Intent
import android.graphics.Color
import android.view.View
import app.player.PlayerDialog
import player.PlayerManager
import stats.LeaderStatsReporter
import app.util.EventNotifier
import app.util.Logger
import app.util.ToastUtils2
import app.util2.SearchRecorder
import app.util2.ShareHelper
import app.util2.StatusBarUtil
import app.player.PlaybackState
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.widget.media.XYVerticalPlayer
import com.dravator.basic.dao.logic.news.AddCollectLogic
import com.dravator.basic.dao.logic.news.CancelCollectLogic
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic
import com.dravator.basic.dao.model.events.AddCollectionEvent
import com.dravator.basic.dao.model.events.AddCountEvent
import com.dravator.basic.dao.model.events.AddIntegralEvent
import com.dravator.basic.dao.model.events.CancelCollectionEvent
import com.dravator.basic.dao.model.events.PaiPraiseStateEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.news.AddCollectParams
import com.dravator.basic.dao.model.params.news.CancelCollectParams
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams
import com.dravator.basic.dao.model.params.news.NewsDetailParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.response.news.ArticleDetailResult
import com.dravator.basic.dao.model.response.news.NewsCollectBean
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.model.response.subscribe.MediaBean
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse
import com.dravator.basic.dao.presenter.subscribe.VerticalVideoPresenter
import com.dravator.basic.dao.wrapper.subscribe.VerticalVideoWrapper
import com.dravator.basic.main.R
import com.dravator.basic.main.R2
import com.dravator.module_uar.bean.param.PageInfoBean
import com.shuyu.gsyvideoplayer.cache.ICacheManager
import comment.CommentDialog
import org.greenrobot.eventbus.ThreadMode
import com.shuyu.gsyvideoplayer.player.IPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager

@Route(path = "/main/shortVideoSingleDetail")
class ShortVideoSingleDetailActivity : BaseActivity<VerticalVideoPresenter?>(), VerticalVideoWrapper.View, XYVerticalPlayer.VerticalPlayerClickListener {

    /**
     * Filled from the "contentId" extra by injection and replaced by newsItemBean.id when that
     * bean is passed. It is the id sent in detail, praise and collect requests.
     */
    @JvmField
    @Autowired(name = "contentId")
    var contentId: String? = null
    /**
     * Defaults to 0 when neither the extra nor newsItemBean supplies a value.
     */
    @JvmField
    @Autowired(name = "contentType")
    var contentType = 0

    @JvmField
    @BindView(R2.id.video_player)
    var videoPlayer: XYVerticalPlayer? = null

    /**
     * Null unless the intent carries a "newsItemBean" parcelable. Its articleBean is also handed
     * to the player in bindVideo.
     */
    private var newsItemBean: NewsItemBean? = null
    /**
     * Null until a detail is built from the intent or returned by the presenter. Every handler
     * that uses `!!` on it requires that load to have happened first.
     */
    private var articleDetail: ArticleDetailResult? = null
    private var commentDialog: CommentDialog? = null
    private var videoPresenter: VerticalVideoWrapper.Presenter? = null
    /**
     * These hold the factory managers that were active before this screen switched to Exo, so
     * releaseManagers can put them back.
     */
    private var playerManager: IPlayerManager? = null
    private var cacheManager: ICacheManager? = null
    /**
     * Written in onPause and read in the following onResume.
     */
    private var wasPlaying = false
    /**
     * A one-shot flag: when it is true, the next onResume clears it and skips resuming the video.
     */
    private var skipResume = false
    private var dialog: PlayerDialog? = null

    override fun getContentView(): Int {
        return R.layout.activity_short_video_single_detail
    }

    override fun isEventBus(): Boolean {
        return true
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    /**
     * Also runs from onNewIntent, so each step must tolerate a second run. The existing presenter
     * is kept, and injection rereads the extras from the new intent.
     */
    override fun initContent() {
        StatusBarUtil.setNavigationBarColor2(this, Color.BLACK)
        StatusBarUtil.clearDarkStatusBarIcons(this)
        // Injection must come before loadFromIntent, because the request fallback sends the
        // injected contentId and contentType.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)
        if (videoPresenter == null) {
            videoPresenter = VerticalVideoPresenter(context, this)
        }
        // The presenter gets content type 1 whatever contentType holds. The detail params carry
        // contentType separately.
        videoPresenter?.setContentType(1)
        loadFromIntent()
        setupPlayer()
    }

    private fun initManagers() {
        // The managers are captured only on the first onStart. On a later onStart the factories
        // already hold the Exo managers, and capturing those would leave releaseManagers nothing
        // original to restore.
        if (playerManager == null) {
            playerManager = PlayerFactory.getPlayManager()
            cacheManager = CacheFactory.getCacheManager()
        }
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)
    }

    /**
     * The result arrives later in handleNewsDetailResult, or in handleError on failure.
     */
    private fun requestDetail() {
        val params = NewsDetailParams().apply {
            setId(contentId)
            setContentType(contentType)
        }
        videoPresenter?.requestNewsDetailResult(params)
    }

    private fun loadFromIntent() {
        newsItemBean = intent.getParcelableExtra("newsItemBean")
        val articleBean = newsItemBean?.articleBean
        newsItemBean?.let {
            contentId = it.id
            contentType = it.contentType
        }
        // A free video passed in with the intent plays at once; anything else loads the detail first
        if (newsItemBean == null || articleBean == null || articleBean.moVideoPath.isNullOrEmpty() || articleBean.payAmount > 0) {
            requestDetail()
            return
        }
        // Only these fields are copied. Others such as url, channelId and isCollect keep whatever
        // a fresh ArticleDetailResult holds, and contentType 2 becomes the string "2".
        articleDetail = ArticleDetailResult().apply {
            id = contentId
            contentType = this@ShortVideoSingleDetailActivity.contentType.toString()
            mCoverImg_s = articleBean.coverImg_s
            moVideoPath = articleBean.moVideoPath
            payAmount = articleBean.payAmount
            isPaid = articleBean.isPaid
            description = articleBean.description
            title = articleBean.longTitle
            userName = articleBean.userName
            createtime = articleBean.createtime
            publishTime = articleBean.publishTime
            openPraise = articleBean.openPraise
            praiseCount = articleBean.praiseCount
            isPraise = articleBean.isPraise
            commentCount = articleBean.commentCount
            isComment = articleBean.isComment
            shareCount = articleBean.shareCount
        }
        // Posting defers onDetailReady until after initContent has returned, so setupPlayer has
        // configured the player before bindVideo runs.
        videoPlayer?.post { onDetailReady() }
    }

    /**
     * With no articleDetail this returns an unfilled PageInfoBean. A missing contentType is
     * reported as "0".
     */
    private fun buildPageInfo(): PageInfoBean {
        val pageInfoBean = PageInfoBean()
        articleDetail?.let {
            pageInfoBean.contentType = it.contentType ?: "0"
            pageInfoBean.contentId = it.id
            pageInfoBean.contentTitle = it.title
            pageInfoBean.contentUrl = it.url
            pageInfoBean.contentPublishTime = it.publishTime
            pageInfoBean.channelId = it.channelId
            pageInfoBean.channelName = it.channelName
        }
        return pageInfoBean
    }

    /**
     * The caller must have set articleDetail, since bindVideo receives it through `!!`.
     */
    private fun onDetailReady() {
        org.greenrobot.eventbus.EventBus.getDefault().post(AddCountEvent(articleDetail?.id, contentType, 0))
        org.greenrobot.eventbus.EventBus.getDefault().post(AddIntegralEvent(articleDetail?.id, contentType, 0))
        SearchRecorder.recordView(buildPageInfo())
        bindVideo(articleDetail!!)
        // The dialog is cleared so that ensureCommentDialog builds a new one for this detail
        // instead of reusing the previous content's dialog.
        commentDialog = null
        ensureCommentDialog()
    }

    override fun backClick(view: View?) {
        finish()
    }

    override fun shareClick(view: View?) {
        val shareInfo = ShareInfo.getShareInfo(articleDetail)
        shareInfo.setmListPattern(8)
        // The listener is set on the shared ShareHelper instance before the dialog opens, so these
        // callbacks act on this screen's articleDetail.
        ShareHelper.getInstance().setDismissListener(object : ShareHelper.PosterListener {
            override fun onCollectChanged(cancelCollectPosition: Int) {
                // isCollect changes only when the presenter answers through handleAddCollect or
                // handleCancelCollect. Until then the stored flag picks the opposite action to
                // what it currently records.
                if (articleDetail!!.isCollect == 1) {
                    val collectParams = CancelCollectParams().apply { contentIds = contentId }
                    videoPresenter?.cancelCollect(collectParams)
                } else {
                    val collectParams = AddCollectParams().apply { contentId = this@ShortVideoSingleDetailActivity.contentId }
                    videoPresenter?.addCollect(collectParams)
                    SearchRecorder.recordCollect(buildPageInfo())
                }
                articleDetail?.let {
                    // This reads the flag from before the server reply. With isCollect 0 it
                    // reports true, which matches the add request just sent.
                    LeaderStatsReporter.getInstance().trackCollect(it.isCollect != 1, it.id, it.title, it.url, it.channelId, it.channelName)
                    EventNotifier.notifyCollect()
                }
            }

            override fun onDismiss() {
                // Each dismiss adds one to the local share count, for example 4 becomes 5, and
                // shows the new value on the player.
                articleDetail!!.shareCount = articleDetail!!.shareCount + 1
                videoPlayer!!.updateShareCount(articleDetail!!.shareCount)
            }
        })
        ShareHelper.getInstance().showShareDialog(activity, shareInfo, false)
    }

    override fun mediaClick(view: View?) {

    }

    override fun followClick(view: View?) {

    }

    override fun commentClick(view: View?) {
        showComments()
    }

    override fun praiseClick(view: View?) {
        val params = NewsAddPraiseParams().apply { id = contentId }
        // isPraise flips only in handleAddPraise or handleCancelPraise, so two fast clicks can
        // both send the same request.
        if (articleDetail!!.isPraise == 1) {
            videoPresenter?.cancelPraise(params)
        } else {
            videoPresenter?.addPraise(params)
            // The integral event and the praise tracking are posted only on the add path.
            org.greenrobot.eventbus.EventBus.getDefault().post(AddIntegralEvent(articleDetail?.id ?: params.id, 0, 2))
            articleDetail?.let {
                LeaderStatsReporter.getInstance().trackPraise(it.id, it.title, it.url, it.channelId, it.channelName)
            }
        }
        // This is evaluated before the server replies. With isPraise 0 it passes true, meaning
        // this click adds a praise.
        SearchRecorder.recordPraise(articleDetail!!.isPraise == 0, buildPageInfo())
        EventNotifier.notifyPraise()
    }

    override fun handleAddCollect(bean: NewsCollectBean?) {
        // Setting the flag to 1 makes the next collect toggle in the share dialog send a cancel.
        articleDetail!!.isCollect = 1
        ToastUtils2.show(getString(R.string.coll_success))
        org.greenrobot.eventbus.EventBus.getDefault().post(AddCollectionEvent())
        org.greenrobot.eventbus.EventBus.getDefault().post(AddIntegralEvent(contentId, 0, 16))
    }

    override fun handleCancelCollect(bean: NewsCollectBean?) {
        articleDetail!!.isCollect = 0
        ToastUtils2.show(getString(R.string.coll_cancel))
        org.greenrobot.eventbus.EventBus.getDefault().post(CancelCollectionEvent(contentId))
    }

    override fun handleAddPraise(bean: NewsPraiseBean?) {
        // addPraise is called before isPraise is set. refreshPraise then pushes both praiseCount
        // and isPraise to the player.
        articleDetail!!.addPraise(true)
        articleDetail!!.isPraise = 1
        refreshPraise()
    }

    override fun handleCancelPraise(bean: NewsPraiseBean?) {
        articleDetail!!.addPraise(false)
        articleDetail!!.isPraise = 0
        refreshPraise()
    }

    private fun refreshPraise() {
        videoPlayer!!.updatePraise(articleDetail!!.praiseCount, articleDetail!!.isPraise)
    }

    override fun handleNewsDetailResult(result: NewsDetailResult?) {
        articleDetail = result!!.articleDetailResult
        // When the response has no article detail, onDetailReady does not run, so the player stays
        // unbound and no comment dialog is built.
        if (articleDetail != null) {
            onDetailReady()
        }
    }

    override fun handleError(
        bPage: Boolean,
        logicName: String?,
        code: Int,
        message: String?
    ) {
        // Only failures from these five logic classes show a toast, matched by class name ignoring
        // case. A null logicName matches none of them, and any other failure is silently ignored.
        if (RequestNewsDetailLogic::class.java.name.equals(logicName, ignoreCase = true)) {
            ToastUtils2.show(message)
        } else if (AddCollectLogic::class.java.name.equals(logicName, ignoreCase = true)) {
            ToastUtils2.show(message)
        } else if (CancelCollectLogic::class.java.name.equals(logicName, ignoreCase = true)) {
            ToastUtils2.show(message)
        } else if (logicName.equals(NewsAddPraiseLogic::class.java.name, ignoreCase = true)) {
            ToastUtils2.show(message)
        } else if (logicName.equals(NewsCancelPraiseLogic::class.java.name, ignoreCase = true)) {
            ToastUtils2.show(message)
        }
    }

    override fun setPresenter(presenter: VerticalVideoWrapper.Presenter?) {
        videoPresenter = presenter
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun handleState(paiPraiseStateEvent: PaiPraiseStateEvent?) {
        // Updates apply only while this activity is not on top; as the top activity it ignores the
        // event.
        if (isTopActivity) {
            return
        }
        paiPraiseStateEvent?.run {
            // A negative count means the count did not change. Share count needs a value above 0,
            // so a commentCount of 0 is applied but a shareCount of 0 is ignored.
            if (commentCount >= 0) {
                articleDetail!!.commentCount = commentCount
                videoPlayer!!.updateComment(commentCount, articleDetail!!.isComment, articleDetail!!.isShield)
            }
            if (praiseCount >= 0) {
                articleDetail!!.praiseCount = praiseCount
                articleDetail!!.isPraise = isPraise
                videoPlayer!!.updatePraise(praiseCount, isPraise)
            }
            if (shareCount > 0) {
                articleDetail!!.shareCount = shareCount
                videoPlayer!!.updateShareCount(shareCount)
            }
        }
    }


    private fun releaseManagers() {
        // This restores the classes captured in initManagers. It therefore requires onStart to
        // have run before onDestroy.
        PlayerFactory.setPlayManager(playerManager!!.javaClass)
        CacheFactory.setCacheManager(cacheManager!!.javaClass)
    }

    /**
     * newsItemBean is null when the screen was opened by its route with only contentId and
     * contentType; the player then shows the loaded detail alone.
     */
    private fun bindVideo(item: ArticleDetailResult) {
        videoPlayer!!.setItemId(item.id)
        videoPlayer!!.setLooping(true)
        // The article id serves as both the item id and the play tag.
        videoPlayer!!.setPlayTag(item.id)
        videoPlayer!!.loadCoverImage(item.mCoverImg_s, R.drawable.vc_default_image_9_16)
        videoPlayer!!.setUpLazy(item.moVideoPath, true, null, null, null)
        videoPlayer!!.setDetailed(false)
        videoPlayer!!.setNewsArticle(newsItemBean?.articleBean)
        videoPlayer!!.setArticleDetail(item)
        videoPlayer!!.setViewClickActionInterface(this)
        videoPlayer!!.setAutoFullWithSize(true)
        videoPlayer!!.setShowPauseCover(true)
        videoPlayer!!.setReleaseWhenLossAudio(true)
        videoPlayer!!.setShowFullAnimation(false)
        videoPlayer!!.setIsTouchWiget(false)
        // For example, payAmount 3 with isPaid 0 passes (true, false, "3").
        videoPlayer!!.setPayInfo(item.payAmount > 0, item.isPaid > 0, "${item.payAmount}",item.contentType,item.id)
        // Pressing the start button starts playback right away, without waiting for a user tap.
        videoPlayer!!.getStartButton().performClick()
    }

    private fun updateCommentCount(offsetComment: Int) {
        // The stored commentCount is left unchanged, so each call shows the stored count plus this
        // offset. For example, 10 with offset 2 shows 12.
        val cCount: Int = articleDetail!!.commentCount + offsetComment
        videoPlayer!!.setCommentCount(cCount)
    }

    private fun showComments() {
        ensureCommentDialog()
        commentDialog?.showDialog(supportFragmentManager)
    }

    private fun ensureCommentDialog() {
        // Built from the current detail and reused until another detail loads. While articleDetail is null
        // nothing is built, and showComments then shows nothing.
        if (commentDialog == null && articleDetail != null) {
            val detail = articleDetail!!
            commentDialog = CommentDialog.newInstance(detail.id, detail.isComment, detail.isShield, buildPageInfo())
            commentDialog?.setCommentCountListener { offset: Int ->
                updateCommentCount(offset)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the Exo managers are set again after another screen may
        // have changed the factories.
        initManagers()
    }

    override fun onResume() {
        super.onResume()
        // The skip consumes the flag, so only one resume is skipped.
        if (skipResume) {
            skipResume = false
        } else if (wasPlaying) {
            // This resumes only video that onPause found playing, so video the user had paused
            // stays paused.
            PlayerManager.resumeVideo()
        }
        if (articleDetail != null) {
            // Reports a visit start on each resume; onDestroy reports the matching end.
            LeaderStatsReporter.getInstance().trackPageVisit(true, articleDetail!!.id, articleDetail!!.title, articleDetail!!.url, articleDetail!!.channelId, articleDetail!!.channelName)
        }
    }

    override fun onPause() {
        super.onPause()
        if (dialog != null) {
            dialog!!.dismiss()
        }
        // The play state is read before pausing, because pausing would make isPlaying false.
        wasPlaying = PlayerManager.instance().isPlaying()
        if (wasPlaying) {
            PlayerManager.pauseVideo()
        }
    }

    override fun onBackPressed() {
        // Back first leaves full screen, if the player is in it, and finishes the activity only
        // otherwise.
        if (PlayerManager.backFromFullScreen(context)) {
            return
        }
        super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the intent lets injection and loadFromIntent read the new extras when
        // initContent reloads the whole screen.
        setIntent(intent)
        initContent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Videos are released unless PlaybackState reports that playback is retained.
        if (!PlaybackState.isRetained()) {
            PlayerManager.releaseAllVideos()
        }
        SearchRecorder.recordDuration(buildPageInfo(), 1.0, enterTime)
        if (articleDetail != null) {
            LeaderStatsReporter.getInstance().trackPageVisit(false, articleDetail!!.id, articleDetail!!.title, articleDetail!!.url, articleDetail!!.channelId, articleDetail!!.channelName)
        }
        if (videoPresenter != null) {
            videoPresenter!!.destroy()
            videoPresenter = null
        }
        // Runs last, after the presenter is destroyed, and puts the factories back to the managers
        // found on the first onStart.
        releaseManagers()
    }

    override fun startTracking() {
    }

    override fun stopTracking() {
    }

    override fun oneClick() {
        // Triggers the same start button that bindVideo presses, so a single tap toggles playback.
        videoPlayer!!.getStartButton().performClick()
    }

    override fun afterReleaseStopTracking(seek: Long) {

    }

    private fun setupPlayer() {
        // The player's own start button is hidden and the top bar is padded below the status bar,
        // because the status bar is transparent.
        videoPlayer!!.startButton.visibility = View.GONE
        videoPlayer!!.topLayout.visibility = View.VISIBLE
        StatusBarUtil.addStatusBarHeightPadding(context, videoPlayer!!.topLayout)
        videoPlayer!!.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onClickBlank(url: String?, vararg objects: Any) {
                Logger.info(hashCode().toString() + "onClickBlank: ")
            }

            override fun onClickStartIcon(url: String?, vararg objects: Any) {
                Logger.info(hashCode().toString() + "onClickStartIcon: ")
                // Progress visibility follows the playing state read at click time: shown while
                // playing, hidden otherwise.
                if (videoPlayer!!.gsyVideoManager.isPlaying) {
                    videoPlayer!!.progress.visibility = View.VISIBLE
                } else {
                    videoPlayer!!.progress.visibility = View.GONE
                }
            }

            override fun onClickStop(url: String?, vararg objects: Any) {
                super.onClickStop(url, *objects)
                Logger.info(hashCode().toString() + "onClickStop: ")
                // The progress bar is shown when playback stops, completes or fails to start, and
                // hidden once playback is prepared or resumed.
                videoPlayer!!.progress.visibility = View.VISIBLE
            }

            override fun onClickStartThumb(url: String?, vararg objects: Any) {
                Logger.info(hashCode().toString() + "onClickStartThumb: ")
            }

            override fun onClickResume(url: String?, vararg objects: Any) {
                Logger.info(hashCode().toString() + "onClickResume: ")
                videoPlayer!!.progress.visibility = View.GONE
            }

            override fun onAutoComplete(url: String?, vararg objects: Any) {
                Logger.info(hashCode().toString() + "onAutoComplete: ")
                videoPlayer!!.progress.visibility = View.VISIBLE
            }

            override fun onClickStartError(url: String?, vararg objects: Any) {
                super.onClickStartError(url, *objects)
                Logger.info(hashCode().toString() + "onClickStartError: ")
                videoPlayer!!.progress.visibility = View.VISIBLE
            }

            override fun onStartPrepared(url: String?, vararg objects: Any) {
                super.onStartPrepared(url, *objects)
                Logger.info(hashCode().toString() + "onStartPrepared: ")
            }

            override fun onPrepared(url: String?, vararg objects: Any) {
                Logger.info(hashCode().toString() + "onPrepared: ")
                videoPlayer!!.progress.visibility = View.GONE
            }

            override fun onPlayError(url: String?, vararg objects: Any) {
                Logger.info(hashCode().toString() + "onPlayError: ")
            }

            override fun onQuitFullscreen(url: String?, vararg objects: Any) {
                super.onQuitFullscreen(url, *objects)
                // The top bar is shown again after leaving full screen.
                videoPlayer!!.topLayout.visibility = View.VISIBLE
            }
        })
    }

    /**
     * This and the following View callbacks have empty bodies, so follow, media, comment and
     * request-error results from the presenter change nothing on this screen.
     */
    override fun handleFollowMedia(response: CommonResponse?, params: FollowMediaParams?) {

    }

    override fun handleMediaAddPraise(bean: NewsPraiseBean?) {

    }

    override fun handleMediaDelPraise(bean: NewsPraiseBean?) {

    }

    override fun handleMediaContentDetail(bean: MediaBean?) {

    }

    override fun handleDeletePai(response: CommonResponse?) {

    }

    override fun handleAddComment(response: CommonResponse?) {

    }

    override fun handleMChildComments(response: MNewsCommentListResponse?, commentId: String?) {

    }

    override fun handleMComments(response: MNewsCommentListResponse?) {

    }

    override fun handleRequestError(logicName: String?, code: Int) {

    }
}
