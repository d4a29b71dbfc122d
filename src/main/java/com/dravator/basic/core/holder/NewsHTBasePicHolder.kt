/*
 * Base binder for picture news items that shows each item's read count and can refresh only that
 * count. Full binds and payload binds both call setNewsProperties, which looks up the item's
 * properties through the adapter. Subclasses call super.bindData first, then bind their title and
 * images.
 */
package com.dravator.basic.core.holder

import android.view.View
import android.widget.TextView
import app.adapter.NewsAtlasAdapter
import app.adapter.NewsListAdapter
import app.ui.list.BaseItemBinder
import com.dravator.basic.core.R
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean

/**
 * @ Description: 图片holder基类 支持阅读数动态刷新
 */
open class NewsHTBasePicHolder : BaseItemBinder<NewsAtlasAdapter, XYBaseViewHolder, NewsItemBean>{
    /**
     * Layouts without tv_visit are skipped through getViewOrNull. A read count of 0 hides the
     * view; 42 shows "42阅读".
     */
    fun setNewsProperties(holder: XYBaseViewHolder, data: NewsItemBean, position: Int
    ){
        val tvVisit = holder.getViewOrNull(R.id.tv_visit) as TextView?
        val itemBean: NewsPropertiesBean = adapter.getPropertiesFor(data)
        tvVisit?.let {
            val readCount  = itemBean.readCount
            if (readCount == 0){
                it.visibility = View.GONE
            }else{
                it.visibility = View.VISIBLE
                it.text = readCount.toString() + "阅读"
            }
        }

    }
    constructor(adapter: NewsAtlasAdapter?) : super(adapter)

    override fun bindData(holder: XYBaseViewHolder, data: NewsItemBean, position: Int
    ) {
        setNewsProperties(holder,data,position)
    }

    override fun bindDataPayloads(
        holder: XYBaseViewHolder,
        data: NewsItemBean,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.bindDataPayloads(holder, data, position, payloads)
        if (payloads != null){
            for (payload in payloads) {
                // Only the properties-change payload rebinds here, so a partial update redraws the
                // read count without touching title or images.
                if (payload == NewsListAdapter.payloadPropertiesChange) {
                    setNewsProperties(holder,data,position)
                }
            }
        }
    }


}
