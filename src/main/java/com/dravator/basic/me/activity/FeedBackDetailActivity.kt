/*
 * Shows one feedback entry: its reply status, reply text or a no-reply placeholder, content, time
 * and an image grid. The entry is read as the "feedback" parcelable from the bundle given to
 * parseArguments. Tapping an image opens the media preview at the matching index.
 */
package com.dravator.basic.me.activity

import adapters.FeedbackImageAdapter
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.model.response.feedback.FeedbackAttachBean
import com.dravator.basic.dao.model.response.feedback.FeedbackBean
import com.dravator.basic.me.R
import com.dravator.basic.me.databinding.ActivityFeedbackDetailBinding
import decoration.SpaceItemDecoration
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter

@Route(path = "/me/FeedBackDetailActivity")
class FeedBackDetailActivity: BaseTitleActivity<ActivityFeedbackDetailBinding>() {

    var feedbackData: FeedbackBean? = null

    /**
     * feedbackData stays null when the bundle or the key is missing. initData then leaves the
     * status as laid out and shows the no-reply placeholders.
     */
    override fun parseArguments(savedInstanceState: Bundle?): Boolean {
        feedbackData = savedInstanceState?.getParcelable("feedback")
        return super.parseArguments(savedInstanceState)
    }

    /**
     * Null paths are left out of the preview list, and the tapped adapter position is shifted
     * back by the null paths before it.
     */
    private fun onAttachmentClick(list: List<FeedbackAttachBean>, adapter: BaseQuickAdapter<*,*>, view: View, position: Int) {
        var mediaList = ArrayList<String>()
        for (attach in list) {
            if (attach.path != null) {
                mediaList.add(attach.path)
            }
        }
        // Example: for paths [a, null, b] and position 2, take(2) holds one null, so selectIndex
        // is 1, which is b in mediaList [a, b]. Tapping the null item at position 1 gives 1 as
        // well, so it opens b.
        val selectIndex = position - list.take(position).count { it.path == null }
        ARouter.getInstance()
            .build("/topics/MediaPreviewActivity")
            .withStringArrayList("MEDIA_LIST", mediaList)
            .withInt("SELECT_INDEX", selectIndex)
            .navigation()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        var tvStatus = binding.tvStatus
        val feedback: FeedbackBean? = feedbackData

        // Only 1 (replied) and 0 (not replied) set the text and color. Any other value or null
        // leaves tvStatus as the layout defines it.
        var state = feedback?.replyStatus
        if (state != null && state == 1) {
            tvStatus.text = tvStatus.context.getString(R.string.me_reply)
            tvStatus.setTextColor(
                ContextCompat.getColor(tvStatus.context, R.color.color_003CA0))
        } else if (state != null && state == 0) {
            tvStatus.text = tvStatus.context.getString(R.string.me_not_reply)
            tvStatus.setTextColor(
                ContextCompat.getColor(tvStatus.context, R.color.color_FF5600));
        }
        // A null or empty reply shows the placeholder icon and text. Otherwise only the reply text
        // is set, and the placeholders keep their layout visibility.
        if (StringUtils.isEmpty(feedback?.replyContent)) {
            binding.tvNoReply.visibility = View.VISIBLE
            binding.ivNoReply.visibility = View.VISIBLE
        } else {
            val tvReplyContain = binding.tvReplyContain
            tvReplyContain.text = feedback?.replyContent
        }
        binding.tvTitle.text = feedback?.content
        binding.tvTime.text = feedback?.createtime
        val list = feedback?.attachList
        // The image grid is set up only when attachments exist: 3 columns, spaced by SizeUtils.dp2px(4f).
        if (!list.isNullOrEmpty()) {
            var adapter: FeedbackImageAdapter = FeedbackImageAdapter()
            adapter.setList(list)
            adapter.setOnItemClickListener { adapter1: BaseQuickAdapter<*, *>, view: View, position: Int ->
                onAttachmentClick(
                    list,
                    adapter1,
                    view,
                    position
                )
            }
            var recyclerView = binding.recyclerViewImage
            recyclerView.setLayoutManager(GridLayoutManager(recyclerView.getContext(),  3))
            val spaces = SizeUtils.dp2px(4f)
            recyclerView.addItemDecoration(SpaceItemDecoration(spaces))
            recyclerView.setAdapter(adapter)
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.setTitle(R.string.m_string_feedback)
        titleBar.setLeftBtn(0, R.drawable.ic_back_black, this::onBackClick)

        // The divider is replaced with full width and a fixed 2 px height, not dp.
        dividerView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, 2)
    }
}
