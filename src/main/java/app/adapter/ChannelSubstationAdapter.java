/*
 * Binds each ChannelBean to a row inflated from list_item_channel_substation, showing the
 * channel's name as the title and loading its thumbnail into the row's image view.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;

import image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ChannelSubstationAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {

    public ChannelSubstationAdapter() {
        super(R.layout.list_item_channel_substation);
    }

    @Override
    public void convert(BaseViewHolder helper, ChannelBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        ImageView ivImg = helper.getView(R.id.iv_img);
        tvTitle.setText(item.getName());
        // The default square image is set as the placeholder shown in the image view while the
        // thumbnail from getThumb() is being loaded.
        ImageLoader.with(this.getContext()).placeholder(R.drawable.vc_default_image_1_1).load(item.getThumb())
                .into(ivImg);
    }

}
