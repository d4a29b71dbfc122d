/*
 * Binds a service item as a large card. After the parent card binding, it shows the service cover
 * and logo with placeholders, the service name with a corner radius of 3 on the holder, and the
 * description. When the description is empty, the generic service string is shown instead. Items
 * with no service bean keep only the parent binding.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;

import app.adapter.NewsListAdapter;

public class ServiceItemBigPicHolder extends NewsCardViewHolder {

    public ServiceItemBigPicHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int navType) {
        super.bindData(holder, bean, navType);
        if (bean.getServiceBean() != null) {
            ServiceBean serviceBean = bean.getServiceBean();
            holder.setRadius(3);
            holder.setImagePlaceholder(R.id.iv_service_cover, serviceBean.getmCoverImg_s(), R.drawable.vc_default_image_16_9);
            holder.setImagePlaceholder(R.id.iv_service_logo, serviceBean.getIcon(), R.drawable.vc_default_image_1_1);
            holder.setTextOrHide(R.id.tv_service_title, serviceBean.getServicename());
            String desc = TextUtils.isEmpty(serviceBean.getDescription()) ? holder.getContext().getString(R.string.service) : serviceBean.getDescription();
            holder.setTextOrHide(R.id.tv_service_description, desc);
        }
    }
}
