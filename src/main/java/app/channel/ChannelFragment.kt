package app.channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.advert.ChannelUtil
import app.main.adapters.ChannelNavigatorAdapter
import app.main.adapters.ChannelPagerAdapter
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.main.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * The fly-card channel (FlyCardActivity, opened with the "channel" extra): its sub-channels as
 * titles with icons over a pager of card lists (FlyCardListFragment), one list per sub-channel.
 */
class ChannelFragment : Fragment() {

    var channels: List<ChannelBean> = emptyList()
    lateinit var viewPager: ViewPager2
    lateinit var indicator: MagicIndicator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_flycard_channel, container, false)
        viewPager = view.findViewById(R.id.view_pager2)
        indicator = view.findViewById(R.id.magic_indicator)
        // The titles follow the pager, as MagicIndicator's helper does for the older ViewPager.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                indicator.onPageScrollStateChanged(state)
            }
        })
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val channel = arguments?.getParcelable<ChannelBean>("channel") ?: return
        val params = ChannelListParams()
        params.setCode(channel.alias)
        ChannelUtil.loadChannelListAsync(context, params) { result ->
            val list = result?.list
            if (view.isAttachedToWindow || isAdded) {
                showChannels(list ?: emptyList())
            }
        }
    }

    fun showChannels(list: List<ChannelBean>) {
        channels = list
        // The card lists report the loaded detail of their current card; this screen shows no
        // more than the cards themselves.
        viewPager.adapter = ChannelPagerAdapter(this, list) { }
        val navigator = CommonNavigator(context)
        navigator.adapter = ChannelNavigatorAdapter(viewPager, list)
        indicator.navigator = navigator
    }
}
