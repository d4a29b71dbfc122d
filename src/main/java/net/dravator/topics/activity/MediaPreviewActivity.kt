/*
 * parseArguments reads the picture paths and the start index. initWidget then builds a ViewPager
 * in code whose adapter makes one ImageView per path, loads the picture into it and removes it
 * when the pager releases the page. The pager goes into the base layout's content view and is
 * moved to the start index.
 */
package net.dravator.topics.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.util.ImageLoader
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding
import net.dravator.topics.R

/**
 * Full-size preview of the pictures a screen hands over ("/topics/MediaPreviewActivity", extras
 * MEDIA_LIST, their paths, and SELECT_INDEX, the one tapped): one page each, opened on the tapped
 * one; the title bar's back closes it.
 */
@Route(path = "/topics/MediaPreviewActivity")
class MediaPreviewActivity : BaseViewBindingActivity<ActivityBaseTitleVBinding>() {

    var mediaList: List<String> = emptyList()
    var selectIndex = 0
    lateinit var pager: ViewPager

    override fun parseArguments(bundle: Bundle?): Boolean {
        if (bundle != null) {
            // A missing list becomes empty, so the pager has no pages; a missing index reads as 0,
            // the first picture.
            mediaList = bundle.getStringArrayList("MEDIA_LIST") ?: emptyList()
            selectIndex = bundle.getInt("SELECT_INDEX")
        }
        return super.parseArguments(bundle)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        binding.navTitleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black)
        binding.navTitleBar.setLeftBtnOnClickListen { finish() }
        pager = ViewPager(this)
        // A view without an id does not save its state, so the pager gets a fresh id.
        pager.id = View.generateViewId()
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = mediaList.size

            // The page's key is the ImageView itself, as returned by instantiateItem.
            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context)
                ImageLoader.loadWithDefaults(0, container.context, image, mediaList[position])
                container.addView(image)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        (binding.viewContent as ViewGroup).addView(pager)
        // This is set after the adapter because without one the pager ignores the call. With an
        // adapter, an index past the end moves to the last page.
        pager.currentItem = selectIndex
    }
}
