/*
 * Binds the fragment's text view by looking it up in the inflated view, and clears that reference
 * on unbind. A second unbind throws, because the target is dropped on the first.
 */
package com.dravator.basic.core.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.core.R;

import butterknife.internal.Utils;

public class TestFragment_ViewBinding implements Unbinder {
  public TestFragment target;

  @UiThread
  public TestFragment_ViewBinding(TestFragment target, View source) {
    this.target = target;

    // ButterKnife throws if the view is missing or of another type.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
