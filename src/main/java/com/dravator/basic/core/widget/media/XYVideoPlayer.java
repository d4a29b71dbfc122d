package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The app's video player in lists and detail pages: the standard player with a cover picture
 * over it until playback starts, a choice of where the start button sits, and an optional button
 * that moves the video into the small floating window.
 */
public class XYVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * Start button places, numbered as the site theme's play-button position: 1 middle, 2 lower
     * left, 3 upper right, 4 upper left; any other number is the middle.
     */
    private static int gravityOf(int position) {
        switch (position) {
            case 2:
                return Gravity.BOTTOM | Gravity.START;
            case 3:
                return Gravity.TOP | Gravity.END;
            case 4:
                return Gravity.TOP | Gravity.START;
            default:
                return Gravity.CENTER;
        }
    }

    private ImageView mCoverImage;
    private ImageView mIvShowSmall;
    private TextView mCoverTitle;

    public XYVideoPlayer(Context context) {
        super(context);
        initCover(context);
    }

    public XYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCover(context);
    }

    private void initCover(Context context) {
        mCoverImage = new ImageView(context);
        mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setThumbImageView(mCoverImage);
        mIvShowSmall = new ImageView(context);
        mIvShowSmall.setImageResource(android.R.drawable.ic_menu_crop);
        mIvShowSmall.setVisibility(GONE);
        addView(mIvShowSmall, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        mCoverTitle = new TextView(context);
        mCoverTitle.setTextColor(Color.WHITE);
        mCoverTitle.setMaxLines(2);
        addView(mCoverTitle, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    /** The title line over the top of the cover; holders open the news item from a tap on it. */
    public TextView getCoverTitle() {
        return mCoverTitle;
    }

    public ImageView getmCoverImage() {
        return mCoverImage;
    }

    /** The button that moves playback into the floating window. */
    public ImageView getmIvShowSmall() {
        return mIvShowSmall;
    }

    public void setShowSmall(boolean showSmall) {
        mIvShowSmall.setVisibility(showSmall ? VISIBLE : GONE);
    }

    /** Shows the picture at url on the cover, with defaultRes while it loads or when it fails. */
    public void loadCoverImage(String url, int defaultRes) {
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(new RequestOptions().placeholder(defaultRes).error(defaultRes))
                .into(mCoverImage);
    }

    public void setCoverImage(String url, int defaultRes) {
        loadCoverImage(url, defaultRes);
    }

    public void setPlayButtonPosition(int position) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                gravityOf(position));
        getStartButton().setLayoutParams(params);
    }

    /**
     * Puts the start button where the site's theme puts play buttons, when this player supports
     * that position; otherwise it stays in the middle.
     */
    public void setPlayBtnSupportPos(java.util.List<Integer> positions) {
        int position = com.dravator.basic.dao.appConifg.AppThemeInstance.getInstance().getAppTheme()
                .getPlayBtPosition();
        setPlayButtonPosition(positions != null && positions.contains(position) ? position : 1);
    }

    /** Shows or hides the cover's dark backdrop (View.VISIBLE / GONE), e.g. on unselected rows. */
    public void setNetworkBgStatus(int visibility) {
        mCoverImage.setVisibility(visibility == VISIBLE ? VISIBLE : INVISIBLE);
    }

    /** Starts playback of the url set up before, as a tap on start would. */
    public void startPlay() {
        startPlayLogic();
    }
}
