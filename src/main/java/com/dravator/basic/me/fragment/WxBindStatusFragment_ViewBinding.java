/*
 * Connects a WxBindStatusFragment to its layout: each of the two text views is found by id, cast
 * and stored in the target, and gets a click listener that forwards to onViewClicked, which tells
 * the views apart by id. The views are also kept in this object so unbind can remove their
 * listeners after clearing the target's fields.
 */
package com.dravator.basic.me.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WxBindStatusFragment_ViewBinding implements Unbinder {
  public WxBindStatusFragment target;

  public View payWxFromStatusView;

  public View payBindTvView;

  @UiThread
  public WxBindStatusFragment_ViewBinding(final WxBindStatusFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pay_wx_from_status, "field 'pay_wx_from_status' and method 'onViewClicked'");
    target.pay_wx_from_status = Utils.castView(view, R.id.pay_wx_from_status, "field 'pay_wx_from_status'", TextView.class);
    payWxFromStatusView = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_bind_tv, "field 'pay_bind_tv' and method 'onViewClicked'");
    target.pay_bind_tv = Utils.castView(view, R.id.pay_bind_tv, "field 'pay_bind_tv'", TextView.class);
    payBindTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WxBindStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pay_wx_from_status = null;
    target.pay_bind_tv = null;

    // Listeners are detached so the views no longer call into the fragment after unbinding.
    payWxFromStatusView.setOnClickListener(null);
    payWxFromStatusView = null;
    payBindTvView.setOnClickListener(null);
    payBindTvView = null;
  }
}
