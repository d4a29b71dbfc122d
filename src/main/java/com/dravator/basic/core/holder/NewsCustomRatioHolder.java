/*
 * Binds a news card whose cover image takes its aspect ratio from the adapter: a title colored by
 * read state, the cover image, and a duration badge for videos. The ratio and the channel id are
 * read once, in the constructor, from a CustomRatioAdapter. With any other adapter both stay null,
 * so the image keeps the ratio from its layout and the cover lookup gets a null channel. Only
 * bindData draws anything. The other NewsViewHolder hooks are overridden with empty bodies, so
 * none of their content is bound for this card.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.util2.DateUtils2;
import app.advert.ReadTextColors;

import app.adapter.CustomRatioAdapter;
import app.adapter.NewsListAdapter;

import app.util2.CoverImageLoader;

public class NewsCustomRatioHolder extends NewsViewHolder {
    private String customRatio;
    private String channelId;
    public NewsCustomRatioHolder(NewsListAdapter myAdapter) {
        super(myAdapter);
        if (myAdapter instanceof CustomRatioAdapter) {
            CustomRatioAdapter adapter = (CustomRatioAdapter) myAdapter;
            // The adapter's title string is used as the ratio value.
            customRatio = adapter.getTitle();
            channelId = adapter.getChannelId();
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        holder.setRadius(4);

        holder.setTextOrHide(R.id.tv_news_title, item.getTitle());
        TextView tvTitle = holder.getView(R.id.tv_news_title);
        // The title is colored according to whether this item's id has been read.
        ReadTextColors.applyReadColor(tvTitle, item.getId());
        RCImageView imageView = holder.getView(R.id.iv_news_pic);
        if (!TextUtils.isEmpty(customRatio)) {
            // The ratio string is written straight into dimensionRatio, so it must be a
            // ConstraintLayout ratio such as "16:9".
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.dimensionRatio = customRatio;
        }
        // The placeholder is picked by the same ratio string, and the cover by the channel id, so
        // both follow the adapter's settings.
        holder.setImagePlaceholder(R.id.iv_news_pic, item.getChannelCoverImg(channelId),
                CoverImageLoader.getInstance().getPlaceholder(customRatio));
        boolean isVideo = item.getContentType() == 4;// 视频
        LinearLayout llDuration = holder.getView(R.id.ll_duration);
        // Only video items show the duration badge. For them, getArticleBean must return a bean
        // whose duration can be formatted.
        if (isVideo) {
            llDuration.setVisibility(View.VISIBLE);
            holder.setTextOrHide(R.id.tv_duration, DateUtils2.formatDuration(item.getArticleBean().getDuration()));
        } else{
            llDuration.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindSubscribe(XYBaseViewHolder holder, NewsItemBean item, int position) {

    }

    @Override
    public void bindTopic(XYBaseViewHolder holder, NewsItemBean item, int position) {

    }

    @Override
    public void bindUar(XYBaseViewHolder holder, NewsItemBean item, int position) {

    }

    @Override
    public void bindRadioTelevision(XYBaseViewHolder holder, NewsItemBean item, int position) {

    }

    @Override
    public void bindActivity(XYBaseViewHolder holder, NewsItemBean item, int position) {

    }

    @Override
    public void setAdapterType(XYBaseViewHolder holder, NewsItemBean item, int position) {

    }

    @Override
    public void bindArticle(XYBaseViewHolder holder, NewsItemBean item, int position) {

    }

    @Override
    public void bindLive(XYBaseViewHolder holder, NewsItemBean item, int position) {

    }

    @Override
    public void bindPartyNews(XYBaseViewHolder holder, NewsItemBean item, int position) {

    }
}
