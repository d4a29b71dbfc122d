/*
 * Hosts a three-page screen of follow, fans and find-people lists, driven by intent extras, with
 * one search bar above the pager. initWidget builds the fragments, links the pager to a
 * MagicIndicator tab strip, and registers page, editor and text listeners before jumping to the
 * requested start page. The search box is shared state: searchKey reads its trimmed text, page
 * changes reset it, and submitting it sends the query to the follow list or to findFragment
 * depending on the current page. Status bar icons are switched to dark both in onPreInit and
 * whenever isTransparentStatusBar is called.
 */
package com.dravator.basic.me.activity

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView.OnEditorActionListener
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import app.me.adapter.FragmentPagerListAdapter
import dialog.DialogHelper
import app.me.follow.FollowListFragment
import app.me.follow.PersonFollowFragment
import app.me.follow.PersonFollowFragment2
import app.util2.StatusBarUtil

import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.basic.me.databinding.ActivityPersonFollowBinding

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

@Route(path = "/me/PersonFollowActivity")
class PersonFollowActivity : BaseViewBindingActivity<ActivityPersonFollowBinding>() {
    lateinit var followFragment: PersonFollowFragment2
    lateinit var fansFragment: FollowListFragment
    lateinit var findFragment: PersonFollowFragment
    private var loadingDialog: Dialog? = null

    /**
     * Order must match the fragments added in initWidget, since title i selects pager page i; its
     * size also sets the tab count.
     */
    private val tabTitles = arrayOf("关注", "粉丝", "找人")

    override fun onPreInit() {
        super.onPreInit()
        StatusBarUtil.enableDarkStatusBarIcons(this)
    }

    //关闭软键盘
    fun hideSoftKeyboard() {
        // Does nothing when no view holds focus, because the window token comes from the focused
        // view.
        val focusView = currentFocus
        if (focusView != null) {
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(focusView.windowToken,
                    0)
        }
    }

    /**
     * Does nothing when no dialog has been created yet.
     */
    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Blank or whitespace-only input is ignored once the keyboard is hidden; page 0 reloads the
     * follow list from its first page, and any other page hands the search to findFragment.
     */
    fun doSearch() {
        hideSoftKeyboard()
        if (searchKey.isNotEmpty()) {
            if (viewBinding.viewPager.getCurrentItem() == 0) {
                followFragment.reloadFromFirstPage()
            } else {
                findFragment.searchFollow()
            }
        }
    }


    /**
     * Read fresh on every access and trimmed, so "  abc " yields "abc" and spaces-only input
     * yields an empty string.
     */
    val searchKey: String
        get() = viewBinding.etSearch.getText().toString().trim()

    /**
     * Falls back to an empty string when the extra is absent; read once on first use and passed to
     * all three fragments.
     */
    val m2oid: String by lazy{
        intent.getStringExtra("m2oid") ?: ""
    }

    /**
     * Used as the initial pager index in initWidget, so the default 0 opens the follow page, 1 the
     * fans page and 2 find people.
     */
    val isFansArg: Int by lazy{
        intent.getIntExtra("isFans", 0)
    }



    /**
     * Defaults to 0 when absent; passed to the follow and fans fragments only.
     */
    val isSelfArg: Int by lazy{
        intent.getIntExtra("isSelf", 0)
    }

