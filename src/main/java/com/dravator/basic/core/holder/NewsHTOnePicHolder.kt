/*
 * Binds a news item with one cover picture: the base read count, an HTML-rendered title with
 * read-state colour, the cover image and an optional picture count.
 */
package com.dravator.basic.core.holder

import android.text.Html
import android.text.TextUtils
import android.view.View
import app.adapter.NewsAtlasAdapter
import app.advert.ReadTextColors
import com.dravator.basic.core.R
import com.dravator.basic.dao.model.response.news.NewsItemBean
import image.ImageLoader

class NewsHTOnePicHolder : NewsHTBasePicHolder{
    constructor(adapter: NewsAtlasAdapter?) : super(adapter)

    override fun bindData(holder: XYBaseViewHolder, data: NewsItemBean, position: Int
    ) {
        // Sets the read count before the rest of the row.
        super.bindData(holder, data, position)
        val tvTitle = holder.getTextView(R.id.tv_title)
        val tagTitle = Html.fromHtml(data.getTitle())
        tvTitle.text = tagTitle
        ReadTextColors.applyReadColor(tvTitle, data.id)
        val mNewsPicView1 = holder.getImageView(R.id.iv_news_pic1)
        val tvPicNum = holder.getTextView(R.id.tv_pic_num)
        val articleBean = data.articleBean
        if (articleBean != null) {
            // Uses mCoverImg1_s when it is non-empty, otherwise mCoverImg_s.
            val mCoverImg = if (TextUtils.isEmpty(articleBean.mCoverImg1_s)) articleBean.mCoverImg_s else articleBean.mCoverImg1_s
            ImageLoader.with(holder.context)
                .placeholder(R.drawable.vc_default_image_4_3).load(mCoverImg).into(mNewsPicView1)

            // A count of 0 or less hides the badge; 5 shows "5".
            if (articleBean.pics > 0) {
                tvPicNum.visibility = View.VISIBLE
                tvPicNum.text = "" + articleBean.pics
            } else {
                tvPicNum.visibility = View.GONE
            }
        }

    }
}
