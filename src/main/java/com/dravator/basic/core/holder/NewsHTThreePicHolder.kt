/*
 * Binds a news item with three pictures: the base read count first, then the HTML title with
 * read-state colour, three images and an optional picture count. Image URLs fall back in a chain,
 * so each slot has a URL to load even when only one cover field is filled.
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

class NewsHTThreePicHolder : NewsHTBasePicHolder{
    constructor(adapter: NewsAtlasAdapter) : super(adapter)

    override fun bindData(holder: XYBaseViewHolder, data: NewsItemBean, position: Int
    ) {
        super.bindData(holder, data, position)
        val tvPicNum = holder.getTextView(R.id.tv_pic_num)
        val mNewsPicView1 = holder.getImageView(R.id.iv_news_pic1)
        val mNewsPicView2 = holder.getImageView(R.id.iv_news_pic2)
        val mNewsPicView3 = holder.getImageView(R.id.iv_news_pic3)

        val tvTitle = holder.getTextView(R.id.tv_title)
        val tagTitle = Html.fromHtml(data.getTitle())
        tvTitle.text = tagTitle

        ReadTextColors.applyReadColor(tvTitle, data.id)

        val articleBean = data.articleBean
        if (articleBean != null) {
            // The first slot prefers mCoverImg1_s and falls back to mCoverImg_s.
            val mCoverImg: String = if (TextUtils.isEmpty(articleBean.mCoverImg1_s)) articleBean.mCoverImg_s else articleBean.mCoverImg1_s
            // Slots two and three use their own cover when non-empty, otherwise repeat the first
            // slot. With only mCoverImg_s set, all three show that image.
            val mImg2: String = if (TextUtils.isEmpty(articleBean.mCoverImg2_s)) mCoverImg else  articleBean.mCoverImg2_s
            val mImg3: String = if (TextUtils.isEmpty(articleBean.mCoverImg3_s)) mCoverImg else  articleBean.mCoverImg3_s
            // Each slot shows the 4:3 default drawable until its image loads.
            ImageLoader.with(holder.context).placeholder(R.drawable.vc_default_image_4_3).load(mCoverImg).into(mNewsPicView1)
            ImageLoader.with(holder.context).placeholder(R.drawable.vc_default_image_4_3).load(mImg2).into(mNewsPicView2)
            ImageLoader.with(holder.context).placeholder(R.drawable.vc_default_image_4_3).load(mImg3).into(mNewsPicView3)
            // A count of 0 or less hides the badge; 12 shows "12".
            if (articleBean.pics > 0) {
                tvPicNum.visibility = View.VISIBLE
                tvPicNum.text = "" + articleBean.pics
            } else {
                tvPicNum.visibility = View.GONE
            }
        }
    }
}
