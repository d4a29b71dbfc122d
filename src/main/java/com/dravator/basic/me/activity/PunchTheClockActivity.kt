/*
 * Shows tasks split into incomplete and completed pages in a ViewPager2, under a TabLayout whose
 * labels carry live counts. The period start and end come from parseArguments, appear in a tip
 * line and are passed to each page's fragment, so they must be set before pages are created. Each
 * fragment reports its count back through PunchCountListener, and bus events can lower the
 * incomplete count; in both cases notifyDataSetChanged makes TabLayoutMediator rebuild the tabs
 * with the new numbers.
 */
package com.dravator.basic.me.activity

import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.me.follow.PunchTheClockListFragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.events.BroadcastEventBus
import com.dravator.basic.me.R
import com.dravator.basic.me.databinding.ActivityPunchTheClockBinding

import kotlinx.coroutines.launch

@Route(path = "/me/activity/PunchTheClockActivity")
class PunchTheClockActivity : BaseTitleActivity<ActivityPunchTheClockBinding>() , PunchTheClockListFragment.PunchCountListener {
    /**
     * Counts shown in the tab labels; written by the listener callbacks and TaskEventCollector,
     * read each time a label is rebuilt.
     */
    var inCompleteTaskNum = 0
    var completedTaskNum = 0
    lateinit var startTime: String
    lateinit var endTime: String
    lateinit var pagerAdapter: TaskPagerAdapter

    /**
     * Position 0 is the incomplete page and 1 the completed page, matching the tab labels; the
     * cast requires the host to be a PunchTheClockActivity.
     */
    class TaskPagerAdapter(val activity: FragmentActivity) :
        FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            val punchTheClockListFragment = PunchTheClockListFragment().newInstance(position, (activity as PunchTheClockActivity).startTime, activity.endTime)
            // The activity receives this fragment's counts through completed and inComplete.
            punchTheClockListFragment.listener = activity
            return punchTheClockListFragment
        }

        override fun getItemCount(): Int {
            return 2
        }
    }



    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // Collection runs in lifecycleScope, so it stops when the activity is destroyed; each
        // event is handled by TaskEventCollector.
        lifecycleScope.launch {
            // subscribe to events
            BroadcastEventBus.events.collect(TaskEventCollector(this@PunchTheClockActivity))
        }
    }

    override fun parseArguments(savedInstanceState: Bundle?): Boolean {
        // Both values are taken only when a saved-state bundle is present.
        savedInstanceState?.let {
            startTime = it.getString("START_TIME").toString()
            endTime = it.getString("END_TIME").toString()
        }
        return super.parseArguments(savedInstanceState)
    }

    /**
     * notifyDataSetChanged makes TabLayoutMediator rerun its label lambda so the tab shows the new
     * count.
     */
    override fun completed(rightSize: Int) {
        completedTaskNum = rightSize
        pagerAdapter.notifyDataSetChanged()
    }

    override fun inComplete(leftSize: Int) {
        inCompleteTaskNum = leftSize
        pagerAdapter.notifyDataSetChanged()
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        dividerView.visibility = View.GONE
        titleBar.visibility = View.VISIBLE
        titleBar.setTitle("打卡列表")
        titleBar.setLeftButton(0, R.drawable.ic_left_back_black) { finish() }
        val themeColor = AppThemeInstance.getInstance().themeColorRes
        viewBinding.tvTip.text = context.getString(R.string.punch_the_clock_tip,startTime,endTime)

        // Unselected tabs use black text and the selected tab the theme color.
        viewBinding.tabLayout.setTabTextColors(ContextCompat.getColor(context,R.color.black),themeColor)
        viewBinding.tabLayout.setSelectedTabIndicatorColor(themeColor)

        pagerAdapter = TaskPagerAdapter(this)
        viewBinding.viewPager.adapter = pagerAdapter
        // With only two pages, a limit of 2 keeps both fragments alive so both can report counts
        // without being visited.
        viewBinding.viewPager.offscreenPageLimit = 2
        // The selected tab gets a bold label and unselected ones plain text; both show the count
        // in small parentheses, e.g. 3 incomplete tasks gives 未完成（3件）.
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 0) {
                    tab.text =
                        Html.fromHtml(("<b><font>未完成" + "</font></b>" + "<small><font>（" + inCompleteTaskNum + "件" + "）</font></small>"))
                } else {
                    tab.text =
                        Html.fromHtml(("<b><font>已完成" + "</font></b>" + "<small><font>（" + completedTaskNum + "件" + "）</font></small>"))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.position == 0) {
                    tab.text =
                        Html.fromHtml(("<font>未完成" + "</font>" + "<small><font>（" + inCompleteTaskNum + "件" + "）</font></small>"))
                } else {
                    tab.text =
                        Html.fromHtml(("<font>已完成" + "</font>" + "<small><font>（" + completedTaskNum + "件" + "）</font></small>"))
                }
            }
        })

        // Sets the initial plain labels and rebuilds them with the current counts after every
        // adapter data change.
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab: TabLayout.Tab, position: Int ->
            if (position == 0) {
                tab.text =
                    Html.fromHtml(("<font>未完成" + "</font>" + "<small><font>（" + inCompleteTaskNum + "件" + "）</font></small>"))
            } else {
                tab.text =
                    Html.fromHtml(("<font>已完成" + "</font>" + "<small><font>（" + completedTaskNum + "件" + "）</font></small>"))
            }
        }.attach()

    }

}
