/*
 * Binds a video item in the dark video list, reusing NewsVideoHolder's player binding. It adds
 * share, comment, praise and title actions, share and read counts, and a mask that covers every
 * item not marked selected. Starting playback marks this item selected and deselects one other
 * item, which is redrawn through payload 888 so only its mask is reapplied. Stopping sets the
 * selection from the adapter's getPraised value. When a video ends, the player is released and an
 * auto-play event is posted.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.events.NewsListVideoAutoPlayEvent;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;

import app.adapter.VideoDarkAdapter;

import java.util.List;

import player.PlayerManager;

import app.advert.CountFormatter;

import app.util2.ChannelNavigator;

public class NewsVideoDarkHolder extends NewsVideoHolder {

    public NewsVideoDarkHolder(VideoDarkAdapter adapter) {
        super(adapter);
    }

    @Override
    public boolean isCoverImageRound() {
        return false;
    }

    @Override
    public boolean isReadDistinguished() {
        return false;
    }

    /**
     * The bottom info area shows only the news properties, including the share and read counts set
     * below.
     */
    @Override
    public void setBottomInfo(XYBaseViewHolder viewHolder, NewsItemBean newsItemBean, int position) {
        setNewsProperties(viewHolder, newsItemBean, position);

    }

    @Override
    public void setNewsProperties(XYBaseViewHolder viewHolder, NewsItemBean newsItemBean, int position) {
        super.setNewsProperties(viewHolder, newsItemBean, position);
        convertProperties(viewHolder, newsItemBean);
    }

    private void convertProperties(XYBaseViewHolder holder,
                                   NewsItemBean newsItem) {
        // Counts come from the adapter's properties keyed by content id; a count of 0 shows empty
        // text rather than 0, and any other count goes through CountFormatter.formatCount.
        NewsPropertiesBean bean = getAdapter().getPropertiesById(newsItem.getContentId());
        TextView tvShare = (TextView) holder.getViewOrNull(R.id.tv_share);
        if (tvShare != null) {
            int share = bean.getShareCount();
            if (share == 0)
                tvShare.setText("");
            else
                tvShare.setText(CountFormatter.formatCount(share));
        }
        TextView tvVisitDark = (TextView) holder.getViewOrNull(R.id.tv_visit_dark);
        if (tvVisitDark != null) {
            int read = bean.getReadCount();
            if (read == 0)
                tvVisitDark.setText("");
            else
                tvVisitDark.setText(CountFormatter.formatCount(read));
        }

    }

    @Override
    public void bindData(XYBaseViewHolder viewHolder, NewsItemBean newsItemBean, int position) {
        // The superclass bind runs first, so the player tweaks and listeners below are applied on
        // top of it.
        super.bindData(viewHolder, newsItemBean, position);
        videoPlayer.setShowSmall(false);
        videoPlayer.getmCoverImage().setBackgroundResource(R.color.black);
        viewHolder.getView(R.id.fl_share).setOnClickListener(v -> share(newsItemBean, viewHolder));
        viewHolder.getView(R.id.fl_comment).setOnClickListener(v -> ChannelNavigator.openComment(viewHolder.getContext(), newsItemBean));
        setOnItemViewClickListener(viewHolder.getView(R.id.fl_praise), position);
        setOnItemViewClickListener(viewHolder.getView(R.id.tv_news_title)     , position);
        handleBottomOprBtnVisible(newsItemBean, viewHolder.getViewOrNull(R.id.fl_praise), viewHolder.getView(R.id.fl_comment));
        convertSelectPlay(viewHolder, newsItemBean);



    }

    private void convertSelectPlay(XYBaseViewHolder viewHolder, NewsItemBean item) {
        // The mask is hidden only for the selected item; an unselected item also gets its network
        // background status hidden.
        viewHolder.getView(R.id.view_mask).setVisibility(item.isSelect()? View.GONE:View.VISIBLE);
        if(!item.isSelect()) {
            videoPlayer.setNetworkBgStatus(View.GONE);
        }
    }


    @Override
    public void onVideoStart(XYBaseViewHolder viewHolder, NewsItemBean newsItemBean, GSYBaseVideoPlayer videoPlayer) {
        super.onVideoStart(viewHolder, newsItemBean, videoPlayer);
        newsItemBean.setSelect(true);
        convertSelectPlay(viewHolder,newsItemBean);
        // The scan stops after the first other selected item, so each start clears at most one
        // other selection. Payload 888 asks for a partial rebind of that position.
        for (int i = 0; i < getAdapter().getData().size(); i++) {
            NewsItemBean item = getAdapter().getData().get(i);
            if (item != newsItemBean && item.isSelect()) {
                item.setSelect(false);
                getAdapter().notifyItemChanged(getAdapter().getItemPosition(item), 888);
                break;
            }
        }
    }

    @Override
    public void onVideoStop(XYBaseViewHolder viewHolder, NewsItemBean newsItemBean, GSYBaseVideoPlayer videoPlayer) {
        super.onVideoStop(viewHolder, newsItemBean, videoPlayer);
        // Selection after a stop is whatever the adapter's getPraised returns, so the mask may
        // stay hidden.
        newsItemBean.setSelect(((VideoDarkAdapter)getAdapter()).getPraised());
        convertSelectPlay(viewHolder,newsItemBean);
    }

    @Override
    public void onVideoEnd(XYBaseViewHolder viewHolder, NewsItemBean newsItemBean, GSYBaseVideoPlayer videoPlayer, int position) {
        // Fullscreen state is read before leaving fullscreen, so the posted event reports whether
        // the video ended in fullscreen.
        boolean wasFullScreen = videoPlayer.isIfCurrentIsFullscreen();
        if(wasFullScreen) {
            videoPlayer.onBackFullscreen();
        }
        PlayerManager.release();
        EventBus.getDefault().post(new NewsListVideoAutoPlayEvent(position, wasFullScreen, ""));
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder viewHolder, NewsItemBean newsItemBean, int position, List<Object> payloads) {
        super.bindDataPayloads(viewHolder, newsItemBean, position, payloads);
        if (payloads == null || payloads.isEmpty())
            return;
        // Only an Integer payload equal to 888 reapplies the mask; other payloads get only the
        // superclass handling above.
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == 888) {
                convertSelectPlay(viewHolder, newsItemBean);
            }
        }
    }

}
