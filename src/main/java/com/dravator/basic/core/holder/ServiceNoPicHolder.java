/*
 * Binds a service item as a card with no cover. After the parent card binding, it shows the
 * service icon through setImageWithMode with mode 0, the service name, and the description. When
 * the description is empty, the generic service string is shown instead. A missing service bean
 * leaves only the parent binding.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;

import app.adapter.NewsListAdapter;

public class ServiceNoPicHolder extends NewsCardViewHolder {

    public ServiceNoPicHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int navType) {
        super.bindData(holder, bean, navType);
        if (bean.getServiceBean() != null) {
            ServiceBean serviceBean = bean.getServiceBean();
            holder.setImageWithMode(0, R.id.iv_service_logo, serviceBean.getIcon());
            holder.setTextOrHide(R.id.tv_service_title, serviceBean.getServicename());
            String desc = TextUtils.isEmpty(serviceBean.getDescription()) ? holder.getContext().getResources().getString(R.string.service) : serviceBean.getDescription();
            holder.setTextOrHide(R.id.tv_service_description, desc);
        }
    }
}
