/*
 * Binds second-level reply comments into item_news_floor_child rows, filling name, floor number,
 * text, location and time, and a praise count whose icon and colour follow the item's praise
 * state. A row flagged isViewAllReplies hides its content and shows the ll_fill view instead.
 */
package app.ui.list

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.core.R
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.response.news.CommentBean

import app.util2.DateUtils2
import app.advert.CountFormatter
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 *
 * 底部所有回复的二级评论
 */

class FloorChildAdapter : BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_news_floor_child) {

    init {
        // Registering the praise view sends its taps to the adapter's child-click listener,
        // separate from the row click.
        addChildClickViewIds(R.id.tv_comment_praise)
    }

    override fun convert(holder: BaseViewHolder, item: CommentBean) {

        val llContent: View = holder.getView(R.id.ll_content)
        val llFill: View = holder.getView(R.id.ll_fill)


        // Province and city are joined with no separator, then a space, then createTime formatted
        // by DateUtils2.
        val text = "${item.province}${item.city} ${
            DateUtils2.formatTime(
                item.createTime, false
            )
        }"

        holder.setText(R.id.tv_index, item.number.toString())
            .setText(R.id.tv_user_name, item.username)
            .setText(R.id.tv_comment_child_content, item.txt)
            .setText(R.id.tv_info, text)

        val tvPraise = holder.getView<TextView>(R.id.tv_comment_praise)
        val bottomDrawable: Drawable?

        if (item.isPraise == 0) {
            bottomDrawable = ContextCompat.getDrawable(context, R.drawable.ic_news_praise_xs)
            tvPraise.setTextColor(context.resources.getColor(R.color.black_comment))
        } else {
            val color = AppThemeInstance.getInstance().themeColorRes
            bottomDrawable = ContextCompat.getDrawable(context, R.drawable.ic_news_praise_selected_xs)
            bottomDrawable?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            tvPraise.setTextColor(color)
        }

        // The icon sits at the left of the count text, at its intrinsic size.
        tvPraise.setCompoundDrawablesWithIntrinsicBounds(bottomDrawable, null, null, null)

        tvPraise.text = CountFormatter.format(item.praiseNum)


        // Rows are recycled, so each branch sets both views' visibility; setting just one would
        // leave a stale state from an earlier item.
        if (item.isViewAllReplies) {
            llFill.visibility = View.VISIBLE
            llContent.visibility = View.GONE
        } else {
            llFill.visibility = View.GONE
            llContent.visibility = View.VISIBLE
        }

    }
}
