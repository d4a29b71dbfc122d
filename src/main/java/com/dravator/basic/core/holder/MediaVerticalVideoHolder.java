/*
 * Binds one short-video list row: it sets up the row's vertical player for the item (play URL,
 * cover, looping, click and playback callbacks), shows an overlay with another app's logo and name
 * for paid items from a different site, and then applies detail data from the adapter's content
 * map. Taps on the player go to the adapter's video listener along with the row position. When
 * playback starts, a stats report, a video-start notification and a count event are sent. The
 * binder keeps the most recently bound player and media bean id in fields, and its public update
 * methods act only when the passed id matches that stored id. Each comment tap opens a new comment
 * dialog after dismissing the previous one.
 */
package com.dravator.basic.core.holder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.module_uar.bean.param.PageInfoBean;

import comment.CommentDialog;

import app.adapter.ShortVideoAdapter;

import java.util.HashMap;
import java.util.List;

import player.PlayerManager;

import stats.LeaderStatsReporter;

import app.ui.list.BaseItemBinder;

import app.util.ImageLoader;
import app.util.Logger;
import app.util.EventNotifier;
import app.util.BitmapTransformHelper;

import com.bumptech.glide.request.target.CustomViewTarget;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class MediaVerticalVideoHolder extends BaseItemBinder<ShortVideoAdapter, XYBaseViewHolder, NewsItemBean> {
    /**
     * Null until bindData first runs. setVideoNetStatus checks for that, but showUI and the
     * id-matched update methods call it directly, so they need a prior bind.
     */
    private XYVerticalPlayer videoPlayer;
    /**
     * Holds the id of the media bean, not the item id. It is the key that the network, follow,
     * praise, comment and share update methods compare against.
     */
    private String mPositionId;
    /**
     * Holds the dialog opened by the last comment tap. It is replaced on each tap, so this binder
     * has at most one dialog at a time.
     */
    private CommentDialog mCommentPop;
    public MediaVerticalVideoHolder(ShortVideoAdapter adapter) {
        super(adapter);
    }


    /**
     * Runs in this order: overlay, player flags and source, click and playback callbacks,
     * initViews, then bindDetailData. Detail from the content map is therefore pushed to the
     * player after its views are set up.
     */
    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean mediaResult, int position) {
        // The listeners below use this row's own player; the field keeps the last bound one.
        XYVerticalPlayer videoPlayer = holder.getView(com.dravator.basic.core.R.id.video_view);
        this.videoPlayer = videoPlayer;
        videoPlayer.setVisibility(View.VISIBLE);
        // The play tag is the item id, so the player can be matched to this row's item.
        videoPlayer.setPlayTag(mediaResult.getId());
        MediaBean mediaBean = mediaResult.getMediaBean();
        // Reads the media bean without a null check, so every bound item must carry one.
        mPositionId = mediaBean.getId();
        // This row always hides the three live-state views.
        holder.setVisibility(com.dravator.basic.core.R.id.live_announce, View.GONE);
        holder.setVisibility(com.dravator.basic.core.R.id.live_finish, View.GONE);
        holder.setVisibility(com.dravator.basic.core.R.id.live_offlive, View.GONE);
        final FrameLayout baseLayout = holder.getView(com.dravator.basic.core.R.id.base_layout);
        // The overlay appears only for a positive pay amount on an item not from the same original
        // site. For example, payAmount 0 hides it whatever the site is.
        if (mediaResult.getPayAmount() > 0 && !mediaResult.fromSameOriginalSite()) {
            baseLayout.setVisibility(View.VISIBLE);
            // The empty listener makes the overlay clickable, so taps on it are consumed instead
            // of falling through to the player below.
            baseLayout.setOnClickListener(v -> {});
            // The close icon finishes the whole hosting activity; it does not just hide the
            // overlay.
            holder.getView(com.dravator.basic.core.R.id.ic_other_close).setOnClickListener(v-> holder.getActivity().finish());
            OtherSiteResult result = mediaResult.getResult();
            if (result != null) {
                final ImageView logoView = holder.getView(com.dravator.basic.core.R.id.other_app_logo);
                holder.setVisibility(com.dravator.basic.core.R.id.other_app_logo, View.VISIBLE);
                holder.setVisibility(com.dravator.basic.core.R.id.other_app_name, View.VISIBLE);
                // Glide hands the loaded logo bitmap to BitmapTransformHelper together with the
                // download URL. Only a non-null result is shown, and a cleared or failed load
                // leaves the view as it is.
                CustomViewTarget bitmapImageTarget =new CustomViewTarget<ImageView,Bitmap>(logoView) {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        Bitmap bitmap = BitmapTransformHelper.transform(holder.getContext(), result.getDownloadUrl(), resource);
                        if (bitmap != null) {
                            logoView.setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onResourceCleared(@Nullable Drawable errorDrawable) {}

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {}
                };
                // Any earlier request on the logo view is cleared before the new load starts,
                // because row views are reused.
                ImageLoader.clearImage(holder.getContext(), logoView);
                ImageLoader.loadAs(Bitmap.class, 1, holder.getContext(), result.getLogo(), bitmapImageTarget);
                // A long press opens the download URL with ACTION_VIEW. With an empty URL it
                // returns false, so the long click is not consumed.
                logoView.setOnLongClickListener(v -> {
                    if (result != null && !TextUtils.isEmpty(result.getDownloadUrl())) {
                        Uri uri = Uri.parse(result.getDownloadUrl());
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(uri);
                        holder.getActivity().startActivity(intent);
                        return true;
                    }

                    return false;
                });
                holder.getTextView(com.dravator.basic.core.R.id.other_app_name).setText(result.getName());
            } else {
                holder.setVisibility(com.dravator.basic.core.R.id.other_app_logo, View.GONE);
                holder.setVisibility(com.dravator.basic.core.R.id.other_app_name, View.GONE);
            }

        } else {
            baseLayout.setVisibility(View.GONE);
        }
        // The adapter's auto-play flag drives the channel-home button and its looping flag drives
        // the already-praised button. The player itself always loops.
        videoPlayer.setShowChannelHomeBtn(getAdapter().isAutoPlay());
        videoPlayer.setShowAlreadyPraiseBtn(getAdapter().isLooping());
        videoPlayer.setItemId(mediaResult.getId());
        videoPlayer.setLooping(true);
        videoPlayer.bindNewsItem(mediaResult);
        // An empty play URL sets up no source here.
        if (!TextUtils.isEmpty(mediaResult.getPlayUrl())) {
            videoPlayer.setUpLazy(mediaResult.getPlayUrl(), true, null, null, null);
        }
        // The item is stored as the player's tag so gotoCommentDetail can find the media bean of
        // whatever item is bound to this player.
        videoPlayer.setTag(mediaResult);
        videoPlayer.setDetailed(false);
        String coverImg_s = mediaBean.getCoverImg_s();
        // An empty cover URL passes 0 as the placeholder. Any other URL gets the 9:16 default
        // drawable as its placeholder.
        videoPlayer.loadCover(coverImg_s, TextUtils.isEmpty(coverImg_s) ? 0 : com.dravator.basic.core.R.drawable.vc_default_image_9_16);
        videoPlayer.getTitleTextView().setVisibility(View.INVISIBLE);
        // Every callback here checks that the adapter has a video listener before forwarding to
        // it, and uses the position captured from this bind.
        videoPlayer.setViewClickActionInterface(new XYVerticalPlayer.VerticalPlayerClickListener(){

            @Override
            public void oneClick() {
                // The listener is told before the start button is clicked, so it can react before
                // the play state toggles.
                if (getAdapter().getVideoListener() != null) {
                    getAdapter().getVideoListener().onPlayClick(mediaResult.getId(), videoPlayer);
                }
                videoPlayer.getStartButton().performClick();
            }

            @Override
            public void backClick(View v) {
                if (getAdapter().getVideoListener() != null) {
                    getAdapter().getVideoListener().onBackClick(position);
                }
            }

            @Override
            public void commentClick(View v) {
                gotoCommentDetail(holder);
            }

            @Override
            public void mediaClick(View v) {
                // Pauses only if playback is running, then always reports the row position and the
                // current playback position to the listener.
                if (videoPlayer.getGSYVideoManager().isPlaying()) {
                    if (getAdapter().getVideoListener() != null) {
                        getAdapter().getVideoListener().onPlayClick(mediaResult.getId(), videoPlayer);
                    }
                    videoPlayer.getStartButton().performClick();
                }
                if (getAdapter().getVideoListener() != null) {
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
            public void praiseClick(View v) {
                if (getAdapter().getVideoListener() != null) {
                    getAdapter().getVideoListener().onPraiseClick(position);
                }
            }

            @Override
            public void shareClick(View v) {
                if (getAdapter().getVideoListener() != null) {
                    getAdapter().getVideoListener().onShareClick(position);
                }
            }

            @Override
            public void stopTracking() {
                if (getAdapter().getVideoListener() != null) {
                    getAdapter().getVideoListener().stopTracking();
                }
            }

            @Override
            public void startTracking() {
                if (getAdapter().getVideoListener() != null) {
                    getAdapter().getVideoListener().startTracking();
                }
            }


            @Override
            public void afterReleaseStopTracking(long time) {
                // A seek is reported only for a positive release time. After that, the listener is
                // notified and the start button is clicked, whatever the time was.
                if (time > 0 && getAdapter().getVideoListener() != null) {
                    getAdapter().getVideoListener().onSeekRelease(time, position);
                }
                if (getAdapter().getVideoListener() != null) {
                    getAdapter().getVideoListener().onPlayClick(mediaResult.getId(), videoPlayer);
                }
                videoPlayer.getStartButton().performClick();
            }
        });
        // The list position is handed to the player as well as to the click callbacks above.
        videoPlayer.setPlayPosition(position);
        //根据视频尺寸，判断是否全屏
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        //音频焦点冲突时是否释放
        videoPlayer.setReleaseWhenLossAudio(true);

        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        // The progress view is shown on complete, start error and stop, and hidden on resume and
        // prepared. onClickStartIcon picks one or the other from the play state read when it
        // fires.
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                Logger.info(hashCode() + "onStartPrepared: ");
                // Play stats and events fire each time preparation begins, not when playback is
                // first rendered.
                onVideoStart(holder, mediaResult, videoPlayer);
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                Logger.info(hashCode() + "onClickStartIcon: ");
                if (videoPlayer.getGSYVideoManager().isPlaying()) {
                    videoPlayer.getProgress().setVisibility(View.VISIBLE);
                } else {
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
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                Logger.info(hashCode() + "onClickStop: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {
                super.onClickStopFullscreen(url, objects);
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                Logger.info(hashCode() + "onClickBlank: ");
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                Logger.info(hashCode() + "onClickResume: ");
                videoPlayer.getProgress().setVisibility(View.GONE);
            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {
                super.onClickResumeFullscreen(url, objects);
                videoPlayer.getProgress().setVisibility(View.GONE);
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {
                Logger.info(hashCode() + "onClickStartThumb: ");
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                Logger.info(hashCode() + "onPlayError: ");
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                Logger.info(hashCode() + "onPrepared: ");
                videoPlayer.getProgress().setVisibility(View.GONE);
            }
        });
        // Called after all flags and listeners are set.
        videoPlayer.initViews();
        bindDetailData(holder, mediaResult);
    }

    /**
     * Only the first payload is read, and it must be an Integer. The value 100 re-applies detail
     * data without rebinding the rest of the row.
     */
    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean item, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);
        if (!payloads.isEmpty()) {
            // payload 100 refreshes the media detail
            if ((int) payloads.get(0) == 100) {
                bindDetailData(holder, item);
            }
        }
    }

    /**
     * Looks up the item id in the adapter's content map. Only a MediaBean value replaces the
     * item's bean and is pushed to the player. A null map, a missing key or any other value type
     * changes nothing.
     */
    private void bindDetailData(XYBaseViewHolder holder, NewsItemBean mediaResult) {
        HashMap<String, Object> contentMap = getAdapter().getContentMap();
        if (contentMap != null) {
            if (contentMap.containsKey(mediaResult.getId())) {
                Object o = contentMap.get(mediaResult.getId());
                if (o instanceof MediaBean) {
                    MediaBean mediaBean = (MediaBean) o;
                    mediaResult.setMediaBean(mediaBean);
                    XYVerticalPlayer videoPlayer = holder.findView(com.dravator.basic.core.R.id.video_view);
                    videoPlayer.setMediaDetail(mediaBean);
                }
            }
        }
    }

    /**
     * Reports the play with the item's id, title and channel, sends the video-start notification,
     * and posts an AddCountEvent with 0 as its third argument.
     */
    public void onVideoStart(XYBaseViewHolder holder, NewsItemBean mediaResult, GSYBaseVideoPlayer videoPlayer) {
        LeaderStatsReporter.getInstance().reportVideoPlay(mediaResult.getId(), mediaResult.getTitle(), mediaResult.getChannelId(), mediaResult.getChannelName());
        EventNotifier.notifyVideoStart();
        EventBus.getDefault().post(new AddCountEvent(mediaResult.getId(), mediaResult.getContentType(), 0));
    }

    public void showUI() {
        videoPlayer.setControlsVisibility(View.VISIBLE);
    }

    /**
     * With "WIFI" the network background is hidden. With "MOBILE" any running playback is paused
     * and the background is shown. Other values, an empty id or an id that is not the stored one
     * change nothing.
     */
    public void setVideoNetStatus(String positionId, String netType) {
        if (videoPlayer == null || TextUtils.isEmpty(positionId)) {
            return;
        }
        if (TextUtils.equals(positionId, mPositionId)) {
            if (TextUtils.equals(netType, "WIFI")) {
                videoPlayer.setNetworkBgStatus(View.GONE);
            } else if (TextUtils.equals(netType, "MOBILE")) {
                // on a mobile network, pause the current playback
                if (PlayerManager.getInstance().isPlaying()) {
                    // In fullscreen the click goes to the full-window player's start button. If
                    // there is no full-window player, nothing is paused, but the background is
                    // still shown.
                    if (videoPlayer.isIfCurrentIsFullscreen()) {
                        GSYVideoControlView fullWindowPlayer = videoPlayer.getFullWindowPlayer();
                        if (fullWindowPlayer != null) {
                            fullWindowPlayer.getStartButton().performClick();
                            // After the pause click, startProgressTimer is called on the inline
                            // player in both branches.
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

    /**
     * Uses the media bean of the item bound to the holder's player and returns without a dialog when there is none. Any
     * open dialog is dismissed first, so this holder keeps at most one.
     */
    private void gotoCommentDetail(XYBaseViewHolder holder) {
        XYVerticalPlayer player = holder.getView(com.dravator.basic.core.R.id.video_view);
        // The tag set in bindData must be a NewsItemBean, or this cast fails.
        MediaBean mediaBean = ((NewsItemBean) player.getTag()).getMediaBean();
        if (mediaBean == null) {
            return;
        }
        if (mCommentPop != null) {
            mCommentPop.dismiss();
            mCommentPop = null;
        }
        // The dialog gets the bean's comment and shield flags and the page info built from the
        // same bean.
        mCommentPop = CommentDialog.newInstance(mediaBean.getId(), mediaBean.getIsComment(), mediaBean.getIsShield(), pageInfoBean(mediaBean));
        mCommentPop.setCommentCountListener(i -> {
            // The delta is added to the count the bean held when the dialog opened. For example,
            // 12 comments and i = 1 shows 13.
            int commentCount = mediaBean.getCommentCount() + i;
            player.updateCommentCount(commentCount);
        });
        mCommentPop.showDialog(holder.getActivity().getSupportFragmentManager());
    }


    /**
     * A null bean yields a PageInfoBean with no fields set.
     */
    private PageInfoBean pageInfoBean(MediaBean bean) {
        PageInfoBean mPageInfoBean = new PageInfoBean();
        if (bean != null) {
            mPageInfoBean.setContentType(bean.getContentType());
            mPageInfoBean.setId(bean.getId());
            mPageInfoBean.setTitle(bean.getTitle());
            mPageInfoBean.setUrl(bean.getUrl());
            mPageInfoBean.setPublishTime(bean.getPublishTime());
            mPageInfoBean.setMediaId(bean.getMediaId());
            mPageInfoBean.setChannelId(bean.getChannelId());
        }
        return mPageInfoBean;
    }

    /**
     * Each of the four update methods below does nothing unless the given id equals the stored
     * media bean id.
     */
    public void changeFollowState(boolean concern, String inform) {
        if (TextUtils.equals(inform, mPositionId)) {
            videoPlayer.updateFollowState(concern);
        }
    }

    public void changePraise(String inform, int praiseCount, int praiseStatus) {
        if (TextUtils.equals(inform, mPositionId)) {
            videoPlayer.updatePraiseState(praiseCount, praiseStatus);
        }
    }

    public void initComment(String Id, int commentCount, int praiseCount, int praiseStatus) {
        if (TextUtils.equals(Id, mPositionId)) {
            videoPlayer.initCommentInfo(commentCount, praiseCount, praiseStatus);
        }
    }

    public void initShare(int count, String mShareId) {
        if (TextUtils.equals(mShareId, mPositionId)) {
            videoPlayer.updateShareCount(count);
        }
    }


    /**
     * Returns null before the first bind.
     */
    @Nullable
    public XYVerticalPlayer getVideoPlayer() {
        return videoPlayer;
    }
}
