package app.live.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;

import baseadapter.BaseRecyclerAdapter;
import app.util.ImageLoader;

public class ChannelNavAdapter extends BaseRecyclerAdapter<ChannelBean, BaseViewHolderKt> {

    public ChannelNavAdapter() {
        super(R.layout.item_zzgy_ask_politics_mid_nav);
    }

    @Override
    public void convert(@NonNull BaseViewHolderKt holder, ChannelBean item) {
        ImageView iv_img = holder.getView(R.id.iv_img);
        // Only the channel thumb is bound. The same 1:1 default image is passed for both
        // placeholder slots.
        ImageLoader.loadWithPlaceholders(1, getContext(), iv_img, item.getThumb(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
    }
}
