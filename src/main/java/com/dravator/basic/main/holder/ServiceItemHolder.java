/*
 * Binds one ServiceBean tile. The icon is loaded into iv_livehood_pic through the holder's
 * loadImage, with vc_default_image_1_1 as the default drawable, and the service name is filled or
 * hidden.
 */
package com.dravator.basic.main.holder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.main.R;

import app.ui.list.BaseItemBinder;

import adapters.ServiceAdapter;

public class ServiceItemHolder extends BaseItemBinder<ServiceAdapter, XYBaseViewHolder, ServiceBean> {

    public ServiceItemHolder( ServiceAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ServiceBean data, int position) {
        holder.loadImage(2, R.id.iv_livehood_pic,data.getIcon(),R.drawable.vc_default_image_1_1);
        holder.setTextOrHide(R.id.tv_livehood,data.getServicename());
    }
}
