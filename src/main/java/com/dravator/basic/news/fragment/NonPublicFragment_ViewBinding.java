/*
 * Links eight NonPublicFragment view fields to views looked up by id in the given root view, each
 * cast to its declared widget type, and clears them when unbound.
 */
package com.dravator.basic.news.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

public class NonPublicFragment_ViewBinding implements Unbinder {
  public NonPublicFragment target;

  @UiThread
  public NonPublicFragment_ViewBinding(NonPublicFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted field name is used
    // only to describe the failure.
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", EmptyLayout.class);
    target.left_btn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'left_btn'", ImageButton.class);
    target.base_layout = Utils.findRequiredViewAsType(source, R.id.base_layout, "field 'base_layout'", FrameLayout.class);
    target.ic_other_close = Utils.findRequiredViewAsType(source, R.id.ic_other_close, "field 'ic_other_close'", ImageView.class);
    target.other_app_logo = Utils.findRequiredViewAsType(source, R.id.other_app_logo, "field 'other_app_logo'", ImageView.class);
    target.other_app_name = Utils.findRequiredViewAsType(source, R.id.other_app_name, "field 'other_app_name'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.flActionBar = Utils.findRequiredViewAsType(source, R.id.fl_action_bar, "field 'flActionBar'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied locally and the stored reference cleared first, so a repeated unbind
    // fails with IllegalStateException instead of running twice.
    NonPublicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment keeps no references to views of a destroyed layout.
    target.empty_view = null;
    target.left_btn = null;
    target.base_layout = null;
    target.ic_other_close = null;
    target.other_app_logo = null;
    target.other_app_name = null;
    target.tvContent = null;
    target.flActionBar = null;
  }
}
