/*
 * Binds a media name row with a selection tick and a trailing flag icon chosen by the media id.
 * The tick and the flag are both set on every bind, so a row reused for another item does not keep
 * an earlier icon or tick.
 */
package com.dravator.basic.me.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.me.R;

import app.ui.list.BaseItemBinder;

public class MediaPaiNameHolder extends BaseItemBinder {

    public MediaPaiNameHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }


    @Override
    public void bindData(XYBaseViewHolder holder, Object item, int position) {
        MediaIdListBean mediaIdListBean = (MediaIdListBean) item;
        ImageView ivTag = holder.getImageView(R.id.iv_select_tag);
        TextView tvMediaName = holder.getTextView(R.id.tv_media_name);
        tvMediaName.setText(mediaIdListBean.getName());
        ivTag.setVisibility(mediaIdListBean.getSelect() == 1 ? View.VISIBLE : View.GONE);

        // The id persion gets the personal flag at the end of the text, an empty or null id gets
        // no icon, and every other id gets the media flag.
        if (TextUtils.equals(mediaIdListBean.getMediaId(), "persion")) {
            Drawable personalFlag = tvMediaName.getContext().getResources().getDrawable(R.mipmap.ic_personal_flag);//这里获取了资源文件--
            personalFlag.setBounds(0, 0, personalFlag.getMinimumWidth(), personalFlag.getMinimumHeight());
            tvMediaName.setCompoundDrawablesWithIntrinsicBounds(null, null, personalFlag, null);

        } else if (TextUtils.isEmpty(mediaIdListBean.getMediaId())) {
            // Clearing is needed because an earlier bind may have set a flag on this same text
            // view.
            tvMediaName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            Drawable mediaFlag = tvMediaName.getContext().getResources().getDrawable(R.mipmap.ic_media_flag);//这里获取了资源文件--
            mediaFlag.setBounds(0, 0, mediaFlag.getMinimumWidth(), mediaFlag.getMinimumHeight());
            tvMediaName.setCompoundDrawablesWithIntrinsicBounds(null, null, mediaFlag, null);
        }
    }
}
