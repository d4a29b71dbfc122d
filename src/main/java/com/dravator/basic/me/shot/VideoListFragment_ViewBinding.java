/*
 * Binds three ImageViews of a VideoListFragment from its layout into the fragment's fields and
 * nulls them again in unbind; it attaches no click handlers.
 */
package com.dravator.basic.me.shot;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.me.R;

import butterknife.internal.Utils;

public class VideoListFragment_ViewBinding implements Unbinder {
  public VideoListFragment target;

  @UiThread
  public VideoListFragment_ViewBinding(VideoListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not an ImageView.
    target.ivCreame = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'ivCreame'", ImageView.class);
    target.ivMyLightHouse = Utils.findRequiredViewAsType(source, R.id.iv_my_light_house, "field 'ivMyLightHouse'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCreame = null;
    target.ivMyLightHouse = null;
    target.ivAdd = null;
  }
}
