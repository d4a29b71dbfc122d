/*
 * Binds the tv_score_desc TextView to ExaminationListFragment.tvScoreDesc and fails if the layout
 * lacks it; unbind clears the field.
 */
package com.dravator.basic.me.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.me.R;

import butterknife.internal.Utils;

public class ExaminationListFragment_ViewBinding implements Unbinder {
  public ExaminationListFragment target;

  @UiThread
  public ExaminationListFragment_ViewBinding(ExaminationListFragment target, View source) {
    this.target = target;

    target.tvScoreDesc = Utils.findRequiredViewAsType(source, R.id.tv_score_desc, "field 'tvScoreDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationListFragment target = this.target;
    // Throws on a second unbind, because the first one sets target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvScoreDesc = null;
  }
}
