package com.dravator.module_politics.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseFragment
import com.dravator.module_politics.R
import com.google.android.material.tabs.TabLayout

/**
 * The politics home of the main tabs: one page of questions for each kind of the
 * main_politics_type array (kind 1 first), with the question search, asking a question and the
 * user's own questions at the top.
 */
@Route(path = "/politics/newPoliticFragment")
class NewPoliticFragment : BaseFragment() {

    private lateinit var viewPager: ViewPager

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_politic
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        val titles = resources.getStringArray(R.array.main_politics_type)
        viewPager = findViewById(R.id.view_pager)
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = titles.size

            override fun getPageTitle(position: Int): CharSequence = titles[position]

            override fun getItem(position: Int): Fragment {
                val fragment = NewPoliticListFragment()
                fragment.arguments = Bundle().apply { putInt("politicType", position + 1) }
                return fragment
            }
        }
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(viewPager)
        // The search looks among the questions of the kind on show.
        findViewById<android.view.View>(R.id.iv_search).setOnClickListener {
            ARouter.getInstance().build("/politics/PoliticsQuestionSearchActivity")
                .withInt("type", viewPager.currentItem + 1)
                .navigation(it.context)
        }
        findViewById<android.view.View>(R.id.tv_ask).setOnClickListener {
            ARouter.getInstance().build("/politics/PoliticAddQaActivity").navigation(it.context)
        }
        findViewById<android.view.View>(R.id.tv_mine).setOnClickListener {
            ARouter.getInstance().build("/politics/MyPoliticsActivity").navigation(it.context)
        }
    }
}
