package com.dravator.basic.core.holder;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;

import app.adapter.NewsListAdapter;

/**
 * Service row with a small picture beside its name (list type 211): the picture sits left or
 * right as the list theme's layout puts it, and the row reads the item's ServiceBean like the
 * big-picture service card.
 */
public class ServicePictureHolder extends NewsCardViewHolder {

    public ServicePictureHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        super.bindData(holder, bean, position);
        // Without a service bean, only the card binding of the superclass is applied.
        ServiceBean serviceBean = bean.getServiceBean();
        if (serviceBean == null) {
            return;
        }
        holder.setRadius(3);
        holder.setImagePlaceholder(R.id.iv_service_cover, serviceBean.getmCoverImg_s(), R.drawable.vc_default_image_3_2);
        holder.setTextOrHide(R.id.tv_news_title, serviceBean.getServicename());
    }
}
