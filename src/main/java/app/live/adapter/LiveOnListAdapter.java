/*
 * Binds LiveNewBean items to a list row with an HTML-rendered title, a formatted start time, a
 * cover shown sharp in front and blurred behind, and a state badge chosen from the live state. The
 * two image loads share one builder chain, and the background load is made after the foreground
 * one.
 */
package app.live.adapter;

import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.util2.DateUtils2;
import imageconfig.ImageConfig;
import image.ImageLoader;

public class LiveOnListAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<LiveNewBean, BaseViewHolder> {
    public LiveOnListAdapter() {
        super(R.layout.item_live_on_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, LiveNewBean newsBean) {
        // A null item returns before anything is set, so the recycled row keeps whatever it showed
        // from its last bind.
        if (newsBean == null) {
            return;
        }
        // Html.fromHtml turns tags in the title into styled text, so markup appears as formatting
        // instead of literal characters.
        baseViewHolder.setText(R.id.tv_title, Html.fromHtml(newsBean.getTitle()));
        baseViewHolder.setText(R.id.tv_time, DateUtils2.formatStartTime(newsBean.getStartTime()));
        RCImageView imageView1 = baseViewHolder.getView(R.id.iv_background);
        RCImageView imageView2 = baseViewHolder.getView(R.id.iv_image);

        ImageConfig.Builder topCover = ImageLoader
                .with(getContext())
                .url(newsBean.getCoverImg())
                .placeholder(R.drawable.vc_default_image_16_9)
                .errorPic(R.drawable.vc_default_image_16_9);
        topCover.into(imageView2);
        // This changes the chain only after topCover.into has run, so the foreground keeps the
        // 16:9 placeholder and error image.
        ImageConfig.Builder bgCover = topCover.placeholder(0)
                .errorPic(0)
                .blur(3, 3);
        bgCover.into(imageView1);
        ImageView stateImage = baseViewHolder.getView(R.id.iv_state);
        // States other than 1 to 3 clear the icon.
        switch (newsBean.getLiveState()) {
            // States 1, 2 and 3 pick the notice, living and review icons through setImageResource,
            // which sets the image content, not the background.
            case 1:
                stateImage.setImageResource(R.drawable.ic_live_notice);
                break;
            case 2:
                stateImage.setImageResource(R.drawable.ic_live_living2);
                break;
            case 3:
                stateImage.setImageResource(R.drawable.ic_live_review);
                break;
            default:
                stateImage.setImageDrawable(null);
                break;
        }
    }
}
