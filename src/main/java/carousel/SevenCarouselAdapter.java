/*
 * Binds carousel items with a title and an image. The loader style and the container radius both
 * depend on the application's round-image flag, which is read on every bind.
 */
package carousel;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

import java.util.List;

import app.util.ImageLoader;

import adapter.BaseItemViewHolder;
import adapter.BaseSingleLayoutAdapter;

public class SevenCarouselAdapter<T extends CarouselData> extends BaseSingleLayoutAdapter<T> {

    public SevenCarouselAdapter(List<T> data) {
        super(R.layout.layout_carousel_seven, data);
    }

    @Override
    public void convert(@NonNull BaseItemViewHolder helper, T item) {
        RCRelativeLayout rcRelativeLayout = (RCRelativeLayout) helper.itemView.findViewById(R.id.video_player_container);
        TextView textView = (TextView) helper.itemView.findViewById(R.id.tvTitle);
        ImageView imageView = (ImageView) helper.itemView.findViewById(R.id.ivImg);
        String title = item.getCarouselTitle();
        if (TextUtils.isEmpty(title)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(title);
            textView.setVisibility(View.VISIBLE);
        }
        boolean isRoundImg = BaseApplication.instance().isRoundImg();
        // A round setting selects loader style 2, and otherwise style 0.
        int loaderStyle = isRoundImg ? 2 : 0;
        ImageLoader.loadWithPlaceholders(loaderStyle, helper.itemView.getContext(), imageView
                , item.getCarouselImg()
                , R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
        // Both branches set the radius so that a recycled container does not keep the previous
        // item's value.
        if(isRoundImg){
            rcRelativeLayout.setRadius(SizeUtils.dp2px( 4));
        }else{
            rcRelativeLayout.setRadius(0);
        }
    }
}
