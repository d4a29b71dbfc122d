/*
 * Binds the two-cover-image news layout for each item kind that NewsViewHolder dispatches to,
 * loading the first two covers from the bean for that kind. Activities reuse the article binding,
 * while radio-television and UAR items load no images here. resetView sizes both image views from
 * the theme's list cover ratio, wires the close button, and hides the subscribe strip and live
 * badge; bindSubscribe and bindLive set these visible for their own items. Clicks on the close
 * button and on the appointment text go to the adapter's child click listener with the bound
 * position.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsRecommBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import app.adapter.BaseNewsListAdapter;
import app.adapter.NewsListAdapter;

import app.advert.CountFormatter;

import app.util2.ChannelNavigator;
import app.util2.CoverImageLoader;

public class NewsTwoPicHolder extends NewsViewHolder {


    public NewsTwoPicHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindActivity(XYBaseViewHolder ih, NewsItemBean news, int position) {
        // Activity items are drawn exactly like articles, reading their covers from
        // getArticleBean().
        bindArticle(ih, news, position);
    }

    @Override
    public void bindTopic(XYBaseViewHolder ih, NewsItemBean news, int position) {
        NewsTopicBean bean = news.getTopicBean();
        ih.setImageDefault(R.id.iv_news_pic1, bean.getmCoverImg1_s());
        ih.setImageDefault(R.id.iv_news_pic2, bean.getmCoverImg2_s());
    }

    @Override
    public void bindArticle(XYBaseViewHolder ih, NewsItemBean news, int position) {
        NewsArticleBean bean = news.getArticleBean();
        ih.setImageDefault(R.id.iv_news_pic1, bean.getMCoverImg1_s());
        ih.setImageDefault(R.id.iv_news_pic2, bean.getMCoverImg2_s());
    }

    /**
     * Radio-television items set no images in this layout.
     */
    @Override
    public void bindRadioTelevision(XYBaseViewHolder ih, NewsItemBean news, int position) {

    }

    @Override
    public void bindLive(XYBaseViewHolder ih, NewsItemBean news, int position) {
        NewsLiveBean bean = news.getLiveBean();
        ih.setImageDefault(R.id.iv_news_pic1, bean.getMCoverImg1_s());
        ih.setImageDefault(R.id.iv_news_pic2, bean.getMCoverImg2_s());
        ImageView liveImg = (ImageView) ih.findView(R.id.iv_live_state);
        // The badge is made visible for every live item whatever its state; only its image varies.
        liveImg.setVisibility(View.VISIBLE);
        // State 1 is preview, 2 is live, 3 is review. Any other value clears the indicator's image.
        if (bean.getState() == 1) {//预告
            liveImg.setImageResource(R.drawable.ic_live_notice);
            // The appointment text is set up only when the adapter's getPosition() returns 111,
            // and is hidden otherwise. When isAppointment is 1 it shows the already-booked label
            // in color_d8, unselected. When it is 0 it shows the booking label in white, selected.
            // Any other value leaves the text and colour as they were.
            if (getAdapter().getPosition() == 111) {
                if (bean.getIsAppointment() == 1) {
                    ih.getTextView(R.id.tv_two_appointment).setText("已预约");
                    ih.getTextView(R.id.tv_two_appointment).setTextColor(ih.getContext().getResources().getColor(R.color.color_d8));
                    ih.getTextView(R.id.tv_two_appointment).setSelected(false);

                } else if (bean.getIsAppointment() == 0) {
                    ih.getTextView(R.id.tv_two_appointment).setText("预约");
                    ih.getTextView(R.id.tv_two_appointment).setTextColor(ih.getContext().getResources().getColor(R.color.white));
                    ih.getTextView(R.id.tv_two_appointment).setSelected(true);
                }
            } else {
                ih.getTextView(R.id.tv_two_appointment).setVisibility(View.GONE);
            }
        } else if (bean.getState() == 2) { //直播
            liveImg.setImageResource(R.drawable.ic_live_living2);
        } else if (bean.getState() == 3) { //回顾
            liveImg.setImageResource(R.drawable.ic_live_review);
        } else {
            liveImg.setImageDrawable(null);
        }
        // This listener is set for every live state, even while the appointment text is hidden. It
        // casts the adapter to BaseNewsListAdapter for the callback.
        ih.getTextView(R.id.tv_two_appointment).setOnClickListener(v -> {
            if (getAdapter().getChildClickListener() != null) {
                getAdapter().getChildClickListener().itemViewClick((BaseNewsListAdapter) getAdapter(), v, position);
            }
        });
    }

    @Override
    public void bindPartyNews(XYBaseViewHolder ih, NewsItemBean news, int position) {
        NewsRecommBean bean = news.getNewsRecommBean();
        if (bean != null) {
            // The covers come from the first two entries of the picture list, so the list must
            // hold at least two items whenever the bean is present.
            ih.setImageDefault(R.id.iv_news_pic1, bean.getPicList().get(0));
            ih.setImageDefault(R.id.iv_news_pic2, bean.getPicList().get(1));
        }
    }

    @Override
    public void bindSubscribe(XYBaseViewHolder ih, NewsItemBean news, int position) {
        // The subscribe strip is hidden while the adapter has audio enabled and shown otherwise.
        // Either way, its click opens the media home page of the item's MediaBean.
        if (getAdapter().isAudioEnabled()) {
            ih.setVisibility(R.id.ll_subscribe_info, View.GONE);
        } else {
            ih.setVisibility(R.id.ll_subscribe_info, View.VISIBLE);
        }
        MediaBean mediaBean = news.getMediaBean();
        ih.getView(R.id.ll_subscribe_info).setOnClickListener(v -> {
            ChannelNavigator.openMediaHome(mediaBean);
        });
        ih.setImageDefault(R.id.iv_news_pic1, mediaBean.getCoverImg1_s());
        ih.setImageDefault(R.id.iv_news_pic2, mediaBean.getCoverImg2_s());
    }

    /**
     * UAR items load no cover images in this layout.
     */
    @Override
    public void bindUar(XYBaseViewHolder ih, NewsItemBean news, int position) {

    }

    @Override
    public void resetView(XYBaseViewHolder ih, NewsItemBean news, int position) {
        super.resetView(ih, news, position);
        ImageView coverImg1 = (ImageView) ih.getView(R.id.iv_news_pic1);
        ImageView coverImg2 = (ImageView) ih.getView(R.id.iv_news_pic2);
        ih.setRadius(3);
        // Both image views receive the same ratio string from the app theme, so one sizing rule
        // applies to the pair.
        String coverRatio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
        CoverImageLoader.getInstance().fitTwoPicSize(ih.getContext(), coverImg1, coverRatio);
        CoverImageLoader.getInstance().fitTwoPicSize(ih.getContext(), coverImg2, coverRatio);
        // The close listener is attached on every reset, even when setAdapterType then hides the
        // button.
        ih.getView(R.id.iv_news_close).setOnClickListener(v -> {
            if (getAdapter().getChildClickListener() != null) {
                getAdapter().getChildClickListener().itemViewClick((BaseNewsListAdapter) getAdapter(), v, position);
            }
        });
        ih.setVisibility(R.id.ll_subscribe_info, View.GONE);
        ih.setVisibility(R.id.iv_live_state, View.GONE);
    }

    @Override
    public void setAdapterType(XYBaseViewHolder ih, NewsItemBean news, int position) {
        // The close button is visible only for listPattern 107 on non-fixed items, the same rule
        // the three-picture layout uses.
        ih.setVisibility(R.id.iv_news_close, getAdapter().listPattern == 107 && !news.isFixed() ? View.VISIBLE : View.GONE);
        // Under listPattern 111 the praise count is shown, formatted by CountFormatter, with a
        // praised or unpraised icon at its start. Every other pattern hides the count.
        if (getAdapter().listPattern == 111) {
            TextView tv = ih.getTextView(R.id.tv_praise_count);
            tv.setVisibility(View.VISIBLE);
            tv.setText(CountFormatter.format(news.getMediaDetailPraiseCount()));
            Drawable drawable;
            if (news.mediaNewsIsPraise()) {
                drawable = ContextCompat.getDrawable(ih.getContext(), R.drawable.ic_praise);
            } else {
                drawable = ContextCompat.getDrawable(ih.getContext(), R.drawable.ic_un_praise);
            }
            // setCompoundDrawables draws nothing unless the drawable already has bounds, so the
            // bounds are set to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(drawable, null, null, null);
        } else {
            ih.setVisibility(R.id.tv_praise_count, View.GONE);
        }
    }
}
