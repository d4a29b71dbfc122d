/*
 * Binds a picture advert row. The first picture of the advert is loaded with its aspect ratio, and
 * a label is shown for the advert. A row without advert data is left unchanged.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.advert.AdvertFileBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.adapter.NewsListAdapter;
import app.ui.list.BaseItemBinder;
import app.util2.CoverImageLoader;

import java.util.List;

public class NewsAdvertPictureHolder extends BaseItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {


    public NewsAdvertPictureHolder(NewsListAdapter adapter) {
        super(adapter);
    }


    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        AdvertBean advertBean = item.getAdvertBean();
        if (advertBean != null) {
            List<AdvertFileBean> picList = advertBean.getPicList();
            if (picList != null && !picList.isEmpty()) {
                // Only the first entry of the picture list is shown. A null first entry skips the
                // image but still sets the label.
                AdvertFileBean advertFileBean = picList.get(0);
                if (advertFileBean != null) {
                    String ratio = advertFileBean.getRatio();
                    // A ratio has to contain ':' to be used. "4:3" is kept, while an empty value
                    // or "1.5" falls back to "16:9".
                    if (TextUtils.isEmpty(ratio) || !ratio.contains(":")) {
                        ratio = "16:9";
                    }
                    CoverImageLoader.getInstance().load(holder.getContext(), holder.getImageView(R.id.iv_news_pic), 1, ratio, 24);
                    holder.setImageSized(R.id.iv_news_pic, advertFileBean.getUrl(), R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
                }
            }

            // An empty label is replaced by a fixed default label text, so the label view is
            // always shown for an advert.
            String label = advertBean.getLabel();
            if (TextUtils.isEmpty(label)) {
                label = "广告";
            }
            holder.setTextOrHide(R.id.tv_label, label);
        }


    }
}
