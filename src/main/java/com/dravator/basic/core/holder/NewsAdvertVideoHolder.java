/*
 * Binds a video advert row to an AdvertVideoPlayer. The player plays lazily on a loop, with the
 * title, fullscreen and back controls hidden. getVideoTag gives the player its play tag: the
 * channel id when the adapter has a channel, otherwise the id of the item's article or media. A
 * tap on the video surface is forwarded to the list adapter's item click listener. The corner
 * radius of the container follows the app's round-image setting.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.AdvertVideoPlayer;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

import app.adapter.NewsListAdapter;
import app.ui.list.BaseItemBinder;

import player.PlayerManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class NewsAdvertVideoHolder extends BaseItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {


    public NewsAdvertVideoHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * The adapter's channel takes priority over the item. Without a channel, an article yields its
     * article id, a subscribe item its media id, and anything else or a missing bean yields an
     * empty string.
     */
    public String getVideoTag(final NewsItemBean item) {
        if (this.getAdapter().getChannel() != null) {
            return getAdapter().getChannel().getId();
        } else if (item == null) {
            return "";
        } else {
            if (item.isArticle()) {
                NewsArticleBean articleBean = item.getArticleBean();
                return articleBean == null ? "" : articleBean.getId();
            } else if (item.isSubscribe()) {
                MediaBean mediaBean = item.getMediaBean();
                return mediaBean == null ? "" : mediaBean.getId();
            } else {
                return "";
            }
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        RCRelativeLayout container = (RCRelativeLayout) holder.getViewOrNull(R.id.container);
        if (container != null) {
            if (BaseApplication.instance().isRoundImg()) {
                container.setRadius(SizeUtils.dp2px(4.0F));
            } else {
                container.setRadius(0);
            }
        }

        AdvertBean advertBean = item.getAdvertBean();
        if (advertBean != null) {

            AdvertVideoPlayer videoPlayer = (AdvertVideoPlayer) holder.getView(R.id.video_view);

            videoPlayer.setPlayButtonPosition(2);

            // The position captured at bind is passed to the listener. If rows shift without a
            // rebind, the reported position can be stale.
            videoPlayer.getSurface_container().setOnClickListener(v -> {
                if (getAdapter().getOnItemClickListener() != null) {
                    getAdapter().getOnItemClickListener().onItemClick((BaseQuickAdapter) getAdapter(), v, position);
                }
            });

            videoPlayer.getmCoverImage().setBackgroundResource(R.color.default_img_bg_color);

            videoPlayer.setThumbPlay(true);

            videoPlayer.setDetailed(false);

            // While the adapter reports that it is loading, the player is bound in its unplayed
            // state.
            videoPlayer.setUnPlay(getAdapter().isLoading());
            videoPlayer.setNetworkBgStatus(View.GONE);

            videoPlayer.loadCover(advertBean.getCoverPath(), R.drawable.vc_default_image_16_9);
            videoPlayer.setUpLazy(advertBean.getVideoUrl(), true, null, null, null);
            videoPlayer.setLooping(true);
            // Tag and position together identify this player to the shared playback manager.
            videoPlayer.setPlayTag(getVideoTag(item));
            videoPlayer.setPlayPosition(position);

            videoPlayer.getTitleTextView().setVisibility(View.GONE);//标题在列表中自始至终不显示

            videoPlayer.getFullscreenButton().setVisibility(View.GONE);
            videoPlayer.getBackButton().setVisibility(View.GONE);

            videoPlayer.setShowPauseCover(true);
            videoPlayer.setReleaseWhenLossAudio(true);
            // If the shared video manager is playing and the row's root view is not focusable,
            // playback is paused through PlayerManager during the bind.
            if (videoPlayer.getGSYVideoManager() != null && !holder.rootView.isFocusable()) {
                if (videoPlayer.getGSYVideoManager().isPlaying()) {
                    PlayerManager.pause();
                }
            }

            // An empty label falls back to the same fixed default label text that the picture
            // advert uses.
            String label = advertBean.getLabel();
            if (TextUtils.isEmpty(label)) {
                label = "广告";
            }
            holder.setTextOrHide(R.id.tv_label, label);
        }


    }
}
