/*
 * Binds carousel items with a title and an image loaded with 16:9 placeholders. It also shows a
 * bottom strip that both the adapter and each item can suppress.
 */
package carousel;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;

import java.util.List;

import app.util.ImageLoader;

import adapter.BaseItemViewHolder;
import adapter.BaseSingleLayoutAdapter;

public class NormalCarouselAdapter<T extends CarouselData> extends BaseSingleLayoutAdapter<T> {

    /**
     * Fixed at construction; the single-argument constructor sets it to true.
     */
    public final boolean showBottom;

    public NormalCarouselAdapter(List<T> data) {
        this(data, true);
    }

    public NormalCarouselAdapter(List<T> data, boolean showBottom) {
        super(R.layout.layout_carousel_normal, data);
        this.showBottom = showBottom;
    }

    @Override
    public void convert(@NonNull BaseItemViewHolder helper, T item) {
        TextView textView = (TextView) helper.itemView.findViewById(R.id.tvTitle);
        ImageView imageView = (ImageView) helper.itemView.findViewById(R.id.ivImg);
        FrameLayout flBottom = (FrameLayout) helper.itemView.findViewById(R.id.flBottom);
        // The strip shows only when both conditions hold. For example, showBottom true with an
        // item that hides its title gives GONE. An empty title hides only the text view, so the
        // strip can still show.
        flBottom.setVisibility((showBottom && !item.isNotShowCarouseTitle()) ? View.VISIBLE : View.GONE);
        String title = item.getCarouselTitle();
        if (TextUtils.isEmpty(title)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(title);
            textView.setVisibility(View.VISIBLE);
        }
        ImageLoader.loadWithPlaceholders(0, helper.itemView.getContext(), imageView
                , item.getCarouselImg()
                , R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
    }
}
