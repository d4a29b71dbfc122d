/*
 * Hosts two child pages in a ViewPager, shares at index 0 and exposures at index 1, with two tab
 * labels that select them. A mode value drives a select-and-delete flow: 0 is normal, 1 shows the
 * option bar and puts a child page in select mode, and 2 deletes the selection on the current page
 * after confirmation. applyMode changes the views but never stores mode, so each caller assigns
 * mode right after calling it. The exposure page loads its data only the first time it is shown.
 * Each page change tells the host activity whether to show its add button.
 */
package app.me.follow

import app.me.adapter.FragmentPagerListAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dravator.basic.core.widget.ConfirmTitlePopView
import com.dravator.basic.me.activity.PersonHomeActivity
import com.dravator.basic.me.databinding.FragmentSeeBinding
import app.ui.BaseViewBindingFragment

class PersonPostFragment : BaseViewBindingFragment<FragmentSeeBinding>(){

    var shareFragment: SeeShareFragment? = null
    var exposureFragment: SeeExposureFragment? = null
    /**
     * Becomes true once the exposure page has been asked to load, so later visits to page 1 do not
     * load it again.
     */
    var dataLoaded = false

    var mode = 0
    /**
     * Read from arguments on first use; if there are no arguments, the value is an empty string.
     */
    val m2oId:String by lazy {
        arguments?.getString("m2oId").orEmpty()
    }

    private var confirmPopView:ConfirmTitlePopView?=null

    val fragments = mutableListOf<Fragment>()

    fun newInstance(m2oId:String) = PersonPostFragment().apply {
        arguments = Bundle().apply {
            putString("m2oId", m2oId)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

    }
    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        shareFragment = SeeShareFragment().newInstance(m2oId)

        fragments.add(shareFragment!!)
        exposureFragment = SeeExposureFragment.withM2oId(m2oId)
        fragments.add(exposureFragment!!)

        viewBinding.viewPager.adapter = FragmentPagerListAdapter(childFragmentManager, fragments)
        // With only two pages, a limit of 1 keeps both child fragments alive while the other one
        // is shown.
        viewBinding.viewPager.offscreenPageLimit = 1
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {

            }

            override fun onPageSelected(i: Int) {
                // Changing page ends select mode on both children. applyMode does nothing if mode
                // is already 0.
                selectTab(i)
                applyMode(0)
                mode = 0
                //晒播页首次切换时加载数据
                if (i == 1 && !dataLoaded) {
                    exposureFragment?.getData()
                    dataLoaded = true
                }
                (activity as PersonHomeActivity).setIvAddVisibility(
                    if (i == 0) {
                        // The activity gets 1 or 0: on page 0 from whether the share page has
                        // data, on page 1 from the exposure page's hasMore.
                        if (shareFragment?.hasData == true) 1 else 0
                    } else {
                        if (exposureFragment?.hasMore == true) 1 else 0
                    }
                )
            }

            override fun onPageScrollStateChanged(i: Int) {

            }

        })

        selectTab(0)

        // 隐藏设置按钮(其他用户)
        val m2oid =  (activity as PersonHomeActivity).getM2oid()
        // The settings button is shown only when the activity's m2oid is empty.
        viewBinding.tvSetting.visibility =if (m2oid.isEmpty()) View.VISIBLE else View.GONE


        viewBinding.tvShare.setOnClickListener {

            selectTab(0)
        }
        viewBinding.tvExposure.setOnClickListener {
            selectTab(1)
        }
        viewBinding.tvSetting.setOnClickListener {
            applyMode(1)
            mode = 1
        }
        viewBinding.tvCancel.setOnClickListener {
            applyMode(0)
            mode = 0
        }

        viewBinding.tvDelete.setOnClickListener {
            val selectCnt:Int
            if (viewBinding.viewPager.currentItem == 0) {
                // Counts the selection on the page now showing. If nothing is selected, the tap
                // does nothing.
                selectCnt = shareFragment?.countSelected()!!
            } else {
                selectCnt = exposureFragment?.countSelected()!!
            }
            if (selectCnt > 0) {
                showDeleteConfirm()
            }
        }
    }

    fun showDeleteConfirm() {
        confirmPopView = ConfirmTitlePopView(
            activity,
            "确定要删除吗",
            "取消",
            "确定",
            object : ConfirmTitlePopView.OnConfirmListener {
                override fun onCancel() {
                    confirmPopView?.dismiss()
                }

                override fun onConfirm() {
                    // Mode 2 hides the option bar, shows the select button again and deletes on
                    // the current page. mode is then set to 0, not 2.
                    applyMode(2) //删除的后续逻辑
                    mode = 0
                    confirmPopView?.dismiss()
                }
            },
        )
        confirmPopView?.showPopupWindow()
    }

    fun applyMode(mode: Int) {
        // Compares against the stored mode, which callers update only after this returns, so
        // passing the current mode changes nothing. Example: with mode 0, tapping select calls
        // applyMode(1). The bar appears, only the page now showing enters select mode, and mode
        // then becomes 1.
        if (this.mode == mode) return

        // 切换显示“选择删除-取消-删除”
        viewBinding.llOption.visibility = if (mode == 1) View.VISIBLE else View.GONE

        // 切换显示“选择”按钮
        viewBinding.tvSetting.visibility = if (mode == 1) View.GONE else View.VISIBLE

        if (mode == 0 || mode == 1) {
            if (mode == 1) {
                if (viewBinding.viewPager.currentItem == 0) {
                    shareFragment?.applySelectMode(mode)
                } else {
                    // 晒播页切换
                    exposureFragment?.changeSelectMode(mode)
                }
            } else {
                // Leaving select mode resets both pages, because either one may have been put in
                // select mode.
                shareFragment?.applySelectMode(mode)
                exposureFragment?.changeSelectMode(mode)
            }
        } else {
            if (viewBinding.viewPager.currentItem == 0) {
                // 分享页删除
                shareFragment?.deleteSelected()
            } else {
                // 晒播页删除
                exposureFragment?.deleteSelected()
            }
        }
    }


    fun selectTab(tabIndex: Int) {
        viewBinding.tvShare.isSelected = false
        viewBinding.tvExposure.isSelected = false




        // If this changes the page, the pager's listener runs onPageSelected; the tab labels are
        // then marked to match tabIndex.
        viewBinding.viewPager.currentItem = tabIndex
        if (tabIndex == 0) {
            viewBinding.tvShare.isSelected = true
        } else {
            viewBinding.tvExposure.isSelected = true
        }
    }

    fun setIvAddVisibility(visibility: Int) {
        (activity as PersonHomeActivity).setIvAddVisibility(visibility)
    }

    fun getCurrentTabIndex(): Int = viewBinding.viewPager.currentItem

    fun refreshShareFragment() {
        // Reloads the share page's data through its own getData.
        shareFragment?.getData()
    }
}
