/*
 * Binds one selectable media name row: the name, a selection tick, and a trailing flag icon chosen
 * from the media id.
 */
package com.dravator.basic.subscribe.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.subscribe.R;

public class MediaPaiNameHolder extends BaseItemBinder {

    public MediaPaiNameHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, Object bean, int position) {
        MediaIdListBean mediaIdListBean = (MediaIdListBean) bean;
        ImageView ivTag = holder.getImageView(R.id.iv_select_tag);
        TextView tvMediaName=holder.getTextView(R.id.tv_media_name);
        tvMediaName.setText(mediaIdListBean.getName());
        // The tick shows only when select is 1; 0 or any other value hides it.
        ivTag.setVisibility(mediaIdListBean.getSelect() == 1 ? View.VISIBLE : View.GONE);

        // The media id picks the right-hand drawable in three cases. The exact id "persion" gets
        // ic_personal_flag, and a null or empty id clears all compound drawables. Any other id
        // gets ic_media_flag. Every case sets the drawables, so a recycled row never keeps an
        // earlier row's flag.
        if (TextUtils.equals(mediaIdListBean.getMediaId(),"persion")){
            Drawable drawable = tvMediaName.getContext().getResources().getDrawable((R.mipmap.ic_personal_flag));
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvMediaName.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
        }else if (TextUtils.isEmpty(mediaIdListBean.getMediaId())){
            tvMediaName.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }else{
            Drawable drawable = tvMediaName.getContext().getResources().getDrawable((R.mipmap.ic_media_flag));
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvMediaName.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
        }
    }

}
