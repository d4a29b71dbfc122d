/*
 * Binds channel entries into card-style channel-center cells, choosing for each item between a
 * bundled icon and a remotely loaded thumbnail, then writing the channel name. All rows share one
 * layout and view type 0.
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

import app.advert.IconUtil;
import app.util.ImageLoader;

public class ChannelCenterCardAdapter extends BaseNewsListAdapter<ChannelBean, XYBaseViewHolder> {

    public ChannelCenterCardAdapter(Context context, @Nullable List<ChannelBean> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_child_channel_center_card;
    }

    @Override
    public void convertItem(@NonNull XYBaseViewHolder helper, int position, ChannelBean item) {
        if (null != item) {
            final ImageView ivChannelLogo = helper.getView(R.id.iv_channel_logo);

            // Ids prefixed with icon_ select a local icon through IconUtil by id; any other id
            // falls back to loading the thumbnail URL, with the square default image as
            // placeholder and error image.
            if(item.getId().startsWith("icon_")) {
                IconUtil.setIconResource(ivChannelLogo, item.getId());
            } else
                ImageLoader.loadWithPlaceholders(1, helper.getContext(), ivChannelLogo, item.getThumb(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
            helper.setTextOrHide(R.id.tv_channel_name, item.getName());
        }
    }


    @Override
    public int getItemType(int position) {
        return 0;
    }
}
