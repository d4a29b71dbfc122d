/*
 * Binds a news item as a horizontal card. It picks title, time and source colours from the
 * dark-mode flag, sets the card background, loads the carousel image with square bottom corners
 * and hides the play icon. The site flag, read once in the constructor, hides both time and source
 * when set; otherwise time is shown and source appears only when present. Subclasses change just
 * the background by overriding getItemBgRes.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.adapter.NewsMultiTypeAdapter;
import app.ui.list.BaseItemBinder;
import app.util2.DateUtils2;
import app.advert.SiteConfig;
import app.util.ThemeManager;

public class TopicHorizontalItemHolder extends BaseItemBinder<NewsMultiTypeAdapter, XYBaseViewHolder, NewsItemBean> {

    /**
     * Read once when the binder is built, so a later change in SiteConfig is not seen by this
     * binder.
     */
    private final boolean isZssm;

    public TopicHorizontalItemHolder(NewsMultiTypeAdapter adapter) {
        super(adapter);
        isZssm = SiteConfig.isZssm();
    }

    /**
     * Chooses between the rounded and square-cornered background variants according to
     * BaseApplication.isRoundImg. It is called on every bind and can be overridden.
     */
    public int getItemBgRes() {
        if (BaseApplication.instance().isRoundImg()) {
            return R.drawable.shape_horizontal_video_bg;
        } else {
            return R.drawable.shape_horizontal_video_bg_corners_0;
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        TextView title = holder.getTextView(R.id.tv_title);
        TextView tvTime = holder.getTextView(R.id.tv_time);
        TextView tvSource = holder.getTextView(R.id.tv_source);
        // Colours are set in both branches on every bind, so a recycled view never keeps the other
        // theme's colours.
        if (ThemeManager.getInstance().isDarkMode()) {
            title.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_dd));
            tvTime.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_66));
            tvSource.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_66));
        } else {
            title.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_22));
            tvTime.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_99));
            tvSource.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_99));
        }
        holder.getView(R.id.recommend_layout).setBackgroundResource(getItemBgRes());
        holder.setVisibility(R.id.iv_play, View.GONE);
        holder.setImageSized(R.id.iv_pic, item.getCarouselImgUrl(), R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
        RCImageView rcImageView = (RCImageView) holder.getView(R.id.iv_pic);
        // Only the bottom corner radii are zeroed, and the top radii stay as the view defines
        // them.
        rcImageView.setBottomLeftRadius(0);
        rcImageView.setBottomRightRadius(0);
        holder.setTextOrHide(R.id.tv_title, item.getTitle());
        // When the flag is off, time is made visible first, which undoes a hide left by an earlier
        // bind of the recycled view.
        if (isZssm) {
            tvTime.setVisibility(View.GONE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
            holder.setTextOrHide(R.id.tv_time, DateUtils2.formatTime(item.getPublishTime(), false));
        }
        String sourceName = item.getSourceName();
        // Source shows only when the flag is off and the name is non-empty; a null or empty name
        // hides it.
        if (!isZssm && !TextUtils.isEmpty(sourceName)) {
            tvSource.setVisibility(View.VISIBLE);
            tvSource.setText(sourceName);
        } else {
            tvSource.setVisibility(View.GONE);
        }
    }
}
