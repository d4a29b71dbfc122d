/*
 * Binds one followed media in a compact list: a logo with a circular placeholder, the name and a
 * verified badge.
 */
package com.dravator.basic.subscribe.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.ui.list.BaseItemBinder;
import app.util.ImageLoader;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;
import subscription.MediaFollowAdapter;

public class MediaFollowItemHolder extends BaseItemBinder<MediaFollowAdapter, XYBaseViewHolder, SubscribeBean> {

    public MediaFollowItemHolder(MediaFollowAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, SubscribeBean bean, int position) {
        ImageView ivLogo = holder.getImageView(R.id.iv_logo);
        // A null or empty logo URL sets the placeholder directly instead of calling the loader,
        // which replaces any image a recycled row still shows. Otherwise ImageLoader.loadWithScale
        // loads the URL with the same placeholder.
        if(TextUtils.isEmpty(bean.getLogo())){
            ivLogo.setImageResource(R.drawable.ic_circle_replace);
        }else {
            ImageLoader.loadWithScale(3, holder.getContext(), ivLogo, bean.getLogo(), R.drawable.ic_circle_replace);
        }
        holder.setTextOrHide(R.id.tv_name, bean.getName());

        // Only the value 1 shows the verified badge; any other value hides it.
        holder.setVisibility(R.id.iv_v, bean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);
    }

}
