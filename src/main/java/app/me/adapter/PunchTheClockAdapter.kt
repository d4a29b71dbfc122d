package app.me.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.model.response.user.PunchTheClockBean
import com.dravator.basic.me.R

/**
 * Rows of the punch-the-clock lists: the article's title and how far each of its four actions
 * has come (two visits, one praise, one comment, one share).
 */
class PunchTheClockAdapter : BaseQuickAdapter<PunchTheClockBean, BaseViewHolder>(R.layout.item_punch_the_clock) {

    override fun convert(holder: BaseViewHolder, item: PunchTheClockBean) {
        holder.setText(R.id.tv_title, item.contentTitle)
            .setText(R.id.tv_visit, "浏览 ${item.visitNum}/2")
            .setText(R.id.tv_praise, "点赞 ${item.praiseNum}/1")
            .setText(R.id.tv_comment, "评论 ${item.commentNum}/1")
            .setText(R.id.tv_share, "转发 ${item.shareNum}/1")
    }
}
