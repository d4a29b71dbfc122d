/*
 * Binds a feed with two row types. Items whose isVideo is true become type 4 rows with a
 * SwitchVideo player set up through GSYVideoOptionBuilder, and all other items become type 1 rows
 * with a Glide cover. Both types then fit the title and summary into the text container's height
 * after layout. The title gets as many lines as fit, and the summary gets what is left or is
 * hidden. Playback starts through the VIDEO_PAYLOAD partial update. Completion or an error leaves
 * fullscreen and releases all players. A fullscreen tap hands the player and its URL to
 * onFullScreen.
 */
package app.main.adapters

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.DensityUtils2
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.core.widget.media.SwitchVideo
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.main.R
import extensions.limitToSingleLine
import player.PlayerManager
import video.VideoPlayHelper
import views.hide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

class FlyCardListAdapter(private val videoPlayerTag: String,private val onFullScreen: (SwitchVideo,String) -> Unit) :
    BaseMultiItemQuickAdapter<NewsItemBean, BaseViewHolder>() {

    companion object{
        /**
         * Payload a caller passes to notifyItemChanged to start playback in an already-bound video
         * row without a full rebind.
         */
        const val VIDEO_PAYLOAD = 999
    }

    init {
        addItemType(1, R.layout.item_flycard_article)
        addItemType(4, R.layout.item_flycard_video)
    }

    override fun convert(holder: BaseViewHolder, item: NewsItemBean) {

        when (holder.itemViewType) {
            1 -> {
                Glide.with(context).load(item.mCoverImg_s)
                    .placeholder(R.drawable.vc_default_image_4_3)
                    .into(holder.getView<ImageView>(R.id.ivCover))

            }
            4 -> {
                bindVideoItem(holder, item)
            }
            else -> {}
        }

        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvDesc = holder.getView<TextView>(R.id.tvDesc)
        tvTitle.text = item.title
        tvDesc.text = item.summary

        // Fitting runs only while the title has no line limit. Once setMaxLines has set one, a
        // recycled view with that limit skips this block.
        if (tvTitle.maxLines == Int.MAX_VALUE || tvTitle.maxLines == -1) {

            val llTxtContainer = holder.getView<LinearLayout>(R.id.ll_txt_container)
            // Posted so it runs after layout, when the container's height is known.
            llTxtContainer.post {
                // Despite its name this is a pixel height: the container height less 8dp.
                val maxLines = (llTxtContainer.height - DensityUtils2.dpToPx(8.0f))
                val titleLines = let {
                    tvTitle.text = item.title

                    // One line's height is estimated from the baseline-to-edge heights on API 28
                    // and above. Older versions use lineHeight times the spacing multiplier plus
                    // the extra spacing.
                    val height = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        tvTitle.firstBaselineToTopHeight + tvTitle.lastBaselineToBottomHeight
                    } else {
                        (tvTitle.lineHeight * tvTitle.lineSpacingMultiplier + tvTitle.lineSpacingExtra).toInt()
                    }

                    // For example, 200px of room and 48px lines give 4 lines. coerceAtLeast(1)
                    // keeps a zero estimate from dividing by zero.
                    Math.floorDiv(maxLines, height.coerceAtLeast(1))
                }
                if (titleLines == 1) {
                    tvTitle.limitToSingleLine(true)
                } else {
                    tvTitle.setMaxLines(titleLines)
                }

                tvDesc.text = item.summary

                // A second post waits for the title to lay out with its new limit, so
                // tvTitle.height below is the limited height.
                tvTitle.post {
                    val text = tvDesc

                    fun limitSummaryLines() {

                        // Use modern API only when available
                        val height = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            text.firstBaselineToTopHeight + text.lastBaselineToBottomHeight
                        } else {
                            (text.lineHeight * text.lineSpacingMultiplier + text.lineSpacingExtra).toInt()
                        }

                        // The summary gets the height the title leaves. With 200px of room, a 96px
                        // title and 40px lines, it gets 2 lines. Zero or fewer lines hide it.
                        val lines = Math.floorDiv(maxLines - tvTitle.height, height.coerceAtLeast(1))
                        if (lines > 0) {
                            if (lines == 1) {
                                text.limitToSingleLine(true)
                            } else {
                                text.setMaxLines(lines)
                            }
                            text.visibility = View.VISIBLE
                        } else {
                            text.visibility = View.GONE
                        }
                    }
                    limitSummaryLines()
                }
            }

        }


    }

    /**
     * Setup is skipped while this row's player is playing, so a rebind does not reset ongoing
     * playback.
     */
    private fun bindVideoItem(holder: BaseViewHolder, bean: NewsItemBean) {
        val player =  holder.getView<SwitchVideo>(R.id.videoPlayer)
        if(!player.currentPlayer.isInPlayingState){
            player.ivPlayThumb.setImageResource(R.drawable.ic_video_play_red)
            player.loadCoverImage(bean.mCoverImg_s,R.drawable.vc_default_image_16_9)
            val path = bean.playUrl


            // A null or empty playUrl is passed as "". The play tag and layout position tie this
            // player to its row under videoPlayerTag.
            GSYVideoOptionBuilder().setUrl(if (TextUtils.isEmpty(path)) "" else path)
                .setVideoTitle(null)
                .setPlayTag(videoPlayerTag)
                .setPlayPosition(holder.layoutPosition)
                .setCacheWithPlay(true)
                .setThumbPlay(true)
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onAutoComplete(url: String, vararg objects: Any) {
                        super.onAutoComplete(url, *objects)
                        // Both completion and error run the same exit, which also releases every
                        // player.
                        exitFullscreen(player)
                    }

                    override fun onPlayError(url: String, vararg objects: Any) {
                        super.onPlayError(url, *objects)
                        exitFullscreen(player)
                    }

                })
                .build(player)

            VideoPlayHelper.bindPlayUrl(player, path, true,null)
            val coverView = player.backButton
            coverView.hide()
            // Fullscreen is only offered while playing. The player is set as the manager's last
            // listener before it is handed to onFullScreen.
            player.fullscreenButton.setOnClickListener {
                if(player.isInPlayingState){
                    VideoPlayHelper.prepareFullscreen(player)
                    player.getGSYVideoManager().setLastListener(player)
                    onFullScreen.invoke(player, path)
                }
            }
        }

    }

    override fun convert(
        holder: BaseViewHolder,
        item: NewsItemBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)

        payloads.forEach {
            // Every payload sent to this adapter must be an Int, because of this cast. Only
            // VIDEO_PAYLOAD acts, and other values do nothing.
            when(it as Int){
                VIDEO_PAYLOAD -> {
                    val player =  holder.getView<SwitchVideo>(R.id.videoPlayer)
                    player.startPlayLogic()
                }
            }
        }

    }



    /**
     * These type numbers must match the layouts registered in init.
     */
    override fun getDefItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item.isVideo) {
            4
        } else {
            1
        }
    }

    /**
     * Fullscreen is left only if the player is in it, but PlayerManager.releaseAll runs in every
     * case.
     */
    fun exitFullscreen(player: GSYBaseVideoPlayer){
        if (player.isIfCurrentIsFullscreen) {
            player.onBackFullscreen()
        }
        PlayerManager.releaseAll()
    }


}
