/*
 * Shows one post in full: author, text, media, audit state, counts, comments, and the share,
 * praise, edit and delete actions. parseArguments fills postData and isOwner. initWidget then
 * either fetches the post by id through loadPostDetail or renders it straight away. Rendering
 * always runs bindPostData, updateContentByType and updateStateView in that order, and the last of
 * these decides from ownership and audit state which title, bottom, count, comment and edit views
 * appear. Video playback goes through the shared PlayerManager, tagged with simpleTag, so the
 * pause, resume and destroy handlers touch only playback this screen started. The caller gets
 * RESULT_CODE_EDIT with fresh data after a fetch, or RESULT_CODE_DELETE after a delete.
 */
package net.dravator.topics.activity

import adapter.PostImageAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.SampleVideoCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.core.widget.BottomBar
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.PostDetailResponse
import com.dravator.xinhuasdk.widget.rclayout.RCImageView
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout
import d20.p
import app.util2.DateUtils2
import decoration.SpaceItemDecoration
import dialog.AlertDialog
import ext.gone
import app.util2.ChannelNavigator
import app.util2.ShareHelper
import launcher.launchForResult
import net.dravator.topics.R
import net.dravator.topics.databinding.TopicActivityPostDetailBinding
import net.dravator.topics.fragment.PostCommentFragment
import org.jetbrains.anko.dip
import org.jetbrains.anko.intentFor
import player.VideoOptionBuilder
import resource.Resource
import app.user.UserSession
import app.util.DensityUtils
import player.PlayerManager
import viewmodel.CommentViewModel
import viewmodel.PostDetailViewModel

/**
 * Registered with ARouter under this path, so it can be opened by path string. As a
 * BottomBar.OnBottomClickListener it receives the bottom bar's praise, collect and comment
 * callbacks below.
 */
