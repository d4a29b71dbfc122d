/*
 * Binds NewsItemBean rows in which one cover bitmap from getMCoverImg_s fills both a background
 * view and a foreground view. convert sets or hides the title and clears the Glide target tagged
 * on the cover view by the previous bind. It then starts a bitmap request whose custom target
 * writes into both views, and stores the new target under the iv_pic tag key for the next bind to
 * cancel.
 */
package app.live.adapter;

import com.bumptech.glide.request.target.CustomTarget;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import com.bumptech.glide.request.transition.Transition;

public class LiveSlowListAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<NewsItemBean, XYBaseViewHolder> {
    public LiveSlowListAdapter() {
        super(R.layout.item_live_slow_list);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder helper, NewsItemBean newsBean) {
        helper.setTextOrHide(R.id.tv_title, newsBean.getTitle());
        RCImageView backImageView = helper.getView(R.id.iv_background);
        RCImageView coverImageView = helper.getView(R.id.iv_pic);
        // The tag is the only record of the outstanding request. Because the custom target is not
        // attached to a view, skipping this clear would let a slow earlier load overwrite a
        // rebound row.
        Object previousTarget = coverImageView.getTag(R.id.iv_pic);
        if (previousTarget instanceof CustomTarget) {
            Glide.with(getContext()).clear((CustomTarget<?>) previousTarget);
        }
        CustomTarget<Bitmap> target = Glide.with(getContext()).asBitmap().load(newsBean.getMCoverImg_s())
                .placeholder(R.drawable.vc_default_image_16_9)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        backImageView.setImageBitmap(resource);
                        coverImageView.setImageBitmap(resource);
                    }

                    // Clearing the request drops the bitmap from both views and shows the
                    // placeholder.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        backImageView.setImageDrawable(placeholder);
                        coverImageView.setImageDrawable(placeholder);
                    }
                });
        // Must come after into so the tag holds this request's target and not the previous one.
        coverImageView.setTag(R.id.iv_pic, target);
    }
}
