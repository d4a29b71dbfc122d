/*
 * Connects the four clock TextViews of WalletSuccessPayActivity to their layout ids and can clear
 * them again. Clearing them is what makes the activity's clock updates skip the views.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.me.R;

import butterknife.internal.Utils;

public class WalletSuccessPayActivity_ViewBinding implements Unbinder {
    private WalletSuccessPayActivity target;

    @UiThread
    public WalletSuccessPayActivity_ViewBinding(WalletSuccessPayActivity target) {
        // The single-argument form searches the window's decor view, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletSuccessPayActivity_ViewBinding(WalletSuccessPayActivity target, View source) {
        this.target = target;

        target.hourText = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'hourText'", TextView.class);
        target.minuteText = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'minuteText'", TextView.class);
        target.secondText = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'secondText'", TextView.class);
        target.millisecondText = Utils.findRequiredViewAsType(source, R.id.tv_millisecond, "field 'millisecondText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletSuccessPayActivity activity = this.target;
        // Bindings can be cleared only once. A second call finds target already null and throws.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        activity.hourText = null;
        activity.minuteText = null;
        activity.secondText = null;
        activity.millisecondText = null;
    }
}
