/*
 * Loads the three cover images for items whose getUarDataBean() is non-null and resets this
 * layout's per-item controls. All other binding is inherited from NewsThreePicHolder.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.UarDataBean;

import app.adapter.NewsListAdapter;

public class NewsThreePicL1R2Holder extends NewsThreePicHolder {


    public NewsThreePicL1R2Holder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindUar(XYBaseViewHolder ih, NewsItemBean news, int position) {
        UarDataBean uarDataBean = news.getUarDataBean();
        // Items without UAR data get no image calls here, so the three picture views are not set
        // by this method.
        if (uarDataBean != null) {
            ih.setImageDefault(R.id.iv_news_pic1, uarDataBean.getmCoverImg1_s());
            ih.setImageDefault(R.id.iv_news_pic2, uarDataBean.getmCoverImg2_s());
            ih.setImageDefault(R.id.iv_news_pic3, uarDataBean.getmCoverImg3_s());
        }
    }

    @Override
    public void resetView(XYBaseViewHolder ih, NewsItemBean news, int position) {
        ih.setRadius(3);
        ih.setVisibility(R.id.iv_play_news, View.GONE);
        int ivNewsClose = R.id.iv_news_close;
        // The close button is visible only when the adapter's listPattern equals 107 and the item
        // is not fixed. Its click listener is attached with the current position either way.
        ih.setVisibility(ivNewsClose, getAdapter().listPattern == 107 && !news.isFixed() ? View.VISIBLE : View.GONE);
        setOnItemViewClickListener(ih.getView(ivNewsClose), position);
        ih.setVisibility(R.id.ll_subscribe_info, View.GONE);
    }
}
