/*
 * Binds carousel items into a layout with the image on top and the title below. A non-empty title
 * is shown, and an empty title is hidden.
 */
package carousel;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;

import java.util.List;

import app.util.ImageLoader;

import adapter.BaseItemViewHolder;
import adapter.BaseSingleLayoutAdapter;

public class TopImgCarouselAdapter<T extends CarouselData> extends BaseSingleLayoutAdapter<T>{

    public TopImgCarouselAdapter(List<T> data) {
        super(R.layout.layout_carousel_top_img_bottom_title, data);
    }

    @Override
    public void convert(@NonNull BaseItemViewHolder helper, T item) {
        TextView textView = (TextView) helper.itemView.findViewById(R.id.tvTitle);
        ImageView imageView = (ImageView) helper.itemView.findViewById(R.id.ivImg);
        String title = item.getCarouselTitle();
        if (TextUtils.isEmpty(title)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(title);
            textView.setVisibility(View.VISIBLE);
        }
        // This adapter uses loader style 1, where the other adapters use 0 or 2, with the same
        // 16:9 drawable passed for both placeholders.
        ImageLoader.loadWithPlaceholders(1, helper.itemView.getContext(), imageView
                , item.getCarouselImg()
                , R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
    }
}
