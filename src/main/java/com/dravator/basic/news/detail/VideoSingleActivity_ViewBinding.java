/*
 * Binds VideoSingleActivity's one player view from its layout, and makes unbind work only once.
 */
package com.dravator.basic.news.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.news.R;

/**
 * Binds VideoSingleActivity's player from its layout.
 */
public class VideoSingleActivity_ViewBinding implements Unbinder {
    public VideoSingleActivity target;

    @UiThread
    public VideoSingleActivity_ViewBinding(VideoSingleActivity target) {
        // Binds over the whole window, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoSingleActivity_ViewBinding(VideoSingleActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not an XYVideoPlayer.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", XYVideoPlayer.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // unbind may run once. A second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Only the link to the activity is dropped; the activity's videoPlayer field keeps its
        // view.
        target = null;
    }
}
