/*
 * Binds LiveNewBean items into one fixed layout. The cover URL is loaded into the foreground image
 * with the 16:9 default as placeholder and error image. The same builder chain, set to placeholder
 * 0, error 0 and blur(3, 3), then loads the cover into the background image, and the title goes
 * into the text view.
 */
package app.live.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

import imageconfig.ImageConfig;
import image.ImageLoader;
import adapter.BaseItemViewHolder;
import adapter.BaseSingleLayoutAdapter;

public class LiveOnAdapter extends BaseSingleLayoutAdapter<LiveNewBean> {

    public LiveOnAdapter(List<LiveNewBean> dataList) {
        super(R.layout.item_live_on,dataList);
    }

    @Override
    public void convert(@NonNull BaseItemViewHolder helper, LiveNewBean liveNewBean) {
        RCImageView imageView = helper.itemView.findViewById(R.id.iv_img);
        RCImageView backImageView = helper.itemView.findViewById(R.id.iv_background);
        ImageConfig.Builder topCover = ImageLoader
                .with(helper.itemView.getContext())
                .url(liveNewBean.getCoverImg())
                .placeholder(R.drawable.vc_default_image_16_9)
                .errorPic(R.drawable.vc_default_image_16_9);

        topCover.into(imageView);

        // This runs after the first into call, so the foreground request has already been issued
        // with the 16:9 placeholder and error settings before they change.
        ImageConfig.Builder bgCover = topCover.placeholder(0)
                .errorPic(0)
                .blur(3,3);

        bgCover.into(backImageView);


        TextView textView = helper.itemView.findViewById(R.id.tv_live_title);
        textView.setText(liveNewBean.getTitle());


    }
}
