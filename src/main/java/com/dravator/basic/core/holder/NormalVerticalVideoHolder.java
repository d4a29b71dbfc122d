/*
 * Binds one item of a ShortVideoAdapter to a vertical video player. bindData sets up the
 * XYVerticalPlayer, its cover image, its click callbacks and its playback callbacks, then applies
 * any article detail cached in the adapter. Most click callbacks forward the position to the
 * adapter's video listener, while a comment click opens a CommentDialog that this holder owns. The
 * holder keeps the last bound player and item id in fields. Update methods such as changePraise or
 * initComment act only when the given id matches that item id, so calls meant for other items are
 * ignored. Each video start reports a view to stats and posts an AddCountEvent.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.module_uar.bean.param.PageInfoBean;

import comment.CommentDialog;

import app.adapter.ShortVideoAdapter;

import java.util.HashMap;
import java.util.List;

import player.PlayerManager;

import stats.LeaderStatsReporter;

import app.ui.list.BaseItemBinder;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import app.util.DensityUtils2;
import app.util.EventNotifier;
import app.util.Logger;

public class NormalVerticalVideoHolder extends BaseItemBinder<ShortVideoAdapter, XYBaseViewHolder, NewsItemBean> {

    /**
     * Player of the most recently bound item; it is null until bindData runs. The update methods
     * other than setVideoNetStatus use it without a null check, so bindData must have run first.
     */
    private XYVerticalPlayer videoPlayer;
    /**
     * Id of the most recently bound item; the update methods compare their id argument with it.
     */
    private String mPositionId;

    /**
     * The comment dialog opened from this holder; each comment click dismisses the old one and
     * replaces it.
     */
    private CommentDialog mCommentPop;

    public NormalVerticalVideoHolder(ShortVideoAdapter basicAdapter) {
        super(basicAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        mPositionId = bean.getId();
        // This local shadows the field. The callbacks below capture the local, so they keep acting
        // on this bind's player even if a later bind changes the field.
        XYVerticalPlayer videoPlayer = holder.getView(R.id.video_view);
        this.videoPlayer = videoPlayer;
        // The adapter's autoPlay and looping flags only control which buttons are shown; the
        // player itself always loops.
        videoPlayer.setShowChannelHomeBtn(getAdapter().isAutoPlay());
        videoPlayer.setShowAlreadyPraiseBtn(getAdapter().isLooping());
        videoPlayer.setItemId(bean.getId());
        videoPlayer.setLooping(true);
        videoPlayer.setPlayTag(bean.getId());
        // setUpLazy records the URL without preparing it. An empty URL leaves the player with no
        // source, but the rest of the binding still runs.
        if (!TextUtils.isEmpty(bean.getPlayUrl())) {
            String localUrl = null;
            videoPlayer.setUpLazy(bean.getPlayUrl(), true, null, null, localUrl);
        }
        videoPlayer.setTag(bean);
        videoPlayer.setDetailed(false);
        videoPlayer.setNewsData(bean);
        String url;
        // Subscribe content takes its cover from the media bean and all other content from the
        // article bean, so the matching bean must be non-null.
        if (NewsItemBean.isSubscribe(bean.getContentType())) {
            url = bean.getMediaBean().getCoverImg_s();
        } else {
            url = bean.getArticleBean().getCoverImg_s();
        }
        int videoType = bean.getVideoType();

        // A vertical video (videoType 1) shows its cover, and the 9:16 placeholder is used only
        // when a URL exists, with 0 otherwise. Any other type shows a black thumbnail with no
        // image.
        if (videoType == 1) {//竖屏视频
            videoPlayer.loadCoverImage(url, TextUtils.isEmpty(url) ? 0 : R.drawable.vc_default_image_9_16);
        } else {//横屏视频
            videoPlayer.loadThumbImage(null, R.drawable.vc_default_black);
        }
        videoPlayer.getTitleTextView().setVisibility(View.INVISIBLE);
        // Each forwarding callback checks the adapter's video listener when the click happens and
        // does nothing if the listener is absent.
        videoPlayer.setViewClickActionInterface(new XYVerticalPlayer.VerticalPlayerClickListener() {
            @Override
            public void backClick(View view) {
                if (getAdapter().getVideoListener() != null) {
                    getAdapter().getVideoListener().onBackClick(position);
                }
            }

            @Override
            public void praiseClick(View view) {
                if (getAdapter().getVideoListener() != null) {
                    getAdapter().getVideoListener().onPraiseClick(position);
                }
            }

            @Override
            public void channelHomeClick(View view) {
                if (getAdapter().getVideoListener() != null) {
                    getAdapter().getVideoListener().onChannelHomeClick(position);
                }
            }

            @Override
            public void commentClick(View view) {
                // Comment clicks do not go through the adapter listener; they open the dialog
                // directly.
                gotoCommentDetail(bean.getArticleBean(), holder);
            }

            @Override
            public void shareClick(View view) {
                if (getAdapter().getVideoListener() != null) {
                    getAdapter().getVideoListener().onShareClick(position);
                }
            }

            @Override
            public void mediaClick(View v) {
                if (getAdapter().getVideoListener() != null) {
                    // Also passes the current playback position read from the GSY video manager.
                    getAdapter().getVideoListener().onMediaClick(position, videoPlayer.getGSYVideoManager().getCurrentPosition());
                }
            }

            @Override
            public void followClick(View v) {
                if (getAdapter().getVideoListener() != null) {
                    getAdapter().getVideoListener().onFollowClick(position);
                }
            }

            @Override
            public void startTracking() {
                if (getAdapter().getVideoListener() != null) {
                    getAdapter().getVideoListener().startTracking();
                }
            }

            @Override
            public void stopTracking() {
                if (getAdapter().getVideoListener() != null) {
                    getAdapter().getVideoListener().stopTracking();
                }
            }

            @Override
            public void afterReleaseStopTracking(long duration) {
                // The seek position is reported only when it is positive. After that the method
                // acts like a single tap: notify the listener, then click start.
                if (duration > 0 && getAdapter().getVideoListener() != null) {
                    getAdapter().getVideoListener().onSeekRelease(duration, position);
                }
                if (null != getAdapter().getVideoListener()) {
                    getAdapter().getVideoListener().onPlayClick(bean.getId(), videoPlayer);
                }
                videoPlayer.getStartButton().performClick();
            }

            @Override
            public void alreadyPraiseClick(View view) {
                if (getAdapter().getVideoListener() != null) {
                    getAdapter().getVideoListener().onAlreadyPraiseClick(position);
                }
            }

            @Override
            public void oneClick() {
                if (null != getAdapter().getVideoListener()) {
                    getAdapter().getVideoListener().onPlayClick(bean.getId(), videoPlayer);
                }
                // The listener is notified before the start button click toggles playback.
                videoPlayer.getStartButton().performClick();
            }
        });
        videoPlayer.setPlayPosition(position);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        // The progress view is hidden once preparation completes and on resume. It is shown again
        // on completion, on a start error and on stop.
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPlayError(String url, Object... objects) {
                Logger.info(hashCode() + "onPlayError: ");
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                Logger.info(hashCode() + "onStartPrepared:  videoType=" + videoType);
                // A vertical video hides the controls and keeps the player unshifted. Other videos
                // show the controls and move the player up by 68 dp in pixels, for example 204 px
                // at density 3.
                if (videoType == 1) {//竖屏视频
                    videoPlayer.setControlVisibility(View.INVISIBLE);
                    videoPlayer.setTranslationYPlayer(0);
                } else {//横屏视频
                    videoPlayer.setControlVisibility(View.VISIBLE);
                    videoPlayer.setTranslationYPlayer(-DensityUtils2.dp2px(68f));
                }
                // Runs every time preparation starts, so each new start reports a view again.
                onVideoStart(holder, bean, videoPlayer);
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                Logger.info(hashCode() + "onPrepared: ");
                if (videoPlayer.getProgress() != null) {
                    videoPlayer.getProgress().setVisibility(View.GONE);
                }
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                Logger.info(hashCode() + "onAutoComplete: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
                Logger.info(hashCode() + "onClickStartError: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {
                Logger.info(hashCode() + "onClickStartThumb: ");
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                Logger.info(hashCode() + "onClickResume: ");
                videoPlayer.getProgress().setVisibility(View.GONE);
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                Logger.info(hashCode() + "onClickStartIcon: ");
                // Shows the progress view when the manager reports playing at callback time and
                // hides it otherwise.
                if (videoPlayer.getGSYVideoManager().isPlaying()) {
                    videoPlayer.getProgress().setVisibility(View.VISIBLE);
                } else {
                    videoPlayer.getProgress().setVisibility(View.GONE);
                }
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                Logger.info(hashCode() + "onClickStop: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                Logger.info(hashCode() + "onClickBlank: ");
            }
        });
        videoPlayer.initUI();
        bindDetailData(holder, bean);
    }

    /**
     * Looks up a detail result in the adapter's content map under the item id. It copies that
     * result's comment and shield flags onto the article bean and hands the result to the player.
     * For signType 2 it then opens the comment dialog at once, unless isComment is 0 and isShield
     * is 1. For example, 0 and 1 opens nothing, while 1 and 1 opens the dialog.
     */
    private void bindDetailData(XYBaseViewHolder holder, NewsItemBean bean) {
        HashMap<String, Object> contentMap = getAdapter().getContentMap();
        if ((contentMap != null) && contentMap.containsKey(bean.getId())) {
            Object object = contentMap.get(bean.getId());
            if (object instanceof ArticleDetailResult) {
                ArticleDetailResult mArticleDetailResult = (ArticleDetailResult) object;
                int newIsComment = mArticleDetailResult.getIsComment();
                int newIsShield = mArticleDetailResult.getIsShield();
                if (bean.getArticleBean() != null) {
                    NewsArticleBean articleBean = bean.getArticleBean();
                    articleBean.setIsComment(newIsComment);
                    articleBean.setIsShield(newIsShield);
                }
                // Reads the player from this holder's view rather than from the field.
                XYVerticalPlayer vv = (XYVerticalPlayer) holder.findView(R.id.video_view);
                vv.setDetailResult(mArticleDetailResult);
                if (bean.getSignType() == 2) {
                    if (newIsComment != 0 || newIsShield != 1) {
                        XYVerticalPlayer.VerticalPlayerClickListener clickActionInterface = vv.getViewClickActionInterface();
                        if (clickActionInterface != null) {
                            // A null view is acceptable because the commentClick set in bindData
                            // ignores its argument.
                            clickActionInterface.commentClick(null);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean bean, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, bean, position, payloads);
        if (!payloads.isEmpty()) {
            // Only the first payload is examined, and it must be an Integer. The value 100
            // reapplies the cached detail data.
            Object object = payloads.get(0);
            if ((Integer) object == 100) {
                bindDetailData(holder, bean);
            }
        }
    }

    public void onVideoStart(XYBaseViewHolder holder, NewsItemBean data, GSYBaseVideoPlayer gsyBaseVideoPlayer) {
        LeaderStatsReporter.getInstance().onNewsView(data.getId(), data.getTitle(), data.getChannelId(), data.getChannelName());
        EventNotifier.onVideoPlay();
        EventBus.getDefault().post(new AddCountEvent(data.getId(), data.getContentType(), 0));
    }

    /**
     * 切换网络时用
     */
    public void setVideoNetStatus(String id, String netType) {
        // Returns when nothing is bound, when the id is empty or when the id belongs to another
        // item.
        if (videoPlayer == null || TextUtils.isEmpty(id) || !TextUtils.equals(id, mPositionId)) {
            return;
        }
        // On WIFI the network notice is hidden. On MOBILE, if PlayerManager reports playing, the
        // start button is clicked, using the full-screen player's button when in full screen, the
        // progress timer is restarted and the notice is shown. Any other network type changes
        // nothing.
        if (TextUtils.equals(netType, "WIFI")) {
            videoPlayer.setNetworkBgStatus(View.GONE);
        } else {
            if (TextUtils.equals(netType, "MOBILE")) {
                if (PlayerManager.getInstance().isPlaying()) {
                    if (videoPlayer.isIfCurrentIsFullscreen()) {
                        GSYVideoControlView fullPlayer = videoPlayer.getFullWindowPlayer();
                        // In full screen with no full window player, nothing is clicked, but the
                        // notice is still shown below.
                        if (fullPlayer != null) {
                            fullPlayer.getStartButton().performClick();
                            videoPlayer.startProgressTimer();
                        }
                    } else {
                        videoPlayer.getStartButton().performClick();
                        videoPlayer.startProgressTimer();
                    }
                }
                videoPlayer.setNetworkBgStatus(View.VISIBLE);
            }
        }
    }

    private void gotoCommentDetail(NewsArticleBean mArticleBean, XYBaseViewHolder holder) {
        // Dismissing the previous dialog first keeps at most one dialog open from this holder.
        if (mCommentPop != null) {
            mCommentPop.dismiss();
            mCommentPop = null;
        }
        mCommentPop = CommentDialog.newInstance(mArticleBean.getId(), mArticleBean.getIsComment(), mArticleBean.getIsShield(), pageInfoBean(mArticleBean));
        // The value the dialog reports is added to the article's stored comment count; for
        // example, 12 plus 1 shows 13.
        mCommentPop.setCommentCountListener(pos -> {
            videoPlayer.setCommentCount(mArticleBean.getCommentCount() + pos);
        });
        // Needs the holder's activity to supply a support fragment manager.
        mCommentPop.showDialog(holder.getActivity().getSupportFragmentManager());
    }

    /**
     * A null article gives an empty PageInfoBean rather than null.
     */
    private PageInfoBean pageInfoBean(NewsArticleBean mArticleBean) {
        PageInfoBean pageInfoBean = new PageInfoBean();
        if (mArticleBean != null) {
            pageInfoBean.setContentType(mArticleBean.getContentType());
            pageInfoBean.setId(mArticleBean.getId());
            pageInfoBean.setTitle(mArticleBean.getTitle());
            pageInfoBean.setUrl(mArticleBean.getUrl());
            pageInfoBean.setPublishTime(mArticleBean.getPublishTime());
            pageInfoBean.setChannelId(mArticleBean.getChannelId());
            pageInfoBean.setChannelName(mArticleBean.getChannelName());
        }
        return pageInfoBean;
    }

    @Nullable
    public XYVerticalPlayer getVideoPlayer() {
        // Null before the first bind.
        return videoPlayer;
    }

    public void changeFollowState(boolean isCheck, String id) {
        if (TextUtils.equals(id, mPositionId)) {
            videoPlayer.setFollowState(isCheck);
        }
    }

    public void initShare(int count, String id) {
        if (TextUtils.equals(id, mPositionId)) {
            videoPlayer.setShareCount(count);
        }
    }

    public void initComment(String id, int count, int isComment, int isShield) {
        if (TextUtils.equals(id, mPositionId)) {
            videoPlayer.setCommentInfo(count, isComment, isShield);
        }
    }

    public void changePraise(String id, int praiseState, int praiseCount) {
        if (TextUtils.equals(id, mPositionId)) {
            videoPlayer.setPraise(praiseCount, praiseState);
        }
    }

    /**
     * Has no id check; it acts on whichever player was bound last.
     */
    public void showUI() {
        videoPlayer.setUiVisibility(View.VISIBLE);
    }
}
