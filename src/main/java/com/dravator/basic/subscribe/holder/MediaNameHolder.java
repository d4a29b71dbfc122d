/*
 * Raw-typed binder that writes a media entry's name into tv_media_name.
 */
package com.dravator.basic.subscribe.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.subscribe.R;

public class MediaNameHolder extends BaseItemBinder {

    public MediaNameHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, Object bean, int position) {
        // Every bean bound here must be a MediaIdListBean, or this cast throws ClassCastException.
        MediaIdListBean mediaIdListBean = (MediaIdListBean) bean;
        holder.setTextOrHide(R.id.tv_media_name, mediaIdListBean.getName());

    }

}
