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
import az.a_2
import az.c_2
import az.d
import com.blankj.utilcode.util.p1_2
import com.bumptech.glide.Glide
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.main.R
import extensions.tintTextColor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Each title is built from the channel at the same index, and clicking it moves viewPager to that
 * index, so channels must follow the pager's page order.
 */
class ChannelNavigatorAdapter(private val viewPager:ViewPager2,private val channels :List<ChannelBean>?) : a_2(){

    /**
     * A null channel list gives 0 here rather than failing.
     */
    override fun a() = channels?.size ?: 0

    override fun c(context: Context?, index: Int): d {
        val titleView = CommonPagerTitleView(context)
        val contentView = LayoutInflater.from(context).inflate(R.layout.item_flycard_indicator, null)
        titleView.setContentView(contentView)
        val title = contentView.findViewById<TextView>(R.id.tv_title)
        val coverImg = contentView.findViewById<ImageView>(R.id.iv_img_cover)
        val iconImg = contentView.findViewById<ImageView>(R.id.iv_img)
        Glide.with(iconImg.context).load(channels?.get(index)?.thumb).x0(R.drawable.vc_default_image_1_1).into(iconImg)
        title.text = channels?.get(index)?.name
        titleView.setOnPagerTitleChangeListener(TitleSelectionListener(title,coverImg))
        // Clicking a title moves the pager straight to its index.
        titleView.setOnClickListener { viewPager.currentItem = index }
        return titleView
    }



    /**
     * Returning null means no view is supplied from this method.
     */
    override fun b(context: Context?): c_2? {
        return null
    }

    /**
     * Each selected title is bold, theme red, with a visible 48 icon. Each unselected title is
     * normal weight, black_p50, with an invisible 42 icon.
     */
    class TitleSelectionListener(private val titleView:TextView,private val iconView:ImageView): CommonPagerTitleView.OnPagerTitleChangeListener {
        override fun b(index: Int, totalCount: Int) {
            titleView.paint.isFakeBoldText = false
            titleView.tintTextColor(ContextCompat.getColor(titleView.context, R.color.black_p50))
            // INVISIBLE rather than GONE, so the icon still takes layout space at the 42 size.
            iconView.isInvisible = true
            iconView.updateLayoutParams {
                width = p1_2.b(42.0f)
                height = p1_2.b(42.0f)
            }

        }

        override fun c(index: Int, totalCount: Int) {
            titleView.paint.isFakeBoldText = true
            titleView.tintTextColor(ContextCompat.getColor(titleView.context, R.color.color_theme_red))
            iconView.isVisible = true
            iconView.updateLayoutParams {
                width = p1_2.b(48.0f)
                height = p1_2.b(48.0f)
            }
        }

        /**
         * The fraction callbacks are empty, so the style changes all at once in b and c, with no
         * blend while swiping.
         */
        override fun a(index: Int, totalCount: Int, fraction: Float, leftToRight: Boolean) {

        }

        override fun d(index: Int, totalCount: Int, fraction: Float, leftToRight: Boolean) {

        }

    }
}
