/*
 * Binds TopicDetailWithoutChannelFragment's recycler view and empty view from a source view on
 * construction, and nulls both fields on unbind.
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

public class TopicDetailWithoutChannelFragment_ViewBinding implements Unbinder {
  public TopicDetailWithoutChannelFragment target;

  @UiThread
  public TopicDetailWithoutChannelFragment_ViewBinding(TopicDetailWithoutChannelFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type; the string names
    // the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailWithoutChannelFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
  }
}
