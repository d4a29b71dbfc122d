/*
 * Shows one post in detail: author header, text, topics, media chosen by item type, and a
 * state-dependent set of follow, share, praise, comment and edit controls. Arguments arrive
 * through parseArguments; initWidget either renders the passed PostData directly or, when only an
 * id was passed, fetches the post and renders it when the fetch succeeds. Rendering always runs in
 * the order initBaseInfo, renderContent, initAuditState, and initAuditState decides which of the
 * bottom bar, count row, share button, comment fragment and edit/delete controls appear. Video
 * playback is tagged with the class's simple name so the lifecycle callbacks only pause, resume or
 * release players this screen started.
 */
package net.dravator.topics.activity

import adapter.PostMediaAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.user.UserSession
import app.util.DensityUtils
import app.util2.ChannelNavigator
import app.util2.ShareHelper
import builder.VideoOptionBuilder
import callback.SimpleVideoCallBack
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.umeng.socialize.UMShareAPI
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.core.widget.BottomBar
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.xinhuasdk.widget.rclayout.RCImageView
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout
import decoration.SpaceItemDecoration
import dialog.AlertDialog
import ext.hanldeBackButton
import launcher.startForResult
import net.dravator.topics.R
import net.dravator.topics.databinding.ScActivityPostDetailBinding
import net.dravator.topics.fragment.PostCommentFragment
import org.jetbrains.anko.dip
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor
import player.PlayerManager
import resource.Resource
import viewmodel.CommentViewModel
import viewmodel.PostViewModel

/**
 * desc   : 帖子详情页
 */
@Route(path = "/topics/ScPostDetailActivity")
class ScPostDetailActivity : BaseTitleActivity<ScActivityPostDetailBinding>(), BottomBar.BottomClickListener {

    /**
     * Starts as an empty string but can become null, because Bundle.getString returns null for a
     * missing key.
     */
    private var postId: String? = ""
    /**
     * Assigned only in parseArguments when a bundle is present, and replaced by loadPostDetail;
     * every renderer reads it, so initWidget depends on parseArguments having received a bundle.
     */
    private lateinit var postData: PostData

    companion object {
        const val KEY_POST_DATA = "KEY_POST_DATA"
        const val KEY_POST_ID = "KEY_POST_ID"

        const val KEY_POST_CONTENT = "KEY_POST_CONTENT"

        /**
         * Result codes returned to the launching screen: the delete code is set when the owner
         * confirms deletion, and the edit code, with the post attached, is set after a successful
         * reload.
         */
        const val RESULT_CODE_DELETE = 0x42

        const val RESULT_CODE_EDIT = 0x43
    }

    /**
     * Used as the play tag given to the video options, and compared with PlayerManager's current
     * tag in onPause, onResume and onDestroy so that players owned by other screens are left
     * alone.
     */
    fun getSimpleClassName(): String {
        return ScPostDetailActivity::class.java.simpleName
    }

    private var isOwner = false

    /**
     * Written in onPause and read only in onResume, so a video the user had already paused is not
     * restarted on return.
     */
    private var wasPlayingOnPause = false  // 暂停时是否正在播放

    private val commentViewModel: CommentViewModel by viewModels()

    private val postViewModel: PostViewModel by viewModels()


    override fun parseArguments(bundle: Bundle?): Boolean {
        if (null != bundle) {
            // A missing or null parcelable falls back to an empty PostData, whose empty id makes
            // initWidget take the fetch-by-id path when KEY_POST_ID is also present.
            postData = bundle.getParcelable(KEY_POST_DATA) ?: PostData()
            postId = bundle.getString(KEY_POST_ID)
            val userId = UserSession.getInstance().userId
            // isOwner is computed from the data passed in and computed again when
            // loadPostDetail replaces postData.
            isOwner = TextUtils.equals(userId, postData.userId)
        }
        return super.parseArguments(bundle)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)

        titleBar
            .setLeftButton(
                0,
                R.drawable.ic_back_black
            ) {
                finish()
            }

        titleBar
            .setRightButton(
                0,
                R.drawable.ic_share_black
            ) {
                handleShare()
            }

