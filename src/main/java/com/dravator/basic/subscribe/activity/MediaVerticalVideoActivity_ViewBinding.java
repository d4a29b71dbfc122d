/*
 * Binds the activity's player and empty view by id from a root view, the window's decor view by
 * default, and clears both fields again on unbind.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.subscribe.R;

public class MediaVerticalVideoActivity_ViewBinding implements Unbinder {
  public MediaVerticalVideoActivity target;

  @UiThread
  public MediaVerticalVideoActivity_ViewBinding(MediaVerticalVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaVerticalVideoActivity_ViewBinding(MediaVerticalVideoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing or of another type; the text names
    // the field in that message.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoPlayer'", XYVerticalPlayer.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", EmptyLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MediaVerticalVideoActivity target = this.target;
    // A second unbind throws, since the target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.empty_view = null;
  }
}
