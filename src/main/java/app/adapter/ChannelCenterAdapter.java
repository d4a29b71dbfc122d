/*
 * Binds channel entries into the channel-center grid cell, loading each channel's thumbnail into
 * the logo with the square default drawable as both placeholder and error image, and writing the
 * channel name into the label. Every row uses one layout and view type 0, and null items are not
 * bound, so a recycled view keeps its earlier content.
 */
package app.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

import app.util.ImageLoader;

public class ChannelCenterAdapter extends BaseNewsListAdapter<ChannelBean, XYBaseViewHolder> {

    public ChannelCenterAdapter(Context context, @Nullable List<ChannelBean> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_child_channel_center;
    }

    @Override
    public void convertItem(@NonNull XYBaseViewHolder helper, int position, ChannelBean item) {
        if (null != item) {
            final ImageView ivChannelLogo = helper.getView(R.id.iv_channel_logo);
            ImageLoader.loadWithPlaceholders(1, helper.getContext(), ivChannelLogo, item.getThumb(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
            helper.setTextOrHide(R.id.tv_channel_name, item.getName());
        }
    }


    @Override
    public int getItemType(int position) {
        return 0;
    }
}
