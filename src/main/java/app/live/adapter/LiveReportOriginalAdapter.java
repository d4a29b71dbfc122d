/*
 * Shows report pictures in the item_live_report_original layout. Each bind loads the original
 * image URL with Glide and falls back to the thumbnail when no original is set. A 16:9 default
 * image is shown while loading and when the load fails.
 */
package app.live.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.live.LiveReportPictureBean;
import com.dravator.basic.news.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * ************* 微察大图Adapter ***************
 */


public class LiveReportOriginalAdapter extends BaseQuickAdapter<LiveReportPictureBean, BaseViewHolder> {

    public LiveReportOriginalAdapter() {
        super(R.layout.item_live_report_original);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveReportPictureBean item) {
        ImageView iv_image = holder.getView(R.id.iv_image);
        // The original is tried first, which reverses the order used by
        // LiveReportThumbnailAdapter, so this view gets the large image whenever one exists.
        Glide
                .with(getContext())
                .load(!TextUtils.isEmpty(item.getOriginal()) ? item.getOriginal() : item.getThumbnail())
                .error(R.drawable.vc_default_image_16_9)
                .placeholder(R.drawable.vc_default_image_16_9)
                .into(iv_image);
    }
}
