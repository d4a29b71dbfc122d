/*
 * Binds the btn_burst view to BurstListFragment.btnBurst and sends its clicks to the fragment's
 * onClick through a debouncing listener; unbind undoes both.
 */
package com.dravator.basic.me.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BurstListFragment_ViewBinding implements Unbinder {
  public BurstListFragment target;

  public View burstButtonView;

  @UiThread
  public BurstListFragment_ViewBinding(final BurstListFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no btn_burst, since both the field and the click handler require
    // it.
    view = Utils.findRequiredView(source, R.id.btn_burst, "field 'btnBurst' and method 'onClick'");
    target.btnBurst = Utils.castView(view, R.id.btn_burst, "field 'btnBurst'", Button.class);
    // Kept so that unbind can remove the click listener after it clears the target's field.
    burstButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BurstListFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.btnBurst = null;

    burstButtonView.setOnClickListener(null);
    burstButtonView = null;
  }
}
