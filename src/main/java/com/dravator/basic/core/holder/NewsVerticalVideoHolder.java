/*
 * Binds a vertical-video list item, filling a cover image and a caption from either the article
 * data or the subscribe data of the item. For live-stream items it picks which live indicator to
 * show from the cast state. Live indicators are hidden at the start of every bind, so a recycled
 * view never keeps the previous item's badge.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.adapter.NewsMultiTypeAdapter;

import app.ui.list.BaseItemBinder;

public class NewsVerticalVideoHolder extends BaseItemBinder<NewsMultiTypeAdapter, XYBaseViewHolder, NewsItemBean> {


    public NewsVerticalVideoHolder(NewsMultiTypeAdapter adapter) {
        super(adapter);
    }


    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        ImageView ivCastState = holder.getImageView(R.id.iv_cast_state);
        holder.setVisible(R.id.ll_living, false);
        ivCastState.setVisibility(View.GONE);
        RCImageView ivTextBg = (RCImageView) holder.getView(R.id.iv_text_bg);
        // When the app does not use rounded images, the caption background's corner radius is set
        // to 0; otherwise the radius is left unchanged.
        if (!BaseApplication.instance().isRoundImg()) {
            ivTextBg.setRadius(0);
        }

        holder.applyTheme(AppThemeInstance.getInstance().getThemeColor2());

        // Items that are neither articles nor subscriptions get only the reset indicators and the
        // theme; their cover and caption are left as they were.
        if (newsItemBean.isArticle()) {
            NewsArticleBean bean = newsItemBean.getArticleBean();
            if (bean != null) {
                holder.setImageUrl(R.id.iv_pic, bean.getMCoverImg_s());
                // The short title wins when it is non-empty; an empty or null short title falls
                // back to the full title.
                holder.setText(R.id.tv_content, TextUtils.isEmpty(bean.getShorttitle()) ? bean.getTitle() : bean.getShorttitle());
            }
        } else if (newsItemBean.isSubscribe()) {
            MediaBean bean = newsItemBean.getMediaBean();
            if (bean != null) {
                holder.setImageUrl(R.id.iv_pic, bean.getCoverImg_s());
                holder.setText(R.id.tv_content, TextUtils.isEmpty(bean.getShorttitle()) ? bean.getTitle() : bean.getShorttitle());
                // content type 18: live stream item
                if (newsItemBean.getContentType() == 18) {
                    // Cast states 0 and 3 show the living layout, and 1, 2 and 5 show the finished
                    // icon. Any other value, such as 4, shows the broadcast icon.
                    switch (bean.getCastState()) {
                        case 0:
                        case 3:
                            holder.setVisible(R.id.ll_living, true);
                            ivCastState.setVisibility(View.GONE);
                            break;
                        case 1:
                        case 2:
                        case 5:
                            holder.setVisible(R.id.ll_living, false);
                            ivCastState.setVisibility(View.VISIBLE);
                            ivCastState.setImageResource(R.drawable.ic_show_live_finished);
                            break;
                        default:
                            holder.setVisible(R.id.ll_living, false);
                            ivCastState.setVisibility(View.VISIBLE);
                            ivCastState.setImageResource(R.drawable.ic_show_live_broadcast);
                            break;

                    }
                }
            }
        }
    }


}
