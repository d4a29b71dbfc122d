/*
 * Binds LiveReportPictureBean items into a grid cell image. It loads the thumbnail URL when one is
 * present and otherwise the original, with the square default image as both placeholder and error
 * image.
 */
package app.live.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.live.LiveReportPictureBean;
import com.dravator.basic.news.R;

public class LiveReportPictureAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<LiveReportPictureBean, BaseViewHolder> {

    public LiveReportPictureAdapter() {
        super(R.layout.item_live_room_grid);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, LiveReportPictureBean item) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_image);
        // TextUtils.isEmpty is true for null as well as for zero length, so in either case the
        // original URL is loaded.
        Glide.with(getContext()).load(!TextUtils.isEmpty(item.getThumbnail())
                ?item.getThumbnail():item.getOriginal()).error(R.drawable.vc_default_image_1_1).placeholder(R.drawable.vc_default_image_1_1)
                .into(imageView);
    }
}
