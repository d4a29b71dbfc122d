/*
 * Fills the four view fields of LeaderParentFragment from the inflated layout, and clears them
 * again on unbind; each binding instance can be unbound only once.
 */
package com.dravator.basic.main.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LeaderParentFragment_ViewBinding implements Unbinder {
  public LeaderParentFragment target;

  @UiThread
  public LeaderParentFragment_ViewBinding(LeaderParentFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the error
    // message names the field it was meant for.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class
    );
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class
    );
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class
    );
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class
    );
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderParentFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.emptyLayout = null;
  }
}
