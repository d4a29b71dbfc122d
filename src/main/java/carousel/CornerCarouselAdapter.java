/*
 * Binds carousel items into a layout whose image and containers follow the application's
 * round-image setting. Each bind sets the title text and line count and loads the image with 16:9
 * placeholders. It then applies a 4dp or zero radius, with the matching gradient background on the
 * title strip.
 */
package carousel;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

import java.util.List;

import app.util.ImageLoader;

import adapter.BaseItemViewHolder;
import adapter.BaseSingleLayoutAdapter;

public class CornerCarouselAdapter<T extends CarouselData> extends BaseSingleLayoutAdapter<T> {

    /**
     * Used only when a title is shown. setLines affects items bound after the change, not views
     * already on screen.
     */
    public int lines = 2;

    public CornerCarouselAdapter(List<T> data) {
        this(R.layout.layout_carousel_corner, data);
    }

    public CornerCarouselAdapter(int layoutResId, List<T> data) {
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
        // Both branches set visibility because recycled item views keep whatever state the
        // previous item left.
        if (TextUtils.isEmpty(title)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(title);
            textView.setVisibility(View.VISIBLE);
            textView.setLines(lines);
        }
        // The flag is read on every bind, so a change shows on items bound afterward. The same
        // flag sets the image radius, the strip background and the container radius.
        boolean isRoundImg = BaseApplication.instance().isRoundImg();
        ImageLoader.loadWithPlaceholders(0, helper.itemView.getContext(), imageView
                , item.getCarouselImg()
                , R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
        imageView.setRadius(SizeUtils.dp2px(isRoundImg ? 4 : 0));
        FrameLayout flContainer = (FrameLayout) helper.itemView.findViewById(R.id.fl_container);
        flContainer.setBackgroundResource(isRoundImg ? R.drawable.shape_text_bg_gradient_corner: R.drawable.shape_text_bg_gradient_no_corner);
        // The strip hides by the item's own flag, independently of whether the title is empty.
        flContainer.setVisibility(item.isNotShowCarouseTitle() ? View.GONE : View.VISIBLE);
        RCRelativeLayout container = (RCRelativeLayout) helper.itemView.findViewById(R.id.video_player_container);
        container.setRadius(SizeUtils.dp2px(isRoundImg ? 4 : 0));
    }
}
