/*
 * Fills EntryDetailFragment's five view fields from the root view and sends clicks on both buttons
 * to onViewClicked through DebouncingOnClickListener. That listener drops a click that follows
 * another too closely. Both button views are kept so that unbind can detach their listeners.
 * unbind clears target first, so a second call throws.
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

public class EntryDetailFragment_ViewBinding implements Unbinder {
  public EntryDetailFragment target;

  public View leftBtnClickListener;

  public View rightBtnClickListener;

  @UiThread
  public EntryDetailFragment_ViewBinding(final EntryDetailFragment target, View source) {
    this.target = target;

    View view;
    // A single required lookup serves both the field and the click method, and the description
    // names both for the error message.
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
    // Kept only so that unbind can remove this listener later.
    leftBtnClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View onViewClick) {
        target.onViewClicked(onViewClick);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
    rightBtnClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View onViewClick) {
        target.onViewClicked(onViewClick);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'mLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntryDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBtn = null;
    target.rightBtn = null;
    target.emptyView = null;
    target.progressBar = null;
    target.mLayout = null;

    // Removing the listeners stops the buttons from keeping a reference to the fragment through
    // the anonymous listeners after unbind.
    leftBtnClickListener.setOnClickListener(null);
    leftBtnClickListener = null;
    rightBtnClickListener.setOnClickListener(null);
    rightBtnClickListener = null;
  }
}
