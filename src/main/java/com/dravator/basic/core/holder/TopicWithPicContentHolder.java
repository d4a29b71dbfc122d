/*
 * Binds one item of a multi-type nested list as a topic with a picture, title, time and source.
 * Nothing is bound when the item has no topic bean. Time and source text use darker or lighter
 * greys depending on dark mode, and SiteConfig flags decide whether they appear.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.util2.DateUtils2;
import app.advert.ReadTextColors;
import app.advert.SiteConfig;

import app.adapter.NewsMultiTypeAdapter;

import app.ui.list.BaseItemBinder;

import app.util.ThemeManager;

public class TopicWithPicContentHolder extends BaseItemBinder<NewsMultiTypeAdapter, XYBaseViewHolder, NewsItemBean> {

    /**
     * Read once when the binder is constructed. When true, it hides both time and source.
     */
    private final boolean isZssm = SiteConfig.isTopicInfoHidden();

    public TopicWithPicContentHolder(NewsMultiTypeAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        if (null != item.getTopicBean()) {
            NewsTopicBean newsTopicBean = item.getTopicBean();
            TextView timeText = holder.getTextView(R.id.tv_time);
            TextView sourceText = holder.getTextView(R.id.tv_source);
            if (ThemeManager.getInstance().isDarkMode()) {
                timeText.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_66));
                sourceText.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_66));
            } else {
                timeText.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_99));
                sourceText.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_99));
            }
            if (newsTopicBean != null) {
                // Time is hidden when either flag is set; otherwise createtime is formatted by
                // DateUtils2.
                if (isZssm || SiteConfig.isTopicTimeHidden()) {
                    timeText.setVisibility(View.GONE);
                } else {
                    timeText.setVisibility(View.VISIBLE);
                    timeText.setText(DateUtils2.formatTime(newsTopicBean.getCreatetime(), false));
                }

                String source = newsTopicBean.getSourceName();
                // Source is shown only when the flag is off and the source name is non-empty.
                if (!isZssm && !TextUtils.isEmpty(source)) {
                    sourceText.setVisibility(View.VISIBLE);
                    sourceText.setText(source);
                } else {
                    sourceText.setVisibility(View.GONE);
                }
                holder.setImagePlaceholder(R.id.iv_pic, newsTopicBean.getMCoverImg_s(),
                                           R.drawable.vc_default_image_16_9);
                RCImageView ivPic = (RCImageView) holder.getView(R.id.iv_pic);
                // Both bottom corner radii of the picture are set to 0 on every bind, so its
                // bottom corners are square.
                ivPic.setBottomLeftRadius(0);
                ivPic.setBottomRightRadius(0);
                int tvTitle = R.id.tv_title;
                // The short title is preferred, with the full title as the fallback when it is
                // empty. The read color is then applied using the topic id.
                holder.setTextOrHide(tvTitle,
                                     TextUtils.isEmpty(newsTopicBean.getShorttitle()) ?
                                             newsTopicBean.getTitle() :
                                             newsTopicBean.getShorttitle());
                ReadTextColors.applyReadColor((TextView) holder.getView(tvTitle), newsTopicBean.getId());
            }
        }
    }
}
