/*
 * Binds carousel items with a title capped to a configurable line count and an image loaded with
 * 16:9 placeholders. Unlike the corner adapter, it applies no rounding or strip background. The
 * default layout can be swapped through the second constructor.
 */
package carousel;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

import app.util.ImageLoader;

import adapter.BaseItemViewHolder;
import adapter.BaseSingleLayoutAdapter;

public class CustomCarouselAdapter<T extends CarouselData> extends BaseSingleLayoutAdapter<T> {
    /**
     * Applied only when a title is shown, and only to items bound after setLines is called.
     */
    public int lines = 1;

    public CustomCarouselAdapter(List<T> data) {
        this(R.layout.layout_custom_corner, data);
    }

    public CustomCarouselAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);

    }

    public void setLines(int lines) {
        this.lines = lines;
    }

    @Override
    public void convert(@NonNull BaseItemViewHolder helper, T item) {
        TextView textView = (TextView) helper.itemView.findViewById(R.id.tvTitle);
        RCImageView imageView = (RCImageView) helper.itemView.findViewById(R.id.ivImg);
        String title = item.getCarouselTitle();
        if (TextUtils.isEmpty(title)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(title);
            textView.setVisibility(View.VISIBLE);
            textView.setLines(lines);
        }
        // Loader style 0 is used, with the same default drawable passed for both placeholder
        // arguments.
        ImageLoader.loadWithPlaceholders(0, helper.itemView.getContext(), imageView
                , item.getCarouselImg()
                , R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
    }
}
