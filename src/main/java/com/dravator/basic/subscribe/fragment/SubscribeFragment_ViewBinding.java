/*
 * Binds the news frame layout of a SubscribeFragment from its root view and clears it on unbind.
 */
package com.dravator.basic.subscribe.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.subscribe.R;

import butterknife.internal.Utils;

public class SubscribeFragment_ViewBinding implements Unbinder {
  public SubscribeFragment target;

  @UiThread
  public SubscribeFragment_ViewBinding(SubscribeFragment target, View source) {
    this.target = target;

    // The lookup fails if news_frameLayout is missing or is not a FrameLayout; the quoted string
    // names the field.
    target.news_frameLayout = Utils.findRequiredViewAsType(source, R.id.news_frameLayout, "field 'news_frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeFragment target = this.target;
    // Clearing the target first makes a second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.news_frameLayout = null;
  }
}
