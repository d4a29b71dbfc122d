/*
 * Binds each feedback attachment to an ImageView by handing its path to Glide, with a fixed
 * picture shown while it loads.
 */
package adapters;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.feedback.FeedbackAttachBean;
import com.dravator.basic.me.R;

/**
 * The pictures attached to a feedback, one square tile each, loaded from their addresses.
 */
public class FeedbackImageAdapter extends BaseQuickAdapter<FeedbackAttachBean, BaseViewHolder> {

    public FeedbackImageAdapter() {
        super(R.layout.item_feedback_image);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FeedbackAttachBean item) {
        ImageView image = holder.getView(R.id.iv_image);
        // Glide.with(image) ties the request to the view, and into(image) replaces any earlier
        // request on a recycled tile.
        Glide.with(image).load(item.getPath()).placeholder(R.drawable.vc_default_image_16_9).into(image);
    }
}
