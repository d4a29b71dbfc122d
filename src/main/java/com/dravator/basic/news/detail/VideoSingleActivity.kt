/*
 * Plays one video full screen from route extras, with an option to move playback into a floating
 * window. initContent injects videoUrl, videoImg and showSmall, then initVideo configures the
 * XYVideoPlayer and starts it. Finishing playback or leaving full screen closes the activity. The
 * shared PlayerManager follows the lifecycle and is released on destroy only when no floating
 * window is showing.
 */
package com.dravator.basic.news.detail

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.dravator.basic.core.CoreApplication
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.widget.media.FloatPlayerView
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.news.R
import com.dravator.basic.news.R2
import app.ipc.RemotePresenter
import floatwindow.FloatWindow
import app.util2.PermissionHelper
import player.PlayerManager
import app.util.AppUtils
import app.util.DensityUtils2
import app.util.ToastUtils2
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

@Route(path = "/news/videoSingleDetail")
class VideoSingleActivity : BaseActivity<RemotePresenter<*>>() {

    @Autowired
    @JvmField
    var videoUrl: String? = null

    @Autowired
    @JvmField
    var videoImg: String? = null

    @Autowired
    @JvmField
    var showSmall = false

    @BindView(R2.id.videoPlayer)
    lateinit var videoPlayer: XYVideoPlayer

    public override fun initContent() {
        ARouter.getInstance().inject(this)
        initVideo()
    }

    public override fun getContentView(): Int {
        return R.layout.activity_video_single
    }

    public override fun isTransparentStatusBar() = true

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initContent()
    }

    fun initVideo() {
        // An empty url only shows a toast and leaves the player unconfigured.
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils2.showShort(R.string.invalid_video_url)
            return
        }
        videoPlayer.setShowSmall(showSmall)
        videoPlayer.setCoverImage(
            if (TextUtils.isEmpty(videoImg)) videoUrl else videoImg,
            R.drawable.vc_default_image_16_9
        )
        videoPlayer.setPlayButtonPosition(1)
        videoPlayer.setUpLazy(videoUrl, true, null, null, null)
        videoPlayer.getBackButton().visibility = View.GONE
        videoPlayer.setAutoFullWithSize(true)
        videoPlayer.setShowPauseCover(true)
        videoPlayer.setReleaseWhenLossAudio(false)
        videoPlayer.setShowFullAnimation(false)
        videoPlayer.setIsTouchWiget(true)
        // Seeks to the position stored in CoreApplication only when its contentId matches this
        // url.
        if (videoUrl == CoreApplication.instance().contentId) {
            videoPlayer.setSeekOnStart(CoreApplication.instance().getCurrentPosition())
        }
        videoPlayer.startPlayLogic()

        // On completion the player leaves full screen first if needed, then finishes. Quitting
        // full screen also finishes, so the activity does not outlive full-screen playback.
        videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onAutoComplete(url: String, vararg objects: Any) {
                super.onAutoComplete(url, *objects)
                if (videoPlayer.isIfCurrentIsFullscreen) {
                    videoPlayer.onBackFullscreen()
                }
                finish()
            }

            override fun onQuitFullscreen(url: String, vararg objects: Any) {
                super.onQuitFullscreen(url, *objects)
                finish()
            }
        })

        videoPlayer.getmIvShowSmall()
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val context: Context = videoPlayer.getContext()
                    // Without overlay permission the tap does nothing. With it, the player is
                    // released and a FloatPlayerView on the application context takes the url and
                    // the current position. The window's x is the screen width minus 224 dp, so
                    // its right edge meets the screen edge. Its y is the screen height minus 226
                    // dp, which leaves 100 dp below the 126 dp window. Then the activity finishes.
                    if (PermissionHelper.checkOverlayPermission(context)) {
                        PlayerManager.release()
                        val floatPlayerView =
                            FloatPlayerView(AppUtils.getAppContext())
                        // Records which url the floating player is showing.
                        CoreApplication.instance().currentLiveId = videoUrl
                        floatPlayerView.setupPlayer(
                            videoUrl,
                            videoUrl,
                            1000,
                            "",
                            videoPlayer.getGSYVideoManager().getCurrentPosition()
                        )
                        FloatWindow.with(AppUtils.getAppContext())
                            .setView(floatPlayerView)
                            .setWidth(DensityUtils2.dp2px(224f))
                            .setHeight(DensityUtils2.dp2px(126f))
                            .setX(DensityUtils2.getScreenWidth(AppUtils.getAppContext()) - DensityUtils2.dp2px(224f)) //减法为了貼近最右侧
                            .setY(DensityUtils2.getScreenHeight(AppUtils.getAppContext()) - DensityUtils2.dp2px(226f)) //减法为了貼近底部
                            .setMoveType(2)
                            .setDesktopShow(false)
                            .build()
                        FloatWindow.get().show()
                        finish()
                    }
                }
            })
    }

    override fun onBackPressed() {
        if (PlayerManager.handleBackPressed(this)) {
            return
        }
        // When PlayerManager does not consume the press, the player is released before the
        // activity closes.
        PlayerManager.release()
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!FloatWindow.isShowing()) {
            PlayerManager.release()
        }
    }

    override fun onPause() {
        super.onPause()
        PlayerManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes automatically only on Wi-Fi. On other networks the player stays paused
        // after onPause.
        if (CommonUtil.isWifiConnected(context)) {
            PlayerManager.onResume()
        }
    }
}
