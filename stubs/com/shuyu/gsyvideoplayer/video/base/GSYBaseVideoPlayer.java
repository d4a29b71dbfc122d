// Stand-in for com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer (GSYVideoPlayer, not served).
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;

/**
 * Adds fullscreen: a second player of the same class, with this one's state, covers the
 * activity's content until the user leaves it again.
 */
public abstract class GSYBaseVideoPlayer extends GSYVideoControlView {

    protected GSYBaseVideoPlayer mFullWindowPlayer;
    protected GSYBaseVideoPlayer mSourcePlayer;
    protected boolean mShowFullAnimation = true;
    protected boolean mAutoFullWithSize;
    protected boolean mNeedLockFull;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected boolean mActionBar;
    protected boolean mStatusBar;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The fullscreen copy while there is one, otherwise this player. */
    public GSYVideoControlView getCurrentPlayer() {
        return mFullWindowPlayer != null ? mFullWindowPlayer : this;
    }

    public GSYVideoControlView getFullWindowPlayer() {
        return mFullWindowPlayer;
    }

    protected void copyStateTo(GSYBaseVideoPlayer to) {
        to.mUrl = mUrl;
        to.mOriginUrl = mOriginUrl;
        to.mTitle = mTitle;
        to.mCache = mCache;
        to.mLooping = mLooping;
        to.mPlayTag = mPlayTag;
        to.mPlayPosition = mPlayPosition;
        to.mVideoAllCallBack = mVideoAllCallBack;
        to.mCurrentPosition = mCurrentPosition;
        to.setStateAndUi(mCurrentState);
    }

    /**
     * Makes the fullscreen copy and hands playback to it. Returns null when the context has no
     * activity to cover or the class cannot be made from a Context.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null || mFullWindowPlayer != null) {
            return mFullWindowPlayer;
        }
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class).newInstance(activity);
        } catch (ReflectiveOperationException e) {
            return null;
        }
        mActionBar = actionBar;
        mStatusBar = statusBar;
        // This stub only hides the bars and lays the copy over the content view; the library also
        // turns the screen to landscape and, with the full animation on, animates the change.
        CommonUtil.hideSupportActionBar(activity, actionBar, statusBar);
        copyStateTo(full);
        full.mIfCurrentIsFullscreen = true;
        full.mSourcePlayer = this;
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(full, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mFullWindowPlayer = full;
        if (getGSYVideoManager().listener() == this) {
            getGSYVideoManager().setListener(full);
        }
        getGSYVideoManager().setLastListener(this);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        }
        return full;
    }

    /** Leaves fullscreen: playback and state come back to the original player. */
    @Override
    public void onBackFullscreen() {
        if (mSourcePlayer != null) {
            mSourcePlayer.onBackFullscreen();
            return;
        }
        GSYBaseVideoPlayer full = mFullWindowPlayer;
        if (full == null) {
            return;
        }
        mFullWindowPlayer = null;
        full.copyStateTo(this);
        if (full.getParent() instanceof ViewGroup) {
            ((ViewGroup) full.getParent()).removeView(full);
        }
        CommonUtil.showSupportActionBar(getContext(), mActionBar, mStatusBar);
        if (getGSYVideoManager().listener() == full) {
            getGSYVideoManager().setListener(this);
        }
        if (getGSYVideoManager().lastListener() == this) {
            getGSYVideoManager().setLastListener(null);
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
        }
    }

    public void setShowFullAnimation(boolean show) {
        mShowFullAnimation = show;
    }

    public void setAutoFullWithSize(boolean auto) {
        mAutoFullWithSize = auto;
    }

    public void setNeedLockFull(boolean need) {
        mNeedLockFull = need;
    }

    /**
     * Stored only in this stub; in the library, this lets the player follow the device's sensor
     * rotation.
     */
    public void setRotateViewAuto(boolean auto) {
        mRotateViewAuto = auto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }
}
