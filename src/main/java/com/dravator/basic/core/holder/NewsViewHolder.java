/*
 * Binds one news list item for a NewsListAdapter. bindData first runs the parent card binding and
 * the resetView hook, then calls at most one type-specific bind method chosen by content type.
 * After that it applies the subscribe header, the share/comment/praise bar, the audio play button
 * and the video button position. Partial refreshes go through bindDataPayloads, which redraws only
 * the audio button or the title. The audio button reads the shared PlayerManager audio player to
 * decide whether this item is the one now playing.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.adapter.BaseNewsListAdapter;
import app.adapter.NewsListAdapter;

import java.util.List;

import player.PlayerManager;

/**
 * Subclasses supply the per-type layouts through the abstract bind methods. bindNewLive,
 * bindTvRadioProgram and resetView do nothing unless overridden.
 */
public abstract class NewsViewHolder extends NewsCardViewHolder {

    public NewsViewHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Shows the button only for content type 5 in an adapter whose channel type is 4 and whose
     * listPattern is not 107; in every other case the button is hidden. Layouts without an
     * iv_play_news view return early and are left untouched.
     */
    public void setAudioPlayButtonState(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        ImageView mImageView = holder.getImageView(R.id.iv_play_news);
        if (mImageView == null) {
            return;
        }
        boolean isAudioNews = (getAdapter().getChannelType() == 4 && bean.getContentType() == 5);
        // 价格只被读取，不参与下面的判断
        if ((bean.getContentType() != 1 || bean.getArticleBean().getLinkType() != 0
                || bean.getArticleBean().getPayAmount() != 0.0) && bean.getContentType() == 11
                && bean.getMediaBean() != null && bean.getMediaBean().getLinkType() == 0) {
            bean.getMediaBean().getPrice();
        }
        if (isAudioNews && getAdapter().listPattern != 107) {
            mImageView.setVisibility(View.VISIBLE);
            ListAudioPlayer mListVideoPlayer = PlayerManager.getInstance().getAudioPlayer();
            // An item gets the red playing icon when its id matches the playlist entry at the
            // player's current play position. A missing player or an empty playlist leaves the
            // icon gray.
            if (mListVideoPlayer != null && mListVideoPlayer.getPlayList().size() > 0) {
                NewsItemBean mNewsItemBean = mListVideoPlayer.getPlayList().get(mListVideoPlayer.getPlayPosition());
                if (mNewsItemBean != null && TextUtils.equals(mNewsItemBean.getId(), bean.getId())) {
                    mImageView.setImageResource(R.drawable.ic_playing_red);
                } else {
                    mImageView.setImageResource(R.drawable.ic_play_gray);
                }
            } else {
                mImageView.setImageResource(R.drawable.ic_play_gray);
            }
            if (isAudioNews) {
                // Passes the channel id, the adapter's last position, the whole data list and this
                // position to playChannelAudio. The holder's context must be a BaseActivity, or
                // the cast throws when the button is tapped.
                mImageView.setOnClickListener(view -> PlayerManager.getInstance().playChannelAudio((BaseActivity) holder.context, getAdapter().getChannel().getId(), getAdapter().getLastPosition(), getAdapter().getData(), position));
            } else {
                holder.getView(R.id.iv_play_news).setOnClickListener(view -> PlayerManager.getInstance().playAudio((BaseActivity) holder.getActivity(), getAdapter().getLastPosition(), getAdapter().getData(), position));
            }
        } else {
            mImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setOnItemViewClickListener(View view, int position) {
        if (view != null) {
            view.setOnClickListener(v -> {
                if (getAdapter().getChildClickListener() != null) {
                    getAdapter().getChildClickListener().itemViewClick((BaseNewsListAdapter) getAdapter(), v, position);
                }
            });
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        // The parent binding runs first. resetView then gives subclasses a hook to clear views
        // before the type-specific binders fill them.
        super.bindData(holder, bean, position);
        if (bean != null) {
            holder.setTag(AppThemeInstance.getInstance().getSearchFontColor2());
            resetView(holder, bean, position);
            TextView newsTitle = holder.getTextView(R.id.tv_news_title);
            if (null != newsTitle) {
                holder.setMaxTwoLines(newsTitle);
            }
            // Content type 30 uses only bindUar and skips the common title and bottom info. Every
            // other item gets the title and bottom info, then the first matching branch of the
            // chain. An item that matches no branch gets no type-specific binding.
            if (bean.getContentType() == 30) {
                bindUar(holder, bean, position);
            } else {
                setTitle(holder, bean, position);
                setBottomInfo(holder, bean, position);
                if (bean.isArticle()) {
                    bindArticle(holder, bean, position);
                } else if (bean.getContentType() == 6) {
                    bindTopic(holder, bean, position);
                } else if (bean.getContentType() == 7) {
                    bindLive(holder, bean, position);
                } else if (bean.getContentType() == 53) {
                    bindNewLive(holder, bean, position);
                } else if (bean.isActivity()) {
                    bindActivity(holder, bean, position);
                } else if (bean.isSubscribe()) {
                    bindSubscribe(holder, bean, position);
                } else if (bean.isRadioAndTelevision()) {
                    bindRadioTelevision(holder, bean, position);
                } else if (bean.isPartyNews()) {
                    bindPartyNews(holder, bean, position);
                } else if (bean.isRadioAndTelevisionProgram()) {
                    bindTvRadioProgram(holder, bean, position);
                }
            }
            // These steps run for every non-null item, including type 30, and always after the
            // type-specific binding.
            setAdapterType(holder, bean, position);

            setSubscribeHeader(holder, bean, position);
            setBottomShareCommentPraise(holder, bean, position);
            setAudioPlayButtonState(holder, bean, position);
            setVideoPlayBtnPosition(holder);
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean bean, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, bean, position, payloads);
        // Each payload is checked in turn. The String payloadAudioPlayChange refreshes only the
        // audio button, the Integer itemTypeFooter rebinds only the title, and any other payload
        // is ignored here.
        if (!payloads.isEmpty()) {
            for (Object object : payloads) {
                if (object instanceof String) {
                    if (TextUtils.equals((String) object, NewsListAdapter.payloadAudioPlayChange)) {
                        setAudioPlayButtonState(holder, bean, position);
                    }
                } else if (object instanceof Integer) {
                    if ((Integer) object == NewsListAdapter.itemTypeFooter) {
                        setTitle(holder, bean, position);
                    }
                }
            }
        }
    }

    /**
     * 绑定UAR内容
     */
    public abstract void bindUar(XYBaseViewHolder holder, NewsItemBean bean, int position);

    /**
     * 绑定普通新闻
     */
    public abstract void bindArticle(XYBaseViewHolder holder, NewsItemBean bean, int position);

    /**
     * 绑定专题
     */
    public abstract void bindTopic(XYBaseViewHolder holder, NewsItemBean bean, int position);

    /**
     * 绑定直播
     */
    public abstract void bindLive(XYBaseViewHolder holder, NewsItemBean bean, int position);

    /**
     * 绑定新直播
     */
    public void bindNewLive(XYBaseViewHolder holder, NewsItemBean bean, int position) {
    }

    /**
     * 绑定活动
     */
    public abstract void bindActivity(XYBaseViewHolder holder, NewsItemBean bean, int position);

    /**
     * 绑定订阅号
     */
    public abstract void bindSubscribe(XYBaseViewHolder holder, NewsItemBean bean, int position);

    /**
     * 绑定广播电台
     */
    public abstract void bindRadioTelevision(XYBaseViewHolder holder, NewsItemBean bean, int position);

    /**
     * 绑定党建列表
     */
    public abstract void bindPartyNews(XYBaseViewHolder holder, NewsItemBean bean, int position);

    /**
     * 绑定听电台,看电视节目
     */
    public void bindTvRadioProgram(XYBaseViewHolder holder, NewsItemBean bean, int position) {

    }

    /**
     * 绑定其他数据类型
     */
    public abstract void setAdapterType(XYBaseViewHolder holder, NewsItemBean bean, int position);

    /**
     * Hook called before the type-specific binding; empty by default.
     */
    public void resetView(XYBaseViewHolder holder, NewsItemBean bean, int position) {

    }
}
