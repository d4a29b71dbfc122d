/*
 * Fills the WxPromptFragment's four view fields from the source view and sends taps on the bind
 * text to the fragment. The bind view is also kept in this object, because the field on the
 * fragment is cleared and only this reference lets unbind remove the click listener. unbind works
 * once: it clears the fields and the listener, and a second call throws.
 */
package com.dravator.basic.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the prompt's failure text, code image, save button and bind button; taps on the bind
 * button go to onViewClicked.
 */
public class WxPromptFragment_ViewBinding implements Unbinder {
  public WxPromptFragment target;

  /**
   * Kept only so unbind can take off the click listener set in the constructor.
   */
  public View payBindTvView;

  @UiThread
  public WxPromptFragment_ViewBinding(final WxPromptFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the source view or the view is not of the given
    // class, and the quoted text names the field in that error.
    target.er_failure = Utils.findRequiredViewAsType(source, R.id.er_failure, "field 'er_failure'", TextView.class);
    target.code_img = Utils.findRequiredViewAsType(source, R.id.code_img, "field 'code_img'", ImageView.class);
    target.wx_save_btn = Utils.findRequiredViewAsType(source, R.id.wx_save_btn, "field 'wx_save_btn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pay_bind_tv, "field 'pay_bind_tv' and method 'onViewClicked'");
    target.pay_bind_tv = Utils.castView(view, R.id.pay_bind_tv, "field 'pay_bind_tv'", TextView.class);
    payBindTvView = view;
    // The debouncing listener drops taps that follow each other too quickly, so one quick double
    // tap reaches onViewClicked once.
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
    WxPromptFragment target = this.target;
    // The target is nulled before the fields are cleared, so any later unbind hits this check and
    // fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.er_failure = null;
    target.code_img = null;
    target.wx_save_btn = null;
    target.pay_bind_tv = null;

    // Removing the listener stops the bind view from still reaching the old fragment through the
    // anonymous listener.
    payBindTvView.setOnClickListener(null);
    payBindTvView = null;
  }
}
