/*
 * Binds a video-style news cell inside NewsMultiTypeAdapter. bindData first places the play button
 * according to the theme setting. It then takes title, time, source and cover from either the
 * article bean or the subscription media bean and applies night or day colors. It rounds only the
 * top corners when the app uses round images and loads the cover with a default placeholder. The
 * title is grayed when its content ID is in the read-history cache. Items that are neither article
 * nor subscription keep the views' previous text and load a null cover.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.util2.DateUtils2;
import app.advert.ReadHistoryCache;

import app.adapter.NewsMultiTypeAdapter;

import app.ui.list.BaseItemBinder;

import app.util.ImageLoader;
import app.util.ThemeManager;

public class NewsHorizontalVideoHolder extends BaseItemBinder<NewsMultiTypeAdapter, XYBaseViewHolder, NewsItemBean> {

    public NewsHorizontalVideoHolder(NewsMultiTypeAdapter adapter) {
        super(adapter);
    }


    /**
     * Copies the cover container's current constraints, re-anchors the play icon by the theme's
     * playBtPosition, and writes them back. The null check skips layouts that have no play icon.
     */
    @Override
    public void setVideoPlayBtnPosition(XYBaseViewHolder holder) {
        ImageView playView = (ImageView) holder.getView(R.id.iv_play);
        if (playView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) holder.getView(R.id.cl_container_image);
            ConstraintSet set = new ConstraintSet();
            set.clone(constraintLayout);

            int playPos = AppThemeInstance.getInstance().getAppTheme().getPlayBtPosition();
            switch (playPos) {
                // Position 1 adds top and right anchors on top of the existing ones. Position 3
                // first clears every constraint of the icon, so it ends up anchored only at the
                // top right. Position 4 replaces the bottom anchor with a top one, and 5 replaces
                // the left anchor with a right one. Any other value, including 2, leaves the
                // cloned constraints unchanged.
                case 1:
                    set.connect(R.id.iv_play, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                    set.connect(R.id.iv_play, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
                    break;
                case 3:
                    set.clear(R.id.iv_play);
                    set.connect(R.id.iv_play, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                    set.connect(R.id.iv_play, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
                    break;
                case 4:
                    set.clear(R.id.iv_play, ConstraintSet.BOTTOM);
                    set.connect(R.id.iv_play, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                    break;
                case 5:
                    set.clear(R.id.iv_play, ConstraintSet.LEFT);
                    set.connect(R.id.iv_play, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
                    break;
                default:
                    break;
            }
            // applyTo runs last, so the edited copy replaces the container's constraints in one
            // step.
            set.applyTo(constraintLayout);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, final NewsItemBean models, int position) {
        setVideoPlayBtnPosition(holder);
        holder.setTag(AppThemeInstance.getInstance().getThemeColor2());
        TextView tvTitle = holder.getTextView(R.id.tv_title);
        TextView tvTime = holder.getTextView(R.id.tv_time);
        TextView tvSource = holder.getTextView(R.id.tv_source);
        int textColorId;

        // Night mode uses color_dd for the title and color_66 for time and source. Day mode uses
        // color_22 and color_99. The title color is only chosen here; it is applied after the read
        // check below.
        if (ThemeManager.getInstance().isNightMode()) {
            textColorId = R.color.color_dd;
            tvTime.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_66));
            tvSource.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_66));
        } else {
            textColorId = R.color.color_22;
            tvTime.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_99));
            tvSource.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_99));
        }

        // Both values stay null when the item is neither type or its bean is null. The loader then
        // gets a null URL, and the read check tests a null ID.
        String coverUrl = null;
        String contentId = null;
        if (models.isArticle()) {
            NewsArticleBean articleBean = models.getArticleBean();

            if (!(articleBean == null)) {
                contentId = articleBean.getId();
                coverUrl = articleBean.getMCoverImg_s();
                // A non-empty short title wins. An empty or null one falls back to the full title.
                tvTitle.setText(TextUtils.isEmpty(articleBean.getShorttitle()) ? articleBean.getTitle() : articleBean.getShorttitle());
                tvTime.setText(DateUtils2.formatTime(articleBean.getPublishTime(), false));
                tvSource.setText(articleBean.getSourceName());
            }
        } else if (models.isSubscribe()) {
            MediaBean mediaBean = models.getMediaBean();
            if (null != mediaBean) {
                contentId = mediaBean.getId();
                coverUrl = mediaBean.getCoverImg_s();
                tvTitle.setText(TextUtils.isEmpty(mediaBean.getShorttitle()) ? mediaBean.getTitle() : mediaBean.getShorttitle());
                tvTime.setText(DateUtils2.formatTime(mediaBean.getPublishTime(), false));
                tvSource.setText(mediaBean.getSourceName());
            }
        }

        RCImageView imageView = (RCImageView) holder.findView(R.id.iv_pic);
        // Rounded mode rounds only the top two corners, using the holder's radius converted from
        // dp. Otherwise every corner is set to zero, so a recycled view loses any earlier
        // rounding.
        if (BaseApplication.instance().isRoundImg()) {
            imageView.setTopLeftRadius(SizeUtils.dp2px(holder.getRadius()));
            imageView.setTopRightRadius(SizeUtils.dp2px(holder.getRadius()));
        } else {
            imageView.setRadius(0);
        }
        ImageLoader.loadWithPlaceholders(0,imageView.getContext(), imageView, coverUrl, R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);

        // Read items use color_99 in both themes, so in day mode the title matches the time and
        // source text.
        if (ReadHistoryCache.getInstance().getIds().contains(contentId)) {
            tvTitle.setTextColor(tvTitle.getContext().getResources().getColor(R.color.color_99));
        } else {
            tvTitle.setTextColor(tvTitle.getContext().getResources().getColor(textColorId));
        }

    }
}
