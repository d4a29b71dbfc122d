/*
 * Reads a topic's detail and channel from the arguments, keeps each detail item that carries a
 * topic bean as a group, and pairs a ViewPager with a MagicIndicator strip over that same groups
 * list. The pager's adapter builds each page through an ARouter route, and the navigator's adapter
 * builds each tab title. Both adapters read groups, so it must be filled before either adapter is
 * set. ViewPagerHelper.bind ties the strip to the pager, and a tab tap moves the pager.
 */
package com.dravator.basic.news.fragment

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.topic.NewsTopicBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.news.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 专题详情带分类: a topic whose contents are split into groups (its channels). Each group of the
 * topic's detail file (an item carrying its topic group) gets one tab, and its page is the group's
 * own list ("/news/topicChannelListFragment"), handed the same channel id and name.
 */
@Route(path = "/news/TopicDetailWithChannelFragment")
open class TopicDetailWithChannelFragment : TopicCardFragment() {

    /** The topic's groups, in the order of the detail file. */
    var groups: List<NewsTopicBean> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.fragment_topic_detail_with_channel
    }

    override fun initView() {
        val args = arguments
        val detailJson: TopicDetailJsonResponse? = args?.getParcelable("topicDetailJsonResponse")
        val channelId = args?.getString("channelId")
        val channelName = args?.getString("channelName")
        // mapNotNull drops items without a topicBean, so group positions match tab and page
        // positions: detail items [A, no bean, B] give groups A at 0 and B at 1. A missing bundle
        // or detail file leaves groups empty, and both adapters then report a count of zero.
        groups = detailJson?.contentList?.mapNotNull { it.topicBean } ?: ArrayList()
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        // The pager uses the child fragment manager, so the page fragments belong to this
        // fragment. getItem is called only when a page is needed.
        viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getCount(): Int = groups.size

            override fun getItem(position: Int): Fragment {
                // The route's navigation() result is cast to Fragment. Each page gets its own
                // group bean plus the same channelId and channelName, which are null when the
                // arguments lack them.
                return ARouter.getInstance().build("/news/topicChannelListFragment")
                    .withParcelable("topicBean", groups[position])
                    .withString("channelId", channelId)
                    .withString("channelName", channelName)
                    .navigation() as Fragment
            }

            override fun getPageTitle(position: Int): CharSequence? = groups[position].title
        }
        val magicIndicator = findViewById<MagicIndicator>(R.id.magic_indicator)
        val navigator = CommonNavigator(context)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = groups.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.text = groups[index].title
                titleView.normalColor = ContextCompat.getColor(context, R.color.color_66)
                titleView.selectedColor = ContextCompat.getColor(context, R.color.color_theme_blue)
                // A tap sets the pager's page, and ViewPagerHelper.bind below carries the pager's
                // scrolling back to the strip.
                titleView.setOnClickListener { viewPager.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context)
            }
        }
        magicIndicator.navigator = navigator
        // This runs after the navigator is set, so the indicator already has its titles when it
        // starts following the pager.
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    override fun onBackPressed(): Boolean {
        return false
    }
}
