/*
 * Builds the tab strip of a MagicIndicator CommonNavigator over a ViewPager2, with one tab per
 * channel. getTitleView inflates a custom tab holding the channel name, a Glide-loaded thumbnail
 * and a cover image, and makes a tap move the pager to that index. TitleSelectionListener then
 * restyles its own tab when the navigator reports a selection change. A selected tab gets bold
 * color_theme_red text and a visible 48dp cover. Other tabs get plain black_p50 text and a hidden
 * 42dp cover. No indicator line is drawn.
 */
package app.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.main.R
import extensions.tintTextColor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class ChannelNavigatorAdapter(private val viewPager:ViewPager2,private val channels :List<ChannelBean>?) : CommonNavigatorAdapter(){

    /**
     * A null channel list gives a count of zero, so the navigator builds no tabs.
     */
    override fun getCount() = channels?.size ?: 0

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val titleView = CommonPagerTitleView(context)
        // Inflated with no parent, so layout attributes on the layout's root are not applied at
        // inflation time.
        val contentView = LayoutInflater.from(context).inflate(R.layout.item_flycard_indicator, null)
        titleView.setContentView(contentView)
        val title = contentView.findViewById<TextView>(R.id.tv_title)
        val coverImg = contentView.findViewById<ImageView>(R.id.iv_img_cover)
        val iconImg = contentView.findViewById<ImageView>(R.id.iv_img)
        Glide.with(iconImg.context).load(channels?.get(index)?.thumb).placeholder(R.drawable.vc_default_image_1_1).into(iconImg)
        title.text = channels?.get(index)?.name
        // The listener is given the cover image, not the thumbnail, so only the cover shows, hides
        // and resizes with selection. Each tab gets its own listener bound to its own views.
        titleView.setOnPagerTitleChangeListener(TitleSelectionListener(title,coverImg))
        // A tap only changes the pager page. The tab's look is changed by TitleSelectionListener,
        // not here.
        titleView.setOnClickListener { viewPager.currentItem = index }
        return titleView
    }



    /**
     * Returning null means no sliding indicator is drawn, so selection shows only through the tab
     * restyling.
     */
    override fun getIndicator(context: Context?): IPagerIndicator? {
        return null
    }

    class TitleSelectionListener(private val titleView:TextView,private val iconView:ImageView): CommonPagerTitleView.OnPagerTitleChangeListener {
        override fun onDeselected(index: Int, totalCount: Int) {
            titleView.paint.isFakeBoldText = false
            titleView.tintTextColor(ContextCompat.getColor(titleView.context, R.color.black_p50))
            iconView.isInvisible = true
            // The cover is resized even while invisible, so its space in the layout still changes
            // between 42dp and 48dp.
            iconView.updateLayoutParams {
                width = SizeUtils.dp2px(42.0f)
                height = SizeUtils.dp2px(42.0f)
            }

        }

        override fun onSelected(index: Int, totalCount: Int) {
            titleView.paint.isFakeBoldText = true
            titleView.tintTextColor(ContextCompat.getColor(titleView.context, R.color.color_theme_red))
            iconView.isVisible = true
            iconView.updateLayoutParams {
                width = SizeUtils.dp2px(48.0f)
                height = SizeUtils.dp2px(48.0f)
            }
        }

        /**
         * The fraction callbacks are empty, so the style changes all at once in onDeselected and onSelected, with no
         * blend while swiping.
         */
        override fun onEnter(index: Int, totalCount: Int, fraction: Float, leftToRight: Boolean) {

        }

        override fun onLeave(index: Int, totalCount: Int, fraction: Float, leftToRight: Boolean) {

        }

    }
}
