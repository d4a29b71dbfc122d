package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * A card's video player that can hand its playback over to a full-screen screen
 * (SwitchDetailActivity) and take it back: the cover picture with a play mark over it, and a
 * resume that goes on from where the other screen left off.
 */
public class SwitchVideo extends StandardGSYVideoPlayer {

    public ImageView ivPlayThumb;
    private ImageView cover;

    public SwitchVideo(Context context) {
        this(context, null);
    }

    public SwitchVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setThumbImageView(cover);
        ivPlayThumb = (ImageView) getStartButton();
    }

    public void loadCoverImage(String url, int placeholderRes) {
        Glide.with(getContext()).load(url).placeholder(placeholderRes).into(cover);
    }

    /** Plays on from the kept position after the player came back from the other screen. */
    public void resumePlay() {
        if (getCurrentState() == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else if (!isInPlayingState()) {
            startPlayLogic();
        }
    }
}