        // Fixes the divider under the title bar at 2 pixels high and full width.
        dividerView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 2)

        // 只有 id 信息，其余都是空信息
        if (TextUtils.isEmpty(postData.id) && !TextUtils.isEmpty(postId)) {
            // postId is known to be non-empty here, so the non-null assertion holds; this PostData
            // carries only the id until loadPostDetail fills it in.
            postData = PostData(postId!!)
            loadPostDetail()
        } else {
            initBaseInfo()
            renderContent()
            initAuditState()
        }

    }

    private fun loadPostDetail() {

        // Only a Success result with a non-null post replaces postData; any other result leaves
        // the placeholder post and the blank page untouched. Each call registers another observer,
        // and the edit flow calls this again after a successful edit.
        postViewModel.getPostDetail(postData.id).observe(this) {
            if (it is Resource.Success) {
                val post = it.data?.obj
                if (post != null) {
                    postData = post
                    isOwner = TextUtils.equals(UserSession.getInstance().userId, postData.userId)
                    initBaseInfo()
                    renderContent()
                    initAuditState()
                    // Lets the launching screen receive the freshly loaded post under
                    // RESULT_CODE_EDIT, even when nothing was edited.
                    setResultWithPost(true)
                }
            }
        }
    }

    private fun initBaseInfo() {
        Glide.with(this)
            .load(postData.userImg)
            .placeholder(R.drawable.ic_user_default)
            .into(binding.scIvAvatar)
        // Opens the author's profile page with the author id read from postData at click time, so
        // the id is current after a reload.
        binding.scIvAvatar.onClick {
            val params = Bundle()
            params.putString("KEY_USER_ID", postData.userId)
            ChannelNavigator.navigateWithBundle("/topics/UserPageActivity", params)
        }
        binding.scTvName.text = postData.userName
        binding.scTvTime.text = postData.createtime
        binding.scTvContent.text = postData.content
        binding.scViewTopicList.setTopicList(postData.topicIdAndName)
    }

    private fun renderContent() {
        // Clears the media container first, so re-rendering after a reload replaces the old image,
        // grid or player instead of stacking a second one beside it.
        binding.scFlContainer.removeAllViews()
        // Any itemType other than 1, 2 or 3 leaves the media area empty.
        when (postData.itemType) {
            1 -> {  //图片
                renderSingleImage()
            }
            3 -> {  //视频
                renderVideo()
            }
            2 -> {  //多图
                renderGridFiles()
            }
        }
    }

    private fun initAuditState() {
        // For the author, the follow button is made INVISIBLE, so it keeps its space in the
        // layout. A pending post (state 1) hides the share button, bottom bar and counts, an
        // approved post (state 2) shows everything plus comments, and a rejected post (state 3)
        // also shows the reason and the edit/delete row. Any other state only hides the reason and
        // follow views.
        if (isOwner) {
            binding.tvReason.visibility = View.GONE
            binding.scTvFollow.visibility = View.INVISIBLE
            when (postData.state) {
                1 -> { //待审核
                    binding.scTvState.visibility = View.VISIBLE
                    binding.scTvState.text = getString(R.string.sc_string_to_audit)
                    binding.scTvState.textColor = ContextCompat.getColor(this, R.color.black_40)
                    updateTitleBar(false)
                    updateBottomBar(false)
                    updateCountTexts(false)
                    initEditMode()
                }
                2 -> {  //已通过
                    binding.scTvState.visibility = View.GONE
                    updateTitleBar()
                    updateBottomBar()
                    updateCountTexts()
                    addCommentFragment()
                    initEditMode()
                }
                3 -> { //未通过
                    binding.scTvState.visibility = View.VISIBLE
                    binding.scTvState.text = getString(R.string.sc_string_audit_fail)
                    binding.scTvState.textColor = ContextCompat.getColor(this, R.color.color_e02717)
                    if (!StringUtils.isEmpty(postData.reason)) {
                        binding.tvReason.text = String.format(
                            getString(R.string.topic_not_through_reason),
                            postData.reason
                        )
                        // The reason line stays hidden, as set above, unless StringUtils.g returns false
                        // for postData.reason.
                        binding.tvReason.visibility = View.VISIBLE
                    }
                    updateTitleBar(false)
                    updateBottomBar(false)
                    updateCountTexts(false)
                    initEditMode(true)
                }
            }

        } else {
            binding.scTvFollow.visibility = View.VISIBLE
            updateFollowButton()
            // Anonymous users are sent to phone login; otherwise the follow request is sent and
            // the button is redrawn from the local follow table only after a Success result.
            binding.scTvFollow.setOnClickListener {
                if (!UserSession.getInstance().hasUserId()) {
                    ChannelNavigator.navigate("/me/loginByPhone")
                } else {
                    // True when the local follow table has no row for this author, which is the
                    // inverse of the flag updateFollowButton computes.
                    val followed = AppDataBase.getInstance(binding.scTvFollow.context).followDao()
                        .query(1, postData.userId) == null
                    postViewModel.followUser(postData.userId, followed).observe(this) { result ->
                        if (result is Resource.Success) {
                            updateFollowButton()
                        }
                    }
                }
            }
            updateTitleBar()
            updateBottomBar()
            updateCountTexts()
            addCommentFragment()
            initEditMode()
        }
    }

    private fun addCommentFragment() {
        // Only adds the comment fragment when currentFragment is unset, which keeps a reload from
        // adding a second comment list on top of the first.
        if (null == currentFragment) {
            // The third argument is true only when isOpenComment equals 1; any other value,
            // including 0, passes false.
            val fragment = PostCommentFragment.newInstance(postData.id, true, postData.isOpenComment == 1)
            addFragment(R.id.sc_fragment_container, fragment, PostCommentFragment::class.simpleName)
        }
    }

    private fun updateFollowButton() {
        // The button state comes entirely from the local follow table queried with type 1 and the
        // author id; a row present means followed.
        val followed = AppDataBase.getInstance(binding.scTvFollow.context).followDao()
            .query(1, postData.userId) != null
        binding.scTvFollow.apply {
            if (followed) {
                text = getString(R.string.followed)
                setBackgroundResource(R.drawable.sc_shape_followed)
                setTextColor(ContextCompat.getColor(context, R.color.black_p40))
            } else {
                text = getString(R.string.follow)
                setBackgroundResource(R.drawable.sc_shape_follow)
                setTextColor(ContextCompat.getColor(context, R.color.black))
            }

        }
    }

    private fun updateCountTexts(show: Boolean = true) {
        if (show) {
            binding.groupScCommentContainer.visibility = View.VISIBLE
            // Each count is inserted into its own format string resource, for example a shareCount
            // of 5 fills the share-count template with 5.
            binding.groupScTvShare.text = String.format(getString(R.string.sc_string_share_count), postData.shareCount)
            binding.groupScTvComment.text = String.format(getString(R.string.sc_string_comment_count), postData.commentCount)
            binding.groupScTvPraise.text = String.format(getString(R.string.sc_string_praise_count), postData.praiseCount)
        } else {
            binding.groupScCommentContainer.visibility = View.GONE
        }
    }

    private fun updateBottomBar(show: Boolean = true) {
        if (show) {
            binding.scBbBottom.visibility = View.VISIBLE
            binding.scBbBottom.setCollectVisible(false)
            binding.scBbBottom.setShareVisible(true)
            binding.scBbBottom.initCommentState(0, false, 0, postData.isOpenComment)
            binding.scBbBottom.setCommentNeedLogin(true)

            // The praise highlight in the bottom bar comes from the local praise table queried
            // with type 3 and the post id, the same lookup praiseClickListener uses to decide the
            // toggle direction.
            val collected = AppDataBase.getInstance(binding.scBbBottom.context).praiseDao()
                .query(3, postData.id) != null
            binding.scBbBottom.updateStates(0, if (collected) 1 else 0, 1)
            binding.scBbBottom.setBottomClickListener(this)
        } else {
            binding.scBbBottom.visibility = View.GONE
        }
    }

    private fun updateTitleBar(show: Boolean = true) {
        titleBar.run {
            if (show) {
                setRightButton(0, R.drawable.ic_share_black) {
                    handleShare()
                }
            } else {
                // Clearing the right button uses an icon of 0 and a no-op click handler, so a
                // pending or rejected post cannot be shared from the title bar.
                setRightButton(0, 0) {}
            }
        }
    }

    override fun praiseClickListener(type: Int) {
        // Anonymous users go to login. Otherwise the request asks for the opposite of what the
        // local praise table records, and the bottom bar is redrawn only when the request returns
        // Success.
        if (!UserSession.getInstance().hasUserId()) {
            ChannelNavigator.startLogin(activity)
        } else {
            val isCollect = AppDataBase.getInstance(mContext).praiseDao().query(3, postData.id) != null
            val praise = !isCollect
            postViewModel.praisePost(postData.id, praise)
                .observe(this) { result ->
                    if (result is Resource.Success) {
                        binding.scBbBottom.updateStates(0, if (praise) 1 else 0, 1)
                    }
                }
        }
    }

    /**
     * Passed true only for a rejected post, so only that state shows the edit and delete actions;
     * every other call hides them.
     */
    private fun initEditMode(isNotThrough: Boolean = false) {
        if (isNotThrough) {
            binding.groupScEditContainer.visibility = View.VISIBLE
            binding.groupScTvDelete.onClick {
                AlertDialog.AlertDialogBuilder(this@ScPostDetailActivity)
                    .setNegativeText(getString(R.string.cancel))
                    .setNegativeTextSize(16)
                    .setNegativeTextColor(R.color.black_40)
                    .setPositiveText(getString(R.string.confirm))
                    .setPositiveTextSize(16)
                    .setPositiveTextColor(R.color.color_theme_blue)
                    .setContent(resources.getString(R.string.sc_string_post_delete_dialog_content))
                    .setContentTextSize(16)
                    .setContentPadding(
                        dip(40),
                        dip(25),
                        dip(40),
                        dip(25)
                    )
                    .setOnPositiveClickListener {
                        // No delete request is made here; the activity only returns
                        // RESULT_CODE_DELETE and closes.
                        setResult(RESULT_CODE_DELETE)
                        finish()
                    }
                    .build()
                    .show()
            }
            binding.groupScTvEdit.onClick {
                // Only the first topic's name is forwarded to the editor, and it stays empty when
                // the post has no topics.
                var topicName = ""
                val topicList = postData.topicIdAndName
                if (!topicList.isNullOrEmpty()) {
                    topicName = topicList[0].topicName
                }
                startForResult(
                    intentFor<CreateDynamicsActivity>(
                        "EDIT_HINT" to "发表看法",
                        "EDIT_POST_DATA" to postData,
                        "TOPIC_NAME" to topicName,
                        "PLATE_CODE" to "shenbian"
                    )
                ) {
                    // Only a RESULT_OK from the editor triggers a refetch, which re-renders the
                    // page and sets the edit result again.
                    if (it.resultCode == Activity.RESULT_OK) {
                        loadPostDetail()
                    }
                }
            }
        } else {
            binding.groupScEditContainer.visibility = View.GONE
        }
    }

    private fun setResultWithPost(updateContent: Boolean) {
        // updateContent travels under KEY_POST_CONTENT next to the full post, so the caller can
        // tell a content refresh from other results.
        val intent = Intent()
        intent.putExtra(KEY_POST_DATA, postData)
        intent.putExtra(KEY_POST_CONTENT, updateContent)
        setResult(RESULT_CODE_EDIT, intent)
    }

    private fun renderSingleImage() {
        val files = postData.files
        if (!files.isNullOrEmpty()) {
            val rcImg = RCImageView(this)
            // The view is added before its layoutParams are touched, because addView assigns the
            // parent's default params; before that the params are null and the size assignments
            // below would fail.
            binding.scFlContainer.addView(rcImg)
            rcImg.scaleType = ImageView.ScaleType.CENTER_CROP
            rcImg.setRadius(DensityUtils.dp2px(4f).toInt())
            // Fixed 220 by 165 dp frame, a 4:3 box; the image is centre-cropped into it.
            rcImg.layoutParams.width = DensityUtils.dp2px(220f).toInt()
            rcImg.layoutParams.height = DensityUtils.dp2px(165f).toInt()
            rcImg.setOnClickListener {
                val imgUrlList = arrayListOf<String>()
                // Tapping collects every file path, skipping null ones, and always opens the
                // preview at index 0.
                postData.files?.forEach { file -> file.path?.let { imgUrlList.add(it) } }
                openMediaPreview(imgUrlList, 0)
            }
            val data = files[0]
            Glide.with(this)
                .load(data.path)
                .placeholder(R.drawable.vc_default_image_4_3)
                .into(rcImg)
        }
    }

    private fun renderGridFiles() {
        val files = postData.files
        if (!files.isNullOrEmpty()) {
            val recyclerView = RecyclerView(this)
            binding.scFlContainer.addView(recyclerView)
            recyclerView.isNestedScrollingEnabled = false
            // Three columns by default, but two or four files use two columns in a narrower grid.
            // With a 1080 px screen and 32 dp equal to 96 px, the width is (1080 - 96) / 3 * 2 =
            // 656 px, since integer division happens before the multiply.
            var spanCount = 3
            if (files.size == 2 || files.size == 4) {
                spanCount = 2
                recyclerView.layoutParams.width =
                    (ScreenUtils.getScreenWidth() - recyclerView.dip(16 + 16f)) / 3 * 2
            } else {
                // -1 is MATCH_PARENT, so grids of one, three, five or more files span the
                // container.
                recyclerView.layoutParams.width = -1
            }
            // Re-assigning the same params object is what makes the view re-read the width changed
            // in place above.
            recyclerView.layoutParams = recyclerView.layoutParams
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
            recyclerView.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(4f)))
            val bridgeArticleAdapter = PostMediaAdapter(files)
            // The preview gets all non-null paths and starts at the tapped position.
            bridgeArticleAdapter.setOnItemClickListener { _, _, position ->
                val urls = arrayListOf<String>()
                files.forEach {
                    it.path?.also { url ->
                        urls.add(url)
                    }
                }
                openMediaPreview(urls, position)
            }
            recyclerView.adapter = bridgeArticleAdapter
        }
    }

    private fun renderVideo() {
        val files = postData.files
        if (!files.isNullOrEmpty()) {
            val roundView = RCRelativeLayout(this)
            val videoPlayer = XYVideoPlayer(this)
            binding.scFlContainer.addView(roundView)
            roundView.setRadius(DensityUtils.dp2px(4f).toInt())
            val videoData = files[0]
            // The frame spans the screen width minus 24 dp and keeps a 16:9 ratio, for example
            // 1080 - 72 = 1008 px wide gives 1008 * 9 / 16 = 567 px high.
            roundView.layoutParams.width = DensityUtils.getScreenWidth(this) - roundView.dip(24)
            roundView.layoutParams.height = roundView.layoutParams.width * 9 / 16
            roundView.addView(videoPlayer)
            // The player is configured only when it is not already in a playing state, so an
            // active playback is not reset.
            if (!videoPlayer.currentPlayer.isInPlayingState) {
                val videoUrl = videoData.path
                // The cover image falls back to the video URL itself when no cover is given, with
                // a 16:9 placeholder while loading.
                videoPlayer.loadCoverImage(
                    if (TextUtils.isEmpty(
                            videoData.coverImg
                        )
                    ) {
                        videoUrl
                    } else {
                        videoData.coverImg
                    }, R.drawable.vc_default_image_16_9
                )
                val gsyVideoOption = VideoOptionBuilder()
                gsyVideoOption
                    .setUrl(if (TextUtils.isEmpty(videoUrl)) "" else videoUrl)
                    .setVideoTitle("")
                    .setPlayTag(getSimpleClassName())
                    .setPlayPosition(0)
                    .setCacheWithPlay(true)
                    .setVideoAllCallBack(object : SimpleVideoCallBack() {
                        // Both natural completion and a playback error leave fullscreen and then
                        // release every video through exitVideoFullscreen.
                        override fun onAutoComplete(
                            url: String,
                            vararg objects: Any
                        ) {
                            super.onAutoComplete(url, *objects)
                            exitVideoFullscreen(videoPlayer)
                        }

                        override fun onPlayError(url: String, vararg objects: Any) {
                            super.onPlayError(url, *objects)
                            exitVideoFullscreen(videoPlayer)
                        }
                    })
                    .build(videoPlayer)
                videoPlayer.backButton.hanldeBackButton()
                // Fullscreen is opened against this activity, which is why onBackPressed first
                // asks PlayerManager to leave fullscreen.
                videoPlayer.fullscreenButton.setOnClickListener {
                    videoPlayer.startWindowFullscreen(this, false, true)
                }
            }
        }
    }

    private fun openMediaPreview(mediaList: ArrayList<String>, selectIndex: Int) {
        // The preview screen receives the URL list and the index to show first.
        ARouter
            .getInstance()
            .build("/topics/MediaPreviewActivity")
            .withStringArrayList("MEDIA_LIST", mediaList)
            .withInt("SELECT_INDEX", selectIndex)
            .navigation()
    }

    override fun skipToCommentList() {
    }

    override fun addCommentListener(text: String?) {
        // Blank text is ignored. The request result is observed but not used, and the comment list
        // is not refreshed from here.
        if (!TextUtils.isEmpty(text)) {
            commentViewModel.addComment(text ?: "", postData.id, "")
                .observe(this) { }
        }
    }

    override fun commentIconListener() {
        // Opens the full comment screen and, on RESULT_OK, forwards the praise map it returns to
        // the embedded comment fragment so both lists agree.
        val openComment = postData.isOpenComment == 1
        startForResult(
            intentFor<PostCommentActivity>(KEY_POST_ID to postData.id, "KEY_OPEN_COMMENT" to openComment)
        ) {
            if (it.resultCode == Activity.RESULT_OK && currentFragment != null) {
                if (currentFragment is PostCommentFragment) {
                    val praiseMap = it.data?.getSerializableExtra("KEY_COMMENT_PRAISE_MAP") as HashMap<String, Long>
                    (currentFragment as PostCommentFragment).updatePraiseMap(praiseMap)
                }
            }
        }
    }

    override fun share() {
        handleShare()
    }

    private fun handleShare() {
        // The callback is installed before the dialog opens, so the share count request goes out
        // as soon as a share starts, whatever its outcome.
        ShareHelper.getInstance().setExternalCallback(object : com.umeng.socialize.UMShareListener {
            override fun onStart(share_media: com.umeng.socialize.bean.SHARE_MEDIA?) {
                postViewModel.sharePost(postData.id)
                    .observe(this@ScPostDetailActivity) { }
            }

            override fun onResult(share_media: com.umeng.socialize.bean.SHARE_MEDIA?) {
            }

            override fun onError(share_media: com.umeng.socialize.bean.SHARE_MEDIA?, throwable: Throwable?) {
            }

            override fun onCancel(share_media: com.umeng.socialize.bean.SHARE_MEDIA?) {
            }
        })
        ShareHelper
            .getInstance()
            .showShareDialog(
                activity, ShareInfo.getShareInfo(postData), false, false
            )
    }

    override fun onBackPressed() {
        // A back press while the video is fullscreen only leaves fullscreen; the activity closes
        // on the next press.
        if (PlayerManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases players only when the current play tag is this screen's, so playback owned by
        // another screen survives this one being destroyed.
        if (PlayerManager.instance().playTag == getSimpleClassName()) {
            PlayerManager.releaseAllVideos()
        }
    }

    override fun onPause() {
        super.onPause()
        val manager = PlayerManager.instance()
        // The playing flag is recorded even when another screen owns the player, but both the
        // pause here and the resume in onResume also require this screen's tag.
        wasPlayingOnPause = manager.isPlaying
        if (wasPlayingOnPause && manager.playTag == getSimpleClassName()) {
            PlayerManager.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (wasPlayingOnPause && PlayerManager.instance().playTag == getSimpleClassName()) {
            PlayerManager.onResume()
        }
    }


    private fun exitVideoFullscreen(videoPlayer: GSYBaseVideoPlayer) {
        // Leaves fullscreen first, when the player is in it, and then releases all players.
        if (videoPlayer.isIfCurrentIsFullscreen) {
            videoPlayer.onBackFullscreen()
        }
        PlayerManager.releaseAllVideos()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to the share library so a share that round-trips through another
        // app can report back to ShareHelper's callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun collectClickListener(currentCollect: Int) {
    }
}
