/*
 * Builds its rows in code from the data the home passes in. Each setter clears its container and
 * adds one padded text per entry, so a later call replaces the earlier entries rather than adding
 * to them. Taps go to ChannelNavigator, which opens the news item or the channel.
 */
package net.dravator.priralor.ui.widgets

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util2.ChannelNavigator
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.priralor.GyQmpCaseStat
import com.dravator.politics.gy.R

/**
 * Head of the PriraLor politics home: the channel's carousel news, its sub-channels and the
 * case statistics, each part shown once it has arrived. A news opens its detail, a sub-channel
 * its channel.
 */
class PriraLorPoliticsMainHeadView(context: Context?) : LinearLayout(context) {

    private val carousel: LinearLayout
    private val subColumns: LinearLayout
    private val caseStat: TextView

    init {
        orientation = VERTICAL
        inflate(context, R.layout.priralor_layout_politics_main_head, this)
        carousel = findViewById(R.id.ll_carousel)
        subColumns = findViewById(R.id.ll_sub_columns)
        caseStat = findViewById(R.id.tv_case_stat)
    }

    fun setCarouselList(list: List<NewsItemBean>?) {
        carousel.removeAllViews()
        // A null list leaves the row empty after the clear above.
        list?.forEach { item ->
            carousel.addView(newText(item.title).apply {
                setOnClickListener { ChannelNavigator.openNews(context, item) }
            })
        }
    }

    fun setSubColumnList(list: List<ChannelBean>?) {
        subColumns.removeAllViews()
        // Width 0 with weight 1 splits the row evenly; with four channels, each gets a quarter of
        // the width.
        list?.forEach { channel ->
            subColumns.addView(newText(channel.name).apply {
                gravity = Gravity.CENTER
                setOnClickListener { ChannelNavigator.openChannel(context, channel) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun setCaseStat(stat: GyQmpCaseStat?) {
        // Null keeps whatever text and visibility the view already has.
        if (stat == null) {
            return
        }
        // Fills the format string with the accepted count first and the replied count second.
        caseStat.text = context.getString(R.string.priralor_case_stat, stat.acceptQty, stat.replyQty)
        caseStat.visibility = VISIBLE
    }

    private fun newText(text: String?): TextView {
        return TextView(context).apply {
            this.text = text
            // setPadding takes pixels, so 24 is not scaled with screen density.
            setPadding(24, 24, 24, 24)
            setTextColor(ContextCompat.getColor(context, R.color.color_33))
        }
    }
}
