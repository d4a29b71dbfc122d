package com.dravator.basic.core.holder;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;

import app.adapter.NewsMultiTypeAdapter;
import app.ui.list.BaseItemBinder;

/**
 * One service in the horizontal list of a service card: its icon over its name.
 */
public class ServiceStyleItemHolder extends BaseItemBinder<NewsMultiTypeAdapter, XYBaseViewHolder, NewsItemBean> {

    public ServiceStyleItemHolder(NewsMultiTypeAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        ServiceBean serviceBean = item.getServiceBean();
        // An item without a service bean falls back to the news item's own picture and title.
        if (serviceBean == null) {
            holder.setImagePlaceholder(R.id.iv_service_icon, item.getCarouselImgUrl(), R.drawable.vc_default_image_1_1);
            holder.setTextOrHide(R.id.tv_service_name, item.getTitle());
            return;
        }
        holder.setImagePlaceholder(R.id.iv_service_icon, serviceBean.getIcon(), R.drawable.vc_default_image_1_1);
        holder.setTextOrHide(R.id.tv_service_name, serviceBean.getServicename());
    }
}
