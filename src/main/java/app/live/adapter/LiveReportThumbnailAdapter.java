/*
 * Shows report pictures as small images and draws a 2dp border around the selected one. A full
 * bind loads the thumbnail, or the original when no thumbnail is set, and then applies the border.
 * A partial bind carrying the PAYLOAD_REFRESH payload only updates the border, so a selection
 * change does not reload any image. To move the selection, set isSelected on the affected items
 * and notify their positions with that payload.
 */
package app.live.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.live.LiveReportPictureBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * ************************** 微察 顶部小图Adapter *************************************
 */

public class LiveReportThumbnailAdapter extends BaseQuickAdapter<LiveReportPictureBean, BaseViewHolder> {

    /**
     * Integer payload that marks a partial refresh limited to the selection border. Pass it when
     * notifying changed items.
     */
    public static final int PAYLOAD_REFRESH = 666;

    public LiveReportThumbnailAdapter() {
        super(R.layout.item_live_report_thumbnail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveReportPictureBean item) {
        RCImageView iv_image = holder.getView(R.id.iv_image);
        Glide
                .with(getContext())
                .load(!TextUtils.isEmpty(item.getThumbnail()) ? item.getThumbnail() : item.getOriginal())
                .error(R.drawable.vc_default_image_16_9)
                .placeholder(R.drawable.vc_default_image_16_9)
                .into(iv_image);

        updateStroke(holder, item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveReportPictureBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        if (payloads == null || payloads.isEmpty()) {
            return;
        }
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                int refreshType = (int) payload;
                if (refreshType == PAYLOAD_REFRESH) {
                    updateStroke(holder, item);
                }
            }
        }
    }

    public final void updateStroke(BaseViewHolder holder, LiveReportPictureBean item) {
        RCImageView iv_image = holder.getView(R.id.iv_image);
        // The width is set in both states, so a recycled holder loses its border when its new item
        // is not selected. dp2px converts 2dp to pixels for the screen density.
        iv_image.setStrokeWidth(item.isSelected() ? SizeUtils.dp2px(2.0F) : 0);
    }
}
