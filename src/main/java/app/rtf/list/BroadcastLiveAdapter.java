/*
 * Binds live-channel beans to rows of the rft_live_item layout: the quick adapter inflates that
 * layout for each row and calls convert whenever a row is bound, which loads the cover image and
 * fills the two text views.
 */
package app.rtf.list;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.R;

import image.ImageLoader;

/**
 * 广播列表: one row per live channel, with its cover, name and the programme on air.
 */
public class BroadcastLiveAdapter extends BaseQuickAdapter<RTFLiveBean, BaseViewHolder> {

    public BroadcastLiveAdapter() {
        super(R.layout.rft_live_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RTFLiveBean item) {
        // The placeholder is shown while the cover is loading.
        ImageLoader.with(getContext())
                .placeholder(R.drawable.vc_default_image_16_9)
                .load(item.getCoverImg())
                .into(holder.getView(R.id.iv_img));
        // Rows are reused, so both texts are set on every bind.
        holder.setText(R.id.tv_title, item.getChannelName());
        holder.setText(R.id.tv_program, item.getLiveProgramName());
    }
}
