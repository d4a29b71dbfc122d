/*
 * Binds each ChannelBean to one row: its thumb is loaded into the logo ImageView, with the same
 * default drawable passed as both placeholder arguments, and its name goes to setTextOrHide.
 */
package app.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util.ImageLoader;

/**
 * @Classname ChannelAdapter
 *
 */
public class ChannelAdapter extends BaseQuickAdapter<ChannelBean, XYBaseViewHolder> {

    public ChannelAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder holder, ChannelBean item) {
        ImageView view = (ImageView) holder.getViewOrNull(R.id.iv_channel_logo);
        // getViewOrNull is used for the logo, so a layout without that view still binds the name.
        if (view != null) {
            ImageLoader.loadWithPlaceholders(1, holder.getContext(), view, item.getThumb(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        }
        holder.setTextOrHide(R.id.tv_channel_name, item.getName());
    }
}
