/*
 * Binds channel items to a single-layout BaseQuickAdapter row. convert fills only the iv_img view
 * with the channel's thumbnail, and the adapter itself keeps no other state.
 */
package app.live.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util.ImageLoader;

public class ChannelNavAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {

    public ChannelNavAdapter() {
        super(R.layout.item_zzgy_ask_politics_mid_nav);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ChannelBean item) {
        ImageView iv_img = holder.getView(R.id.iv_img);
        // The 1:1 default image serves as both the placeholder and the error image. The leading 1
        // is passed to ImageLoader unchanged.
        ImageLoader.loadWithPlaceholders(1, getContext(), iv_img, item.getThumb(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
    }
}