    override fun initWidget(b: Bundle?) {
        super.initWidget(b)

        viewBinding.ivBack.setOnClickListener { finish() }

        val fragmentList: MutableList<Fragment> = ArrayList()
        // Fragments are created once and kept in fields because the search, page and text
        // listeners call into them directly.
        followFragment = PersonFollowFragment2().newInstance(m2oid, isSelfArg)
        fansFragment = FollowListFragment.newInstance(m2oid, isSelfArg)
        findFragment = PersonFollowFragment().newInstance(m2oid)
        fragmentList.add(followFragment)
        fragmentList.add(fansFragment)
        fragmentList.add(findFragment)
        val statePagerAdapter = FragmentPagerListAdapter(supportFragmentManager, fragmentList)
        viewBinding.viewPager.adapter = statePagerAdapter

        // Adjust mode spreads the three titles across the width; ViewPagerHelper.bind keeps the
        // indicator in step with swipes.
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = commonNavigatorAdapter
        viewBinding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(viewBinding.magicIndicator, viewBinding.viewPager)
        viewBinding.emptyView.setVisibility(View.GONE)
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            // Each page switch hides the keyboard, shows the search bar only on pages 0 and 2,
            // resets hint and text, then calls the selected fragment's refresh or getData;
            // clearing the text also fires the TextWatcher below.
            override fun onPageSelected(position: Int) {
                hideSoftKeyboard()
                viewBinding.llSearch.setVisibility(if (position == 0 || position == 2) View.VISIBLE else View.GONE)
                val hint = if (position == 0) "搜索已关注的人" else "输入用户UID进行搜索"
                viewBinding.etSearch.setHint(hint)
                viewBinding.etSearch.setText("")
                when (position) {
                    0 ->
                        followFragment.onRefresh()
                    1 ->
                        fansFragment.onRefresh()
                    else ->
                        findFragment.getData()
                }
            }
        })
        // The search action runs doSearch and returns false; any other action returns true,
        // marking it handled.
        viewBinding.etSearch.setOnEditorActionListener(OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch()
                return@OnEditorActionListener false
            }
            true
        })
        viewBinding.tvSearch.setOnClickListener { doSearch() }

        // Runs after the page listener is registered, so starting on another page goes through
        // onPageSelected, e.g. isFansArg 1 hides the search bar and refreshes the fans list.
        viewBinding.viewPager.setCurrentItem(isFansArg)

        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Page 0 reacts only to explicit searches; on other pages, once findFragment reports
            // isResumeLoaded, non-empty text turns its search mode on, and an empty box turns it
            // off and calls clearSearch.
            override fun afterTextChanged(s: Editable) {
                val searkKey = viewBinding.etSearch.text.trim()
                when (viewBinding.viewPager.getCurrentItem()) {
                    0 -> {
                    }
                    else -> {
                        if (findFragment.isResumeLoaded) {
                            findFragment.setSearchMode(!searkKey.isEmpty())
                            if (searkKey.isEmpty()) findFragment.clearSearch()
                        }
                    }
                }
            }
        })
    }

    /**
     * Initialized with the instance, before initWidget runs, so it is ready when assigned to the
     * navigator.
     */
    var commonNavigatorAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getTitleView(context: Context, i: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
            colorTransitionPagerTitleView.text = tabTitles[i]
            colorTransitionPagerTitleView.textSize = 16f
            colorTransitionPagerTitleView.normalColor = Color.parseColor("#666666") //设置元素颜色
            colorTransitionPagerTitleView.selectedColor = Color.parseColor("#0081E8")
            // Clicking a title moves the pager to the same index.
            colorTransitionPagerTitleView.setOnClickListener {
                viewBinding.viewPager.setCurrentItem(i)
            }
            return colorTransitionPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val linePagerIndicator = LinePagerIndicator(context)
            linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY //设置指示器的样式
            linePagerIndicator.endInterpolator = DecelerateInterpolator(1.6f)
            linePagerIndicator.startInterpolator = AccelerateInterpolator()
            linePagerIndicator.setColors(Color.parseColor("#0081E8")) //设置指示器的颜色
            return linePagerIndicator
        }
    }

    /**
     * A new dialog is created only when none exists or the previous one is no longer showing, so
     * repeated calls during one load do not stack dialogs.
     */
    fun showLoadingDialog() {
        val dialog = loadingDialog
        if (dialog == null || !dialog.isShowing()) {
            loadingDialog = DialogHelper.showProgressDialog(this, "加载中...",
                    false) { }
        }
    }


    /**
     * Returns true and enables dark status bar icons as a side effect every time it is called.
     */
    override fun isTransparentStatusBar(): Boolean {
        StatusBarUtil.enableDarkStatusBarIcons(this)
        return true
    }


}
