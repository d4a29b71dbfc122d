package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * The video player of a video advert row in a news list: it plays inline and silent of any
 * controls, starts when the list scrolls it into view, and can be held back while the list is
 * still loading.
 */
public class AdvertVideoPlayer extends XYVideoPlayer {

    /** True on a detail page, false in a list. */
    private boolean detailed;
    /** While true, a start request is ignored (the list is loading). */
    private boolean unPlay;

    public AdvertVideoPlayer(Context context) {
        super(context);
    }

    public AdvertVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The area the video draws in; a tap on it counts as a tap on the advert row. */
    public ViewGroup getSurface_container() {
        return this;
    }

    public void setDetailed(boolean detailed) {
        this.detailed = detailed;
    }

    public boolean isDetailed() {
        return detailed;
    }

    public void setUnPlay(boolean unPlay) {
        this.unPlay = unPlay;
    }

    public void loadCover(String url, int defaultRes) {
        loadCoverImage(url, defaultRes);
    }

    @Override
    public void startPlayLogic() {
        if (unPlay) {
            return;
        }
        super.startPlayLogic();
    }
}
