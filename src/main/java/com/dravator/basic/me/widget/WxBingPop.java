/*
 * Popup shown when WeChat info is not bound. Its confirm button navigates through ARouter to the
 * WeChat settings route and closes the popup, and its cancel button just closes it. Content comes
 * from onCreateContentView, and the two buttons are looked up in field initializers and wired in
 * the constructor.
 */
package com.dravator.basic.me.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.me.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 微信信息未绑定pop框
 */

public class WxBingPop extends BasePopupWindow {

    /**
     * These lookups run as field initializers, after the super constructor returns and before
     * setupClickListeners, which depends on them.
     */
    public TextView confirmView = (TextView) findViewById(R.id.confirm);
    public TextView cancelView = (TextView) findViewById(R.id.cancel);

    public WxBingPop(Context context) {
        super(context);
        setupClickListeners();
    }

    public final void setupClickListeners() {
        setViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.confirm) {
                    // Navigation starts before the popup is dismissed, and no extras are passed to
                    // the target.
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/me/activity/account/WxSettingActivity")
                            .navigation();
                    dismiss();
                } else if (id == R.id.cancel) {
                    dismiss();
                }
            }
        }, confirmView, cancelView);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_wx_bing);
    }
}