@Route(path = "/topics/PostDetailActivity")
class PostDetailActivity : BaseTitleActivity<TopicActivityPostDetailBinding>(),
    BottomBar.OnBottomClickListener {

  /**
   * Both view models are scoped to this activity and created on first access.
   */
  val commentViewModel: CommentViewModel by viewModels()
  val postDetailViewModel: PostDetailViewModel by viewModels()
  /**
   * Must be assigned before initWidget reads it. That happens only in parseArguments when its
   * bundle is non-null, or later when a fetch succeeds.
   */
  private lateinit var postData: PostData
  /**
   * Chooses between the owner branch and the public branch of updateStateView.
   */
  private var isOwner = false
  /**
   * Records in onPause whether playback was running, so onResume only resumes playback that was
   * paused here.
   */
  private var wasPlaying = false
  /**
   * Fallback id, used when the received PostData carries no id of its own.
   */
  private var postId: String? = ""

  companion object {
    const val KEY_POST_ID = "KEY_POST_ID"
    const val KEY_POST_DATA = "KEY_POST_DATA"
    /**
     * Result codes handed back to the caller: 67 from setEditResult, 66 after a successful delete.
     */
    const val RESULT_CODE_EDIT = 67
    const val RESULT_CODE_DELETE = 66
  }

  /**
   * Used as the play tag in VideoOptionBuilder and compared against PlayerManager's current tag in
   * the lifecycle handlers.
   */
  val simpleTag: String
    get() = javaClass.simpleName

  /**
   * The bundle passed in is read as the launch arguments. A missing post becomes an empty
   * PostData, so the id checks in initWidget still work. Ownership is decided here, and again when
   * a fetched post arrives, by matching the session user id to the post's author id.
   */
  override fun parseArguments(savedInstanceState: Bundle?): Boolean {
    savedInstanceState?.run {
      postData = getParcelable<PostData>(KEY_POST_DATA) ?: PostData()
      postId  = getString(KEY_POST_ID)
      val userId = UserSession.getInstance()
          .userId
      isOwner= TextUtils.equals(userId, postData.userId)
    }
    // The base class still decides the return value.
    return super.parseArguments(savedInstanceState)
  }

  override fun addCommentListener(content: String?) {
    // Null or empty text sends nothing. The observer ignores the result and only ties the
    // request's LiveData to this activity's lifecycle.
    if (!TextUtils.isEmpty(content)) {
      commentViewModel.addComment(
          content ?: "",
          postData.id,
          ""
      ).observe(
          this
      ) { }
    }
  }

  override fun commentIconListener() {
    // Opens the comment list with this post's id, plus a flag that is true only when isOpenComment
    // is 1. When the list returns RESULT_OK and the attached fragment is a PostCommentFragment,
    // the praise map it sends back is passed on, so that fragment shows the same praise state.
    launchForResult(
        this,
        intentFor<PostCommentActivity>(
            KEY_POST_ID to postData.id,
            "KEY_OPEN_COMMENT" to (postData.isOpenComment == 1)
        )
    ) { output ->
      if (output.resultCode == Activity.RESULT_OK && mFragment != null && mFragment is PostCommentFragment) {
        val praiseMap = output.data?.getSerializableExtra(
            "KEY_COMMENT_PRAISE_MAP"
        ) as HashMap<String, Long>
        (mFragment as PostCommentFragment).updatePraiseMap(praiseMap)
      }
    }
  }

  override fun initWidget(savedInstanceState: Bundle?) {
    super.initWidget(savedInstanceState)
    titleBar.setLeftButton(
        0,
        R.drawable.ic_back_black
    ) { finish() }
    // -1 is MATCH_PARENT for the width; the height is 2 pixels.
    dividerView.layoutParams = FrameLayout.LayoutParams(-1, 2)
    // Example: a post with an empty id and postId "42" becomes a placeholder PostData("42") and is
    // fetched. Any post that already has an id is rendered directly, without a request. If both
    // ids are empty, the empty post is rendered as is.
    if (TextUtils.isEmpty(postData.id) && !TextUtils.isEmpty(postId)) {
      postData = PostData(postId!!)
      loadPostDetail()
    } else {
      bindPostData()
      updateContentByType()
      updateStateView()
    }
  }

  private fun loadPostDetail() {
    // Only a Success whose obj is non-null replaces postData; loading and error states change
    // nothing. Ownership is worked out again from the fetched author, the whole screen re-renders,
    // and setEditResult stores the fresh post as the result.
    postDetailViewModel.getPostDetail(postData.id)
        .observe(
            this,
            Observer<Resource<PostDetailResponse>> { resource: Resource<PostDetailResponse>? ->
              if (resource is Resource.Success) {
                resource.data?.run {
                  if (this.obj != null) {
                    postData = obj
                    isOwner = TextUtils.equals(UserSession.getInstance().userId, postData.userId)
                    bindPostData()
                    updateContentByType()
                    updateStateView()
                    setEditResult()
                  }
                }
              }
            })
  }

  private fun bindPostData() {
    viewBinding.run {
      Glide.with(this@PostDetailActivity)
          .load(postData.userImg)
          .x0(R.drawable.ic_user_default)
          .into(ljIvAvatar)
      ljTvName.text = postData.userName
      ljTvTime.text = DateUtils2.formatTime(postData.createtime)
      ljTvContent.text = postData.content
      tvTitle.text = postData.title
      // An empty or null address hides the position label entirely instead of showing blank text.
      if (StringUtils.isEmpty(postData.address)) {
        groupLjTvPosition.visibility = View.GONE
      } else {
        groupLjTvPosition.visibility = View.VISIBLE
        groupLjTvPosition.text = postData.address
      }
      // The tag list is shown only for a non-null, non-empty topic list. Otherwise its visibility
      // is left as the layout set it.
      if (postData.topicIdAndName != null) {
        if (postData.topicIdAndName?.size != 0) {
          ljTag.visibility = View.VISIBLE
          ljTag.setTopicList(postData.topicIdAndName)
        }
      }
    }
  }

  private fun updateStateView() {
    viewBinding.run {
      // Owners always see the audit banner. The reason text stays hidden unless the state is 3.
      if (isOwner) {
        llReason.visibility = View.VISIBLE
        tvReason.visibility = View.GONE
        // State 1 is pending, 2 is passed and 3 is rejected. Any other value leaves every view as
        // it was.
        when (postData.state) {
          1 -> {
            // The banner changes only if both drawables resolve; if either is null,
            // updateAuditState is skipped.
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_poster_aduit_small
            )?.let { leftDrawable ->
              ContextCompat.getDrawable(
                  context,
                  R.drawable.ic_poster_aduit
              )?.let { topDrawable ->
                updateAuditState(
                    topDrawable,
                    context.getString(R.string.sc_string_to_audit),
                    leftDrawable
                )
              }
            }
            // A pending post gets no share button, bottom bar, counts or comment fragment, and
            // cannot be edited.
            updateTitleBar(false)
            updateBottomBar(false)
            updateCountBar(false)
            updateEditMode()
          }
          2 -> {
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_poster_through_small
            )?.let { leftDrawable ->
              ContextCompat.getDrawable(
                  context,
                  R.drawable.ic_poster_through
              )?.let { topDrawable ->
                updateAuditState(
                    topDrawable,
                    context.getString(R.string.sc_string_audited),
                    leftDrawable
                )
              }
            }
            // A passed post shows the same full view a non-owner sees, with the banner added.
            updateTitleBar()
            updateBottomBar()
            updateCountBar()
            showCommentFragment()
            updateEditMode()

          }
          3 -> {
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_poster_no_pass_small
            )?.let { leftDrawable ->
              ContextCompat.getDrawable(
                  context,
                  R.drawable.ic_poster_no_pass
              )?.let { topDrawable ->
                updateAuditState(
                    topDrawable,
                    context.getString(R.string.sc_string_audit_fail2),
                    leftDrawable
                )
              }
            }
            // The rejection reason is put into the resource's format pattern; a null reason is
            // formatted as the text "null".
            tvReason.text = String.format(
                getString(
                    R.string.topic_not_through_reason
                ), postData.reason
            )
            tvReason.visibility = View.VISIBLE
            updateTitleBar(false)
            updateBottomBar(false)
            updateCountBar(false)
            // show edit and delete button
            updateEditMode(true)
          }
          else -> {

          }
        }
      } else {
        // Non-owners always get the public view, whatever the audit state.
        updateTitleBar()
        updateBottomBar()
        updateCountBar()
        showCommentFragment()
        updateEditMode()
      }
    }
  }

  /**
   * Sets the banner's background, its state text and the small icon to the left of that text.
   */
  private fun updateAuditState(
    topDrawable: Drawable,
    text: String,
    leftDrawable: Drawable
  ) {
    viewBinding.run {
      llReason.background = topDrawable
      tvState.text = text
      tvState.setCompoundDrawablesWithIntrinsicBounds(
          leftDrawable,
          null,
          null,
          null
      )
    }
  }


  private fun updateContentByType() {
    viewBinding.run {
      // Views are cleared first, so rendering again after a fetch does not stack a second copy of
      // the media. itemType 1 is a single image, 2 several images and 3 a video; any other value
      // leaves the container empty.
      ljFlContainer.removeAllViews()
      when (postData.itemType) {
        1 -> showSingleImage()
        2 -> showMultiImages()
        3 -> showVideo()
      }
    }
  }


  /**
   * A null or empty file list adds nothing.
   */
  private fun showSingleImage() {
    postData.files?.run {
      if (isNotEmpty()) {
        // single image
        val imageView = RCImageView(this@PostDetailActivity)
        // Added before its layout params are read: addView gives a child without params the
        // container's default params, so width and height can be set on them afterwards.
        viewBinding.ljFlContainer.addView(imageView)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setRadius(
            DensityUtils.dp2px(4f)
                .toInt()
        )
        // 220 by 165 dp, a 4:3 box matching the 4:3 placeholder.
        imageView.layoutParams.width = DensityUtils.dp2px(220f)
            .toInt()
        imageView.layoutParams.height = DensityUtils.dp2px(165f)
            .toInt()
        // Null paths are skipped, so the preview list can be shorter than files. The preview
        // always opens at index 0.
        imageView.setOnClickListener {
          val arrayList = ArrayList<String>()
          postData.files?.forEach {
            it.path?.run {
              arrayList.add(this)
            }
          }
          openMediaPreview(arrayList, 0)
        }
        Glide.with(this@PostDetailActivity).load(get(0).path)
            .x0(R.drawable.vc_default_image_4_3)
            .into(imageView)
      }

    }
  }

  private fun showMultiImages() {
    postData.files?.run {
      if (isNotEmpty()) {
        val recyclerView = RecyclerView(this@PostDetailActivity)
        // Added first for the same reason as in showSingleImage: layoutParams is non-null only
        // after addView.
        viewBinding.ljFlContainer.addView(recyclerView)
        recyclerView.isNestedScrollingEnabled = false
        // Two or four images use a 2-column grid that is two thirds wide. The cells then match the
        // size of a 3-column grid. For example, if ScreenUtils.getScreenWidth() is 1080 and 32dp is 96px: (1080 - 96)
        // / 3 * 2 = 656. The integer division happens before the multiply.
        if (size == 2 || size == 4) {
          recyclerView.layoutParams.width =
            (ScreenUtils.getScreenWidth() - recyclerView.dip(32f)) / 3 * 2
        } else {
          // -1 makes the grid fill the width for 1, 3, or 5 or more images.
          recyclerView.layoutParams.width = -1
        }
        // Assigning the params back goes through setLayoutParams, which requests a new layout so
        // the width change takes effect.
        recyclerView.layoutParams = recyclerView.layoutParams
        // Column count uses the same size test as the width, so two or four images form a 2 by 2
        // or 2 by 1 grid.
        recyclerView.layoutManager =
          GridLayoutManager(recyclerView.context, if (this.size == 2 || this.size == 4) 2 else 3)
        recyclerView.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(4f))
        )
        val imageAdapter =
          PostImageAdapter(
              this
          )
        imageAdapter.y1 { _, _, position ->
          val arrayList = ArrayList<String>()
          // this@run is the files list. Null paths are dropped, so the clicked position indexes
          // into the filtered list.
          this@run.forEach {
            it.path?.run {
              arrayList.add(this)
            }
          }
          openMediaPreview(arrayList, position)
        }
        recyclerView.adapter = imageAdapter
      }
    }

  }

  /**
   * Only the first file is played. The container is screen width minus 24dp wide, at 16:9.
   */
  private fun showVideo() {
    postData.files?.run {
      if (isNotEmpty()) {
        val rideoContainer =
          RCRelativeLayout(this@PostDetailActivity)
        val videoPlayer = XYVideoPlayer(this@PostDetailActivity)
        viewBinding.ljFlContainer.addView(rideoContainer)
        rideoContainer.setRadius(
            DensityUtils.dp2px(4f)
                .toInt()
        )
        rideoContainer.layoutParams.width =
          DensityUtils.getScreenWidth(
              this@PostDetailActivity
          ) - rideoContainer.dip(
              24
          )
        // Example: a 1080px screen with 24dp = 72px gives 1008px width and 1008 * 9 / 16 = 567px
        // height, rounded down by integer division.
        rideoContainer.layoutParams.height = rideoContainer.layoutParams.width * 9 / 16
        rideoContainer.addView(videoPlayer)
        get(0).run {
          // When the player already reports a playing state, it is left alone and nothing is
          // configured.
          if (!videoPlayer.currentPlayer.isInPlayingState) {
            // The cover image falls back to the video path itself when coverImg is empty.
            videoPlayer.loadCoverImage(
              if (TextUtils.isEmpty(coverImg)) path else coverImg,
              R.drawable.vc_default_image_16_9
            )
            // The playback tag is simpleTag, which lets onPause, onResume and onDestroy recognise
            // this playback as their own.
            VideoOptionBuilder()
              .setUrl(if (TextUtils.isEmpty(path)) "" else path)
              .setVideoTitle("")
              .setPlayTag(simpleTag)
              .setPlayPosition(0)
              .setCacheWithPlay(true)
              .setVideoAllCallBack(object : SampleVideoCallback() {
                override fun onAutoComplete(
                  url: String,
                  vararg objects: Any
                ) {
                  super.onAutoComplete(url, *objects)
                  // On completion or error, fullscreen is left and every video is released through
                  // releaseVideo.
                  releaseVideo(videoPlayer)
                }

                override fun onPlayError(
                  url: String,
                  vararg objects: Any
                ) {
                  super.onPlayError(url, *objects)
                  releaseVideo(videoPlayer)
                }
              }).build(videoPlayer)
            // The back button is hidden, and the fullscreen button opens window fullscreen on this
            // activity.
            videoPlayer.backButton.gone()
            videoPlayer.fullscreenButton.setOnClickListener {
              videoPlayer.startWindowFullscreen(
                  this@PostDetailActivity,
                  false,
                  true
              )
            }
          }
        }
      }
    }
  }

  private fun releaseVideo(videoPlayer: GSYBaseVideoPlayer) {
    // Fullscreen is exited before PlayerManager releases all videos.
    if (videoPlayer.isIfCurrentIsFullscreen) {
      videoPlayer.onBackFullscreen()
    }
    PlayerManager.releaseAllVideos()
  }

  private fun updateTitleBar(share: Boolean = true) {
    // With share false, the right button gets no icon and a no-op click handler, which clears any
    // share button set earlier.
    if (share) {
      titleBar.setRightButton(
          0,
          R.drawable.ic_share_black
      ) {
        handleShare()
      }
    } else {
      titleBar.setRightButton(0, 0) {}
    }
  }


  private fun openMediaPreview(
    arrayList: ArrayList<String>,
    index: Int
  ) {
    // The paths and the starting index go to the preview screen by route path, the same way this
    // screen is reached.
    ARouter.getInstance()
        .build("/topics/MediaPreviewActivity")
        .withStringArrayList("MEDIA_LIST", arrayList)
        .withInt("SELECT_INDEX", index)
        .navigation()
  }

  private fun showCommentFragment() {
    // The null check keeps a second render, such as the one after a fetch, from adding a second
    // comment fragment.
    if (mFragment == null) {
      addFragment(
          R.id.lj_fragment_container,
          PostCommentFragment.newInstance(
              postData.id, true,
              postData.isOpenComment == 1
          ),
          PostCommentFragment::class.simpleName
      )
    }
  }

  private fun updateBottomBar(show: Boolean = true) {
    viewBinding.ljBbBottom.run {
      if (show) {
        this.visibility= View.VISIBLE
        this.setCollectVisible(false)
        this.setPraiseVisible(true)
        // The comment count and open-comment flag come straight from postData.
        this.setCommentData(
            postData.commentCount,
            false,
            0,
            postData.isOpenComment
        )
        this.setCommentNeedLogin(true)
        // Praise state is 1 when the local praise table has a record for this post under type 3,
        // and 0 otherwise. praiseClickListener runs the same query.
        this.setBottomState(
            0,
            if (AppDataBase.getInstance(context)
                    .praiseDao()
                    .query(
                        3,
                        postData.id
                    ) == null
            ) 0 else 1,
            1
        )
        this.setBottomClickListener(this@PostDetailActivity)
      } else {
        // A pending or rejected owner post hides the bottom bar entirely.
        this.visibility= View.GONE
      }
    }
  }

  private fun updateCountBar(show: Boolean = true) {
    viewBinding.run {
      if (show) {
        groupLjCommentContainer.visibility = View.VISIBLE
        // Each count is put into its string resource's format pattern.
        groupLjTvShare.text = String.format(
            getString(R.string.sc_string_share_count),
            postData.shareCount
        )
        groupLjTvComment.text = String.format(
            getString(R.string.sc_string_comment_count),
            postData.commentCount
        )
        groupLjTvPraise.text = String.format(
            getString(R.string.sc_string_praise_count),
            postData.praiseCount
        )
      } else {
        groupLjCommentContainer.visibility = View.GONE
      }
    }
  }

  private fun setEditResult() {
    // Called only after a successful fetch. A later setResult, such as the one after a delete,
    // replaces this result.
    val intent = Intent()
    intent.putExtra(
        KEY_POST_DATA,
        postData
    )
    setResult(
        RESULT_CODE_EDIT,
        intent
    )
  }



  /**
   * By default the edit and delete row is hidden; only state 3 for owners passes true.
   */
  private fun updateEditMode(show: Boolean = false) {
    viewBinding.run {
      if (show) {
        groupLjEditContainer.visibility =View.VISIBLE
        groupLjTvDelete.p {
          // The delete control opens a confirmation dialog, and only the positive button sends the
          // delete request.
          AlertDialog.AlertDialogBuilder(this@PostDetailActivity).run {
              setNegativeText(
                  getString(R.string.cancel)
              ).setNegativeTextSize(
                  16
              ).setNegativeTextColor(
                  R.color.black_40
              ).setPositiveText(
                  getString(R.string.confirm)
              )
              .setPositiveTextSize(
                  16
              ).setPositiveTextColor(
                  R.color.color_theme_blue
              )
              .setContent(
                  getString(
                      R.string.sc_string_post_delete_dialog_content
                  )
              ).setContentTextSize(
                  16
              )
              .setContentPadding(
                  this@PostDetailActivity.dip(40),
                  this@PostDetailActivity.dip(25),
                  this@PostDetailActivity.dip(40),
                  this@PostDetailActivity.dip(25)
              ).setOnButtonClickListener { b ->
                if (b == AlertDialog.Button.POSITIVE) {
                  postDetailViewModel.deletePost(
                      postData.id
                  )
                      .observe(this@PostDetailActivity) { resource ->
                        if (resource is Resource.Success) {
                          // After a successful delete, the caller gets RESULT_CODE_DELETE with an
                          // empty intent, and the screen closes through onBackPressed below.
                          setResult(
                              RESULT_CODE_DELETE,
                              Intent()
                          )
                          onBackPressed()
                        }
                      }
                }
              }.build().show()
          }
        }
        groupLjTvEdit.p {
          // Edit opens ReleaseActivity with the post, its plate code, the first topic's name (null
          // when there is none) and the top plate name. On RESULT_OK, any intent returned is
          // started as a new activity.
          launchForResult(
              this@PostDetailActivity,
              intentFor<ReleaseActivity>(
                  "EDIT_POST_DATA" to postData,
                  "PLATE_CODE" to postData.plateCode,
                  "TOPIC_NAME" to postData.topicIdAndName?.getOrNull(0)?.topicName,
                  "TOPIC_BBS_NAME" to postData.topPlateName
              )
          ) { output ->
            if (output.resultCode == Activity.RESULT_OK) {
              val intent = output.data
              intent?.run { startActivity(this) }
            }
          }
        }
      } else {
        groupLjEditContainer.visibility = View.GONE
      }
    }
  }

  /**
   * The base class's share entry point reuses handleShare.
   */
  override fun share() {
    handleShare()
  }

  fun handleShare() {
    ShareHelper.getInstance()
        .setExternalCallback(
            object : UMShareListener {
              override fun onStart(share_media: SHARE_MEDIA?) {
                // The share count goes up in onStart, when sharing begins, whatever its outcome.
                // The result, error and cancel callbacks do nothing.
                postDetailViewModel.addShareCount(
                    postData.id
                ).observe(this@PostDetailActivity) { }
              }

              override fun onResult(share_media: SHARE_MEDIA?) {}
              override fun onError(
                  share_media: SHARE_MEDIA?,
                  throwable: Throwable?
              ) {
              }

              override fun onCancel(share_media: SHARE_MEDIA?) {}
            })
    // The callback is set on the shared helper before share is called, so this share uses it.
    ShareHelper.getInstance()
        .share(
            activity,
            ShareInfo.getShareInfo(
                postData
            ), false, false
        )
  }
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    val umShareAPI = UMShareAPI.get(this)
    // Results are also handed to the Umeng share SDK so it can finish platform share callbacks.
    umShareAPI.onActivityResult(requestCode, resultCode, data)
  }

  override fun onBackPressed() {
    // If PlayerManager handled back, for example by leaving window fullscreen, the activity stays
    // open.
    if (PlayerManager.backFromWindowFull(this)) {
      return
    }
    super.onBackPressed()
  }

  override fun praiseClickListener(position: Int) {
    // Praising needs a logged-in user; anyone else is sent to login.
    if (!UserSession.getInstance().hasUserId()) {
      ChannelNavigator.toLogin(activity)
      return
    }
    // The action toggles: it praises when no local record exists and unpraises when one does.
    val needPraise = AppDataBase.getInstance(context)
        .praiseDao()
        .query(
            3,
            postData.id
        ) == null
    postDetailViewModel.praise(
        postData.id, needPraise
    ).observe(this) { }
  }

  /**
   * Collecting and jumping to the comment list do nothing on this screen.
   */
  override fun collectClickListener(position: Int) {}

  override fun skipToCommentList() {}

  override fun onDestroy() {
    super.onDestroy()
    // Videos are released only if this screen's tag is still current, so playback started
    // elsewhere is kept.
    if (PlayerManager.instance()
            .playTag == simpleTag
    ) {
      PlayerManager.releaseAllVideos()
    }
  }

  override fun onPause() {
    super.onPause()
    // wasPlaying is recorded whoever owns the playback, but playback is paused only when this
    // screen's tag is current.
    wasPlaying = PlayerManager.instance()
        .isPlaying
    if (wasPlaying &&
        PlayerManager.instance()
            .playTag == simpleTag
    ) {
      PlayerManager.onPause()
    }
  }

  override fun onResume() {
    super.onResume()
    // Playback resumes only if it was running at pause time and this screen's tag is still
    // current.
    if (wasPlaying &&
        PlayerManager.instance()
            .playTag == simpleTag
    ) {
      PlayerManager.onResume()
    }
  }
}
