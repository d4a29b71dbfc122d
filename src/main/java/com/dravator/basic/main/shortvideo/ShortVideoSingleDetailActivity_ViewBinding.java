/*
 * Binds the single player field of ShortVideoSingleDetailActivity and clears it again on unbind.
 */
package com.dravator.basic.main.shortvideo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.main.R;

/**
 * Binds the player of ShortVideoSingleDetailActivity (activity_short_video_single_detail).
 */
public class ShortVideoSingleDetailActivity_ViewBinding implements Unbinder {
    public ShortVideoSingleDetailActivity target;

    @UiThread
    public ShortVideoSingleDetailActivity_ViewBinding(ShortVideoSingleDetailActivity target) {
        // Searches from the window's decor view, so the player is found anywhere in the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShortVideoSingleDetailActivity_ViewBinding(ShortVideoSingleDetailActivity target, View source) {
        this.target = target;

        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", XYVerticalPlayer.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShortVideoSingleDetailActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoPlayer = null;
    }
}
