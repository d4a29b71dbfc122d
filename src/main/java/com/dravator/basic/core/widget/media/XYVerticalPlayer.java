package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The full-screen player of short and vertical videos: the standard player with a cover, a side
 * column of actions (the account's avatar and follow button, praise, comment and share counts, the
 * channel home and "already praised" buttons), the title and account name at the bottom, a seek bar
 * that shows while the video stands still, a notice for mobile data and one for paid content not
 * bought yet. A tap on the video, each action and each seek is handed to the
 * {@link VerticalPlayerClickListener}; the player keeps the counts and states it shows.
 */
public class XYVerticalPlayer extends StandardGSYVideoPlayer {

    /** What the page does with the player's taps and seeks. */
    public interface VerticalPlayerClickListener {
        /** A tap on the video itself (play or pause). */
        void oneClick();

        void backClick(View view);

        void praiseClick(View view);

        void commentClick(View view);

        void shareClick(View view);

        void mediaClick(View view);

        void followClick(View view);

        void startTracking();

        void stopTracking();

        /** The seek bar was let go at this position (ms). */
        void afterReleaseStopTracking(long position);

        /** Only lists that show the channel home button hear of it. */
        default void channelHomeClick(View view) {
        }

        /** Only lists that show the "already praised" button hear of it. */
        default void alreadyPraiseClick(View view) {
        }

        /** A tap on the picture; unless the page says otherwise, its one-tap action. */
        default void onPlayerClick(View view) {
            oneClick();
        }

        /** A long press on the picture; only pages that offer something for it hear of it. */
        default void onPlayerLongPress(View view) {
        }
    }

    private VerticalPlayerClickListener clickListener;

    private ImageView coverImage;
    private LinearLayout actionColumn;
    private LinearLayout infoLayout;
    private ImageView mediaAvatar;
    private TextView followButton;
    private TextView praiseText;
    private TextView commentText;
    private TextView shareText;
    private TextView channelHomeButton;
    private TextView alreadyPraiseButton;
    private TextView titleText;
    private TextView mediaNameText;
    private SeekBar progress;
    private TextView networkNotice;
    private TextView payNotice;

