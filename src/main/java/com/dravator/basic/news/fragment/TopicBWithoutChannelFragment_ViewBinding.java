/*
 * Fills TopicBWithoutChannelFragment's empty-state and list fields from its view and nulls them
 * again on unbind.
 */
package com.dravator.basic.news.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

import butterknife.internal.Utils;

/**
 * Binds the empty-state view and the list of TopicBWithoutChannelFragment from its layout;
 * unbind() must run exactly once per binding.
 */
public class TopicBWithoutChannelFragment_ViewBinding implements Unbinder {
  public TopicBWithoutChannelFragment target;

  @UiThread
  public TopicBWithoutChannelFragment_ViewBinding(TopicBWithoutChannelFragment target, View source) {
    // Kept so unbind knows which fragment to clear and can tell whether it already ran.
    this.target = target;

    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyLayout.class);
    // Throws if the id is missing or the view is not an LRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicBWithoutChannelFragment target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment holds neither view after this.
    target.emptyView = null;
    target.recyclerView = null;
  }
}
