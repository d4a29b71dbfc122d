/*
 * Fills CqljPolicyFragment's four view fields from the given root view when constructed, and
 * clears them in unbind. Each lookup is required, so a missing id or a view of the wrong type
 * throws during binding rather than later.
 */
package com.dravator.basic.news.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CqljPolicyFragment_ViewBinding implements Unbinder {
  public CqljPolicyFragment target;

  @UiThread
  public CqljPolicyFragment_ViewBinding(CqljPolicyFragment target, View source) {
    this.target = target;

    target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CqljPolicyFragment target = this.target;
    // target is cleared next, so a second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.emptyLayout = null;
  }
}