    private String itemId;
    private boolean detailed;
    private boolean followed;
    private int praiseCount;
    private boolean praised;
    private int commentCount;
    private boolean commentOpen = true;
    private int shareCount;
    /** Paid content that is not bought yet does not play. */
    private boolean payLocked;
    private boolean tracking;

    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (getCurrentState() == CURRENT_STATE_PLAYING) {
                mHandler.postDelayed(this, 500);
            }
        }
    };

    public XYVerticalPlayer(Context context) {
        super(context);
        initOverlay(context);
    }

    public XYVerticalPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initOverlay(context);
    }

    private void initOverlay(Context context) {
        coverImage = new ImageView(context);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setThumbImageView(coverImage);
        mThumbImageViewLayout.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onPlayerClick(v);
            }
        });
        mThumbImageViewLayout.setOnLongClickListener(v -> {
            if (clickListener != null) {
                clickListener.onPlayerLongPress(v);
            }
            return clickListener != null;
        });
        mBackButton.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.backClick(v);
            }
        });

        actionColumn = new LinearLayout(context);
        actionColumn.setOrientation(LinearLayout.VERTICAL);
        actionColumn.setGravity(Gravity.CENTER_HORIZONTAL);
        mediaAvatar = new ImageView(context);
        mediaAvatar.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.mediaClick(v);
            }
        });
        actionColumn.addView(mediaAvatar, new LinearLayout.LayoutParams(dp(44), dp(44)));
        followButton = action(context, v -> clickListener.followClick(v));
        praiseText = action(context, v -> {
            // A list that offers the "already praised" button takes a tap on a praised video there.
            if (praised && alreadyPraiseButton.getVisibility() == VISIBLE) {
                clickListener.alreadyPraiseClick(v);
            } else {
                clickListener.praiseClick(v);
            }
        });
        commentText = action(context, v -> clickListener.commentClick(v));
        shareText = action(context, v -> clickListener.shareClick(v));
        channelHomeButton = action(context, v -> clickListener.channelHomeClick(v));
        channelHomeButton.setText("频道");
        channelHomeButton.setVisibility(GONE);
        alreadyPraiseButton = action(context, v -> clickListener.alreadyPraiseClick(v));
        alreadyPraiseButton.setText("已赞");
        alreadyPraiseButton.setVisibility(GONE);
        addView(actionColumn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.BOTTOM));

        infoLayout = new LinearLayout(context);
        infoLayout.setOrientation(LinearLayout.VERTICAL);
        mediaNameText = text(context);
        titleText = text(context);
        infoLayout.addView(mediaNameText);
        infoLayout.addView(titleText);
        progress = new SeekBar(context);
        progress.setMax(1000);
        progress.setVisibility(GONE);
        progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tracking = true;
                if (clickListener != null) {
                    clickListener.startTracking();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tracking = false;
                if (clickListener != null) {
                    clickListener.stopTracking();
                }
                long duration = getGSYVideoManager().getDuration();
                long position = duration * seekBar.getProgress() / seekBar.getMax();
                if (duration > 0) {
                    seekTo(position);
                }
                if (clickListener != null) {
                    clickListener.afterReleaseStopTracking(position);
                }
            }
        });
        infoLayout.addView(progress);
        addView(infoLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        networkNotice = text(context);
        networkNotice.setText("正在使用移动网络播放");
        networkNotice.setVisibility(GONE);
        addView(networkNotice, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        payNotice = text(context);
        payNotice.setVisibility(GONE);
        addView(payNotice, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        showCounts();
    }

    private TextView action(Context context, OnClickListener onClick) {
        TextView view = text(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, dp(8), 0, dp(8));
        view.setOnClickListener(v -> {
            if (clickListener != null) {
                onClick.onClick(v);
            }
        });
        actionColumn.addView(view);
        return view;
    }

    private TextView text(Context context) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setShadowLayer(2, 0, 1, Color.BLACK);
        return view;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    // ---------------------------------------------------------------- listener and ids

    public void setViewClickActionInterface(VerticalPlayerClickListener listener) {
        this.clickListener = listener;
    }

    public VerticalPlayerClickListener getViewClickActionInterface() {
        return clickListener;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemId() {
        return itemId;
    }

    /** On a detail page the back button shows; in a list it doesn't. */
    public void setDetailed(boolean detailed) {
        this.detailed = detailed;
        mBackButton.setVisibility(detailed ? VISIBLE : GONE);
    }

    public void setShowChannelHomeBtn(boolean show) {
        channelHomeButton.setVisibility(show ? VISIBLE : GONE);
    }

    public void setShowAlreadyPraiseBtn(boolean show) {
        alreadyPraiseButton.setVisibility(show ? VISIBLE : GONE);
    }

    // ---------------------------------------------------------------- what the video is

    /** A list item: its title and account, and the counts of its article or account content. */
    public void setNewsData(NewsItemBean item) {
        if (item == null) {
            return;
        }
        titleText.setText(item.getTitle());
        if (item.getMediaBean() != null) {
            setMediaData(item.getMediaBean());
            setMediaDetail(item.getMediaBean());
        } else if (item.getArticleBean() != null) {
            setNewsArticle(item.getArticleBean());
        }
    }

    public void bindNewsItem(NewsItemBean item) {
        setNewsData(item);
    }

    /** The account that published the video: its name, avatar and whether the reader follows it. */
    public void setMediaData(MediaBean media) {
        if (media == null) {
            return;
        }
        mediaNameText.setText(media.getMediaName());
        if (!TextUtils.isEmpty(media.getTitle())) {
            titleText.setText(media.getTitle());
        }
        if (!TextUtils.isEmpty(media.getMediaHeadImg())) {
            Glide.with(getContext().getApplicationContext()).load(media.getMediaHeadImg()).into(mediaAvatar);
        }
        setFollowState(media.getIsSubScribe() == 1);
    }

    /** The account content's counts, praise state and whether it takes comments. */
    public void setMediaDetail(MediaBean media) {
        if (media == null) {
            return;
        }
        praiseCount = media.getPraiseCount();
        praised = media.getIsPraise() == 1;
        commentCount = media.getCommentCount();
        commentOpen = media.getIsComment() != 0 || media.getIsShield() != 1;
        shareCount = media.getShareCount();
        showCounts();
    }

    public void setNewsArticle(NewsArticleBean article) {
        if (article == null) {
            return;
        }
        titleText.setText(article.getTitle());
        mediaNameText.setText(article.getSourceName());
        praiseCount = article.getPraiseCount();
        praised = article.getIsPraise() == 1;
        commentCount = article.getCommentCount();
        commentOpen = article.getIsComment() != 0 || article.getIsShield() != 1;
        shareCount = article.getShareCount();
        showCounts();
    }

    /** The article's detail: its counts, praise state and comment switches. */
    public void setDetailResult(ArticleDetailResult detail) {
        if (detail == null) {
            return;
        }
        if (!TextUtils.isEmpty(detail.getTitle())) {
            titleText.setText(detail.getTitle());
        }
        praiseCount = detail.getPraiseCount();
        praised = detail.getIsPraise() == 1;
        commentCount = detail.getCommentCount();
        commentOpen = detail.getIsComment() != 0 || detail.getIsShield() != 1;
        shareCount = detail.getShareCount();
        showCounts();
    }

    public void setArticleDetail(ArticleDetailResult detail) {
        setDetailResult(detail);
    }

    /**
     * Paid content that is not bought yet shows its price and does not play; the same call with
     * bought content lifts the lock.
     */
    public void setPaidInfo(boolean paid, boolean bought, String price, String contentType, String id) {
        payLocked = paid && !bought;
        payNotice.setText("付费内容 ¥" + price);
        payNotice.setVisibility(payLocked ? VISIBLE : GONE);
        if (payLocked && isInPlayingState()) {
            onVideoPause();
        }
    }

    public void setPayInfo(boolean paid, boolean bought, String price, String contentType, String id) {
        setPaidInfo(paid, bought, price, contentType, id);
    }

    @Override
    public void startPlayLogic() {
        if (payLocked) {
            return;
        }
        super.startPlayLogic();
    }

    // ---------------------------------------------------------------- counts and states

    public void setFollowState(boolean followed) {
        this.followed = followed;
        followButton.setText(followed ? "已关注" : "关注");
    }

    public void setFollowed(boolean followed) {
        setFollowState(followed);
    }

    public void updateFollowState(boolean followed) {
        setFollowState(followed);
    }

    public boolean isFollowed() {
        return followed;
    }

    /** praiseState 1 is praised. */
    public void setPraise(int praiseCount, int praiseState) {
        this.praiseCount = praiseCount;
        this.praised = praiseState == 1;
        showCounts();
    }

    public void updatePraiseState(int praiseCount, int isPraise) {
        setPraise(praiseCount, isPraise);
    }

    public void updatePraise(int praiseCount, int isPraise) {
        setPraise(praiseCount, isPraise);
    }

    public boolean isPraised() {
        return praised;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
        showCounts();
    }

    public void updateCommentCount(int commentCount) {
        setCommentCount(commentCount);
    }

    /** Comments are closed only when the content both takes none (0) and is shielded (1). */
    public void setCommentInfo(int commentCount, int isComment, int isShield) {
        this.commentOpen = isComment != 0 || isShield != 1;
        setCommentCount(commentCount);
    }

    public void updateCommentState(int commentCount, int isComment, int isShield) {
        setCommentInfo(commentCount, isComment, isShield);
    }

    public void updateComment(int commentCount, int isComment, int isShield) {
        setCommentInfo(commentCount, isComment, isShield);
    }

    public void initCommentInfo(int commentCount, int praiseCount, int praiseStatus) {
        this.commentCount = commentCount;
        setPraise(praiseCount, praiseStatus);
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
        showCounts();
    }

    public void updateShareCount(int shareCount) {
        setShareCount(shareCount);
    }

    private void showCounts() {
        praiseText.setText((praised ? "已赞 " : "赞 ") + Math.max(praiseCount, 0));
        commentText.setText("评论 " + Math.max(commentCount, 0));
        commentText.setVisibility(commentOpen ? VISIBLE : GONE);
        shareText.setText("分享 " + Math.max(shareCount, 0));
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    // ---------------------------------------------------------------- covers

    /** The cover picture; a placeholder of 0 shows none while it loads. */
    public void loadCoverImage(String url, int placeholder) {
        coverImage.setImageDrawable(null);
        if (placeholder != 0) {
            coverImage.setImageResource(placeholder);
        }
        if (!TextUtils.isEmpty(url)) {
            Glide.with(getContext().getApplicationContext()).load(url).placeholder(placeholder).into(coverImage);
        }
    }

    public void loadCover(String url, int placeholder) {
        loadCoverImage(url, placeholder);
    }

    public void setCoverImage(String url, int placeholder) {
        loadCoverImage(url, placeholder);
    }

    public void loadThumbImage(String url, int placeholder) {
        loadCoverImage(url, placeholder);
    }

    // ---------------------------------------------------------------- parts of the view

    /** The seek bar: it shows while the video stands still. */
    public SeekBar getProgress() {
        return progress;
    }

    public android.view.ViewGroup getTopLayout() {
        return mTopContainer;
    }

    /** The player's own controls (full screen), shown for landscape videos only. */
    public void setControlVisibility(int visibility) {
        mFullscreenButton.setVisibility(visibility);
    }

    /** The actions and the title over the video. */
    public void setControlsVisibility(int visibility) {
        actionColumn.setVisibility(visibility);
        infoLayout.setVisibility(visibility);
    }

    public void setUiVisibility(int visibility) {
        setControlsVisibility(visibility);
    }

    /** The notice that the video plays over mobile data. */
    public void setNetworkBgStatus(int visibility) {
        networkNotice.setVisibility(visibility);
    }

    /** Moves the picture up (a landscape video sits above the title). */
    public void setTranslationYPlayer(float translationY) {
        mThumbImageViewLayout.setTranslationY(translationY);
    }

    /** A fresh bind: the overlay shows, the seek bar and the notices don't. */
    public void initViews() {
        setControlsVisibility(VISIBLE);
        progress.setVisibility(GONE);
        progress.setProgress(0);
        networkNotice.setVisibility(GONE);
    }

    public void initUI() {
        initViews();
    }

    /** Follows the playing position on the seek bar until playback stops. */
    public void startProgressTimer() {
        mHandler.removeCallbacks(progressTicker);
        mHandler.post(progressTicker);
    }

    private void updateProgress() {
        long duration = getGSYVideoManager().getDuration();
        if (!tracking && duration > 0) {
            progress.setProgress((int) (getGSYVideoManager().getCurrentPosition() * progress.getMax() / duration));
        }
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        if (progress == null) {
            // The base builds its views (and reports its first state) before this class's.
            return;
        }
        if (state == CURRENT_STATE_PLAYING) {
            startProgressTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacks(progressTicker);
    }
}
