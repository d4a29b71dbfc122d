/*
 * Binds news items into a timeline row with the publish time, a theme-tinted ring, the title in
 * its read-state color, an optional summary and an optional cover. A row from yesterday shows its
 * time inside the yesterday_time string. Payload updates re-apply only the title's read color
 * through bindTitle, so read state can be refreshed without touching the other views.
 */
package app.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.util2.DateUtils2
import app.advert.ReadTextColors
import image.ImageLoader
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.R
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.response.news.NewsItemBean

class TwentyFourHoursAdapter : BaseQuickAdapter<NewsItemBean, XYBaseViewHolder>(R.layout.news_item_24_hour, null) {

    /**
     * The theme color is read once, when the adapter is constructed, and every row bound later
     * uses that stored value.
     */
    val themeColor = AppThemeInstance.getInstance().themeColorRes

    override fun convert(helper: XYBaseViewHolder, item: NewsItemBean) {
        val llContent = helper.getView<LinearLayout>(R.id.ll_content)
        val tvTime = helper.getTextView(R.id.tv_time)
        val tvTitle = helper.getTextView(R.id.tv_title)
        val tvDescription = helper.getTextView(R.id.tv_description)
        val imageView = helper.getImageView(R.id.iv_img)
        val ivRing = helper.getImageView(R.id.iv_ring)

        // An item published yesterday gets its HH:mm placed inside the yesterday_time string. An
        // item from any other day shows just the HH:mm.
        val isYesterDay = DateUtils2.isYesterday(DateUtils2.parseDateTimeToMillis(item.publishTime))
        val timeStr = DateUtils2.formatTime(item.publishTime, "HH:mm")
        tvTime.text = if (isYesterDay) tvTime.context.getString(R.string.yesterday_time, timeStr) else timeStr
        tvTime.setTextColor(themeColor)

        ivRing.setColorFilter(themeColor)
        tvTitle.text = item.title
        bindTitle(helper, item)
        val summary = item.summary
        tvDescription.text = summary
        tvDescription.visibility = if (TextUtils.isEmpty(summary)) View.GONE else View.VISIBLE
        // The bottom padding is 15dp when the summary is empty and hidden, and 12dp when it is
        // shown, so a row with no summary keeps some space below the title.
        llContent.setPadding(0, 0, 0, SizeUtils.dp2px(if (TextUtils.isEmpty(summary)) 15f else 12f))

        var coverImg = item.mCoverImg_s
        // List pattern 3 takes its cover from articleBean.coverImg1_s instead of mCoverImg_s. An
        // empty result hides the image view.
        if (item.mListpattern == 3) {
            coverImg = item.articleBean.coverImg1_s
        }
        if (TextUtils.isEmpty(coverImg)) {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
        }
        // The load is issued whatever the visibility, so an empty cover still goes through the
        // loader with the placeholder.
        ImageLoader.with(context)
            .placeholder(R.drawable.vc_default_image_4_3)
            .load(coverImg).into(imageView)
    }

    override fun convert(helper: XYBaseViewHolder, item: NewsItemBean, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        // The payload values are never read. Each entry in the list triggers the same title
        // recolor, so an empty list changes nothing.
        for (payload in payloads) {
            bindTitle(helper, item)
        }
    }

    fun bindTitle(helper: XYBaseViewHolder, bean: NewsItemBean) {
        val tvTitle: TextView = helper.getTextView(R.id.tv_title)
        ReadTextColors.applyReadColor(tvTitle, bean.id)
    }

}
