/*
 * Wires VoteDetailFragment's views from a source view. Each button is looked up, cast, stored, and
 * given a debouncing click listener that calls onViewClicked. Then the empty view, progress bar
 * and video container are bound. The raw button views are kept in fields so that unbind, after
 * nulling the fragment's fields, can remove their listeners.
 */
package com.dravator.basic.news.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VoteDetailFragment_ViewBinding implements Unbinder {
  public VoteDetailFragment target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  public View leftBtnView;
  public View rightBtnView;

  @UiThread
  public VoteDetailFragment_ViewBinding(final VoteDetailFragment target, View source) {
    this.target = target;

    View left_btn;
    View right_btn;
    // Looked up and cast in two steps, rather than one, because the raw view is also needed for
    // the listener.
    left_btn = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(left_btn, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
    leftBtnView = left_btn;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself,
    // then calls doClick.
    left_btn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    right_btn = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(right_btn, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
    rightBtnView = right_btn;
    right_btn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'mLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteDetailFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.leftBtn = null;
    target.rightBtn = null;
    target.emptyView = null;
    target.progressBar = null;
    target.mLayout = null;

    // Detaching the listeners drops the references they hold to the fragment.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}
