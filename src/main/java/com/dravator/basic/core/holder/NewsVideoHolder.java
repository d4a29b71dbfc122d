package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import app.adapter.NewsListAdapter;
import app.advert.ReadTextColors;

/**
 * Video news row: the article's video plays in the row's player (video_view) over its cover. The
 * row reports the start, stop and end of playback through onVideoStart, onVideoStop and
 * onVideoEnd, which the dark and horizontal video rows build on; they also choose with
 * isCoverImageRound, isReadDistinguished and isShowVideoCoverTitle how the row looks.
 */
public class NewsVideoHolder extends NewsCardViewHolder {

    public XYVideoPlayer videoPlayer;

    public NewsVideoHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /** Rounded cover corners, as the site's round-image setting asks. */
    public boolean isCoverImageRound() {
        return true;
    }

    /** A title already read turns grey. */
    public boolean isReadDistinguished() {
        return true;
    }

    /** The title shows over the cover inside the player. */
    public boolean isShowVideoCoverTitle() {
        return true;
    }

    /** The tag that names this item's playback to the shared video manager. */
    public String getVideoTag(NewsItemBean newsItemBean) {
        return "news_video_" + newsItemBean.getId();
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.bindData(holder, newsItemBean, position);
        videoPlayer = (XYVideoPlayer) holder.getView(R.id.video_view);
        NewsArticleBean article = newsItemBean.getArticleBean();
        String url = article == null ? null : article.getPlayUrl();
        String cover = article == null ? null : article.getMCoverImg_s();
        String title = newsItemBean.getTitle();
        videoPlayer.loadCoverImage(cover, R.drawable.vc_default_image_16_9);
        videoPlayer.setUpLazy(url, true, null, null, isShowVideoCoverTitle() ? title : "");
        videoPlayer.getTitleTextView().setVisibility(isShowVideoCoverTitle() ? View.VISIBLE : View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.setPlayTag(getVideoTag(newsItemBean));
        videoPlayer.setPlayPosition(position);
        videoPlayer.setThumbPlay(true);
        holder.setRadius(isCoverImageRound() ? 3 : 0);
        final XYVideoPlayer player = videoPlayer;
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                onVideoStart(holder, newsItemBean, player);
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                onVideoStop(holder, newsItemBean, player);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                onVideoEnd(holder, newsItemBean, player, position);
            }
        });
        TextView titleView = (TextView) holder.getViewOrNull(R.id.tv_news_title);
        if (titleView != null && isReadDistinguished()) {
            ReadTextColors.applyReadColor(titleView, newsItemBean.getId());
        }
    }

    public void onVideoStart(XYBaseViewHolder holder, NewsItemBean newsItemBean, GSYBaseVideoPlayer videoPlayer) {
    }

    public void onVideoStop(XYBaseViewHolder holder, NewsItemBean newsItemBean, GSYBaseVideoPlayer videoPlayer) {
    }

    /** At the end the player shows its cover again; rows that play on do more. */
    public void onVideoEnd(XYBaseViewHolder holder, NewsItemBean newsItemBean, GSYBaseVideoPlayer videoPlayer, int position) {
    }
}
