/*
 * Supplies the per-content-kind bind hooks for a news row with a small cover on the right. Each
 * hook fills the cover from its own bean. Depending on the kind, it also sets the title, time,
 * source, tags and badges for audio, video, paywall, top placement or live state. resetView sizes
 * the cover and its blurred background to the theme's list ratio, wires the close button and hides
 * the optional badges. The audio badge is only ever made visible in the hooks, so hiding it for
 * the next item falls to resetView. setAdapterType adds the praise counter for list pattern 111.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsRecommBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.news.UarDataBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import app.util2.DateUtils2;
import app.advert.ReadTextColors;

import app.adapter.BaseNewsListAdapter;
import app.adapter.NewsListAdapter;

import app.util.BlurTransformation;
import app.advert.CountFormatter;

import app.util2.CoverImageLoader;

public class NewsSmallPicRightHolder extends NewsViewHolder {
    public NewsSmallPicRightHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindActivity(XYBaseViewHolder holder, NewsItemBean item, int position) {
        NewsArticleBean articleBean = item.getArticleBean();
        // Activity rows change only the cover image.
        holder.setImageDefault(R.id.iv_news_pic, articleBean.getMCoverImg_s());
    }

    @Override
    public void bindArticle(XYBaseViewHolder holder, NewsItemBean item, int position) {
        NewsArticleBean articleBean = item.getArticleBean();
        holder.setImageDefault(R.id.iv_news_pic, articleBean.getMCoverImg_s());
        // The background view loads the same small cover URL as the cover itself, then blurs it
        // with radius 55 and rounds all corners at 10 with no margin.
        ImageView ivBg = (ImageView) holder.findView(R.id.iv_news_pic_bg);
        // blurred, rounded background behind the cover image
        com.bumptech.glide.load.MultiTransformation transformation = new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.Transformation[]{new BlurTransformation(55), new jp.wasabeef.glide.transformations.RoundedCornersTransformation(10, 0, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL)});
        Glide.with(holder.getContext()).load(articleBean.getMCoverImg_s()).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(transformation)).into(ivBg);
        // Content type 5 turns the audio badge on; it is cleared again only in resetView.
        if (item.getContentType() == 5) {
            holder.setVisibility(R.id.iv_audio, View.VISIBLE);
        }
        // The play badge shows for content type 4 or for a bean that contains video. For example,
        // type 1 with containVideo 1 still shows it.
        holder.setVisibility(R.id.iv_play, item.getContentType() == 4 ||
                articleBean.getContainVideo() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindLive(XYBaseViewHolder holder, NewsItemBean item, int position) {
        NewsLiveBean liveBean = item.getLiveBean();
        holder.setImageDefault(R.id.iv_news_pic, liveBean.getMCoverImg_s());
    }

    @Override
    public void bindNewLive(XYBaseViewHolder holder, NewsItemBean item, int position) {
        // New-style live items carry the small cover on the item itself rather than in a nested
        // bean.
        holder.setImageDefault(R.id.iv_news_pic, item.getMCoverImg_s());
    }

    @Override
    public void bindPartyNews(XYBaseViewHolder holder, NewsItemBean item, int position) {
        NewsRecommBean newsRecommBean = item.getNewsRecommBean();
        // A null recommendation bean leaves the cover unchanged; otherwise the first picture in
        // its list is used.
        if (newsRecommBean != null) {
            holder.setImageDefault(R.id.iv_news_pic, newsRecommBean.getPicList().get(0));
        }
    }

    @Override
    public void bindRadioTelevision(XYBaseViewHolder holder, NewsItemBean item, int position) {
        RadioTelevisionBean radioTelevisionBean = item.getRadioTelevisionBean();
        holder.setImageDefault(R.id.iv_news_pic, radioTelevisionBean.getCoverImg_s());
        bindTagView(holder, item);
        // Types 22 and 23 show the channel name in the time slot and a fixed label in the source
        // slot: the television label for 22 and the radio label for 23. Every other type shows the
        // formatted creation time and leaves the source slot alone.
        if (item.getContentType() == 22 || item.getContentType() == 23) {
            holder.setTextOrHide(R.id.tv_news_time, radioTelevisionBean.getChannelName());
            if (item.getContentType() == 22) {
                holder.setTextOrHide(R.id.tv_news_source, holder.getActivity().getResources().getString(R.string.news_item_tv));
            } else {
                holder.setTextOrHide(R.id.tv_news_source, holder.getActivity().getResources().getString(R.string.news_item_radio));
            }
        } else {
            holder.setTextOrHide(R.id.tv_news_time, DateUtils2.formatPublishTime(radioTelevisionBean.getCreatetime(), false, false));
        }


    }

    @Override
    public void bindSubscribe(XYBaseViewHolder holder, NewsItemBean item, int position) {
        MediaBean mediaBean = item.getMediaBean();
        holder.setImageDefault(R.id.iv_news_pic, mediaBean.getCoverImg_s());
        // Subscription content type 15 turns the audio badge on. Types 13 and 14, or a bean that
        // contains video, turn the play badge on.
        if (item.getContentType() == 15) {
            holder.setVisibility(R.id.iv_audio, View.VISIBLE);
        }
        holder.setVisibility(R.id.iv_play, item.getContentType() == 14 ||
                item.getContentType() == 13
                || mediaBean.getContainVideo() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindTopic(XYBaseViewHolder holder, NewsItemBean item, int position) {
        NewsTopicBean newsTopicBean = item.getTopicBean();
        holder.setImageDefault(R.id.iv_news_pic, newsTopicBean.getMCoverImg_s());
    }

    @Override
    public void bindTvRadioProgram(XYBaseViewHolder holder, NewsItemBean item, int position) {
        // Runs the base binding first; the cover and live-state views set below replace anything
        // it set.
        super.bindTvRadioProgram(holder, item, position);
        TelevisionRadioProgramBean bean = item.getTvRadioProgramBean();
        holder.setImagePlaceholder(R.id.iv_news_pic, bean.getCover_s(), R.drawable.vc_default_image_16_9);
        LinearLayout tvRadioLayout = (LinearLayout) holder.findView(R.id.tvRadioLayout);
        // Both live indicators start hidden, and each branch below turns on exactly one of them.
        tvRadioLayout.setVisibility(View.GONE);
        ImageView ivLiveState = (ImageView) holder.findView(R.id.iv_live_state);
        ivLiveState.setVisibility(View.GONE);
        // An empty reminder value means no countdown applies, so the live icon shows straight
        // away.
        if (TextUtils.isEmpty(bean.getLiveCountDown())) {
            ivLiveState.setVisibility(View.VISIBLE);
            ivLiveState.setImageResource(R.drawable.ic_live_living2);
        } else {
            CountdownTextView countdownTv = (CountdownTextView) holder.getTextView(R.id.countdownTv);
            // A start time already reached gives zero or less, which counts as live.
            long countdown = DateUtils2.secondsUntil(bean.getStartTime());
            // 直播已开始
            if (countdown <= 0) {
                ivLiveState.setVisibility(View.VISIBLE);
                ivLiveState.setImageResource(R.drawable.ic_live_living2);
            } else {
                // 直播未开始且时间大于直播提前提醒时间（能看到即将开始）
                if ((int) countdown / 60 > Integer.parseInt(bean.getLiveCountDown())) {
                    ivLiveState.setVisibility(View.VISIBLE);
                    ivLiveState.setImageResource(R.drawable.ic_live_notice);
                } else {
                    // 倒计时
                    tvRadioLayout.setVisibility(View.VISIBLE);
                    // The countdown runs from the program's start time, and the listener rewrites
                    // the label on each tick.
                    countdownTv.setStartTime(bean.getStartTime()).setListener(new CountdownTextView.OnCountdownListener() {
                        @Override
                        public void onTick(long secTime, long millisUntilFinished) {
                            // Formats the seconds as zero-padded mm:ss, so 125 gives "02:05".
                            // Minutes are not capped, so 6000 gives "100:00".
                            String min = secTime / 60 < 10 ? "0" + (secTime / 60) : (secTime / 60) + "";
                            String sec = secTime % 60 < 10 ? "0" + ((secTime) % 60) : (secTime) % 60 + "";
                            countdownTv.setText(String.format("%s:%s", min, sec));
                        }

                        @Override
                        public void onFinish() {
                            // When the countdown ends, the row switches to the same live icon as
                            // the already-started case.
                            tvRadioLayout.setVisibility(View.GONE);
                            ivLiveState.setVisibility(View.VISIBLE);
                            ivLiveState.setImageResource(R.drawable.ic_live_living2);
                        }
                    }).start();
                }
            }
        }
    }

    @Override
    public void bindUar(XYBaseViewHolder holder, NewsItemBean item, int position) {
        UarDataBean uarData = item.getUarDataBean();
        // A null bean leaves every view of the row as resetView and earlier binds left it.
        if (uarData != null) {
            ImageView ivNewsPic = holder.getImageView(R.id.iv_news_pic);
            // These covers use a 5:8 ratio instead of the theme ratio set in resetView.
            CoverImageLoader.getInstance().applyRatio(holder.getContext(), ivNewsPic, "5:8");
            holder.setImageDefault(R.id.iv_news_pic, uarData.getmCoverImg_s());
            int id = R.id.tv_news_title;
            holder.setTextOrHide(id, uarData.getTitle());
            TextView tvNewsTitle = (TextView) holder.getView(id);
            ReadTextColors.applyReadColor(tvNewsTitle, uarData.getId());
            holder.setTextOrHide(R.id.tv_news_time, DateUtils2.formatPublishTime(uarData.getPublishTime(), false, false));
            holder.setTextOrHide(R.id.tv_news_source, uarData.getSourceName());
            bindTagView(holder, item);
            // Audio items never show the paywall badge. Other items show it only when the pay
            // amount is above zero.
            if (item.getContentType() == 5) {
                holder.setVisibility(R.id.iv_audio, View.VISIBLE);
                holder.getView(R.id.iv_paywall).setVisibility(View.GONE);
            } else if (uarData.getPayAmount() > 0.0) {
                holder.getView(R.id.iv_paywall).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.iv_paywall).setVisibility(View.GONE);
            }
            // 是否置顶
            if (item.getIsTop() == 0) {
                holder.setVisibility(R.id.tv_top, View.GONE);
            } else {
                holder.setVisibility(R.id.tv_top, View.VISIBLE);
                holder.setVisibility(R.id.iv_news_close, View.GONE);
            }
            // The play badge follows the same rule as articles: content type 4 or a bean
            // containing video.
            holder.setVisibility(R.id.iv_play, item.getContentType() == 4 ||
                    uarData.getContainVideo() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void resetView(final XYBaseViewHolder holder, NewsItemBean item, final int position) {
        // Runs the base reset first; the ratios, radius and visibilities below replace whatever it
        // set.
        super.resetView(holder, item, position);
        ImageView ivPic = holder.getImageView(R.id.iv_news_pic);
        // The cover and its blurred background share the list ratio configured in the app theme.
        String ratio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
        ImageView ivBg = holder.getImageView(R.id.iv_news_pic_bg);
        CoverImageLoader.getInstance().applyRatio(holder.getContext(), ivPic, ratio);
        CoverImageLoader.getInstance().applyRatio(holder.getContext(), ivBg, ratio);
        holder.setRadius(3);
        // The close button shows only in list pattern 107 and only for items that are not fixed.
        // The click handler captures this bind's position and does nothing without a child click
        // listener.
        holder.setVisibility(R.id.iv_news_close, getAdapter().listPattern == 107 && !item.isFixed() ? View.VISIBLE : View.GONE);
        holder.getView(R.id.iv_news_close).setOnClickListener(v -> {
            if (getAdapter().getChildClickListener() != null) {
                getAdapter().getChildClickListener().itemViewClick((BaseNewsListAdapter) getAdapter(), v, position);
            }
        });
        // Hides every optional badge and overlay so that a recycled row starts clean; the bind
        // hooks then turn on what their item needs.
        holder.setVisibility(R.id.iv_audio, View.GONE);
        holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
        holder.setVisibility(R.id.iv_play, View.GONE);
        holder.setVisibility(R.id.iv_play_news, View.GONE);
        holder.setVisibility(R.id.iv_live_state, View.GONE);
        holder.setVisibility(R.id.tvRadioLayout, View.GONE);
        holder.setVisibility(R.id.ll_opr_bar, View.GONE);
    }

    @Override
    public void setAdapterType(XYBaseViewHolder holder, NewsItemBean item, int position) {
        // Same praise counter as the short-video card: it shows a formatted count and a praised or
        // unpraised icon only in list pattern 111, and is hidden otherwise.
        if (getAdapter().listPattern == 111) {
            TextView praiseCount = holder.getTextView(R.id.tv_praise_count);
            praiseCount.setVisibility(View.VISIBLE);
            praiseCount.setText(CountFormatter.format(item.getMediaDetailPraiseCount()));
            Drawable drawable;
            if (item.mediaNewsIsPraise()) {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_praise);
            } else {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_un_praise);
            }
            // setCompoundDrawables draws with the bounds already set, so without this the icon
            // would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            praiseCount.setCompoundDrawables(drawable, null, null, null);

        } else {
            holder.setVisibility(R.id.tv_praise_count, View.GONE);
        }
    }
}
