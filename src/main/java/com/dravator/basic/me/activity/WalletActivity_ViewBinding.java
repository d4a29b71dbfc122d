/*
 * Wires up the wallet activity's views. The constructor looks up each required view by id under
 * the source view and assigns it to the activity's public fields. It then attaches debounced click
 * listeners to four views, and all four forward to the activity's single onClick. Those four
 * clickable views are kept in fields so that unbind can detach their listeners. unbind clears the
 * target first, throws if called a second time, and then sets every bound field to null, so later
 * calls such as changeHomeTab find null views and return early.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.NoAnimStaticViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WalletActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is the check for a repeated unbind.
     */
    public WalletActivity target;
    public View checkUserView;
    public View forgotPwdView;
    public View closeView;
    public View optionView;

    @UiThread
    public WalletActivity_ViewBinding(WalletActivity target) {
        // Uses the window's decor view as the root, so each id is searched for across the whole
        // window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletActivity_ViewBinding(final WalletActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the view is missing or has the wrong type, and the
        // quoted field name appears in the error message.
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", NoAnimStaticViewPager.class);
        target.layout_device_verify = Utils.findRequiredView(source, R.id.layout_device_verify, "field 'layout_device_verify'");
        target.home_tab_1 = Utils.findRequiredView(source, R.id.home_tab_1, "field 'home_tab_1'");
        target.home_tab_2 = Utils.findRequiredView(source, R.id.home_tab_2, "field 'home_tab_2'");
        target.home_tab_3 = Utils.findRequiredView(source, R.id.home_tab_3, "field 'home_tab_3'");
        target.home_tab_4 = Utils.findRequiredView(source, R.id.home_tab_4, "field 'home_tab_4'");
        target.tv_home_tab_1 = Utils.findRequiredViewAsType(source, R.id.tv_home_tab_1, "field 'tv_home_tab_1'", TextView.class);
        target.tv_home_tab_2 = Utils.findRequiredViewAsType(source, R.id.tv_home_tab_2, "field 'tv_home_tab_2'", TextView.class);
        target.tv_home_tab_3 = Utils.findRequiredViewAsType(source, R.id.tv_home_tab_3, "field 'tv_home_tab_3'", TextView.class);
        target.tv_home_tab_4 = Utils.findRequiredViewAsType(source, R.id.tv_home_tab_4, "field 'tv_home_tab_4'", TextView.class);
        target.main_logo = Utils.findRequiredViewAsType(source, R.id.main_logo, "field 'main_logo'", ImageView.class);
        target.footNumText = Utils.findRequiredViewAsType(source, R.id.tv_foot_num, "field 'footNumText'", TextView.class);
        // The string names the handler method, for the same kind of failure message when
        // tv_check_user is missing.
        view = Utils.findRequiredView(source, R.id.tv_check_user, "method 'onClick'");
        checkUserView = view;
        // The debouncing listener drops taps that follow too quickly after one already being
        // handled, so for example a double tap opens the dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forgot_pwd, "method 'onClick'");
        forgotPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_option, "method 'onClick'");
        optionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these lets the activity's own null checks, such as the one in changeHomeTab,
        // detect that the views are gone.
        target.emptyView = null;
        target.view_pager = null;
        target.layout_device_verify = null;
        target.home_tab_1 = null;
        target.home_tab_2 = null;
        target.home_tab_3 = null;
        target.home_tab_4 = null;
        target.tv_home_tab_1 = null;
        target.tv_home_tab_2 = null;
        target.tv_home_tab_3 = null;
        target.tv_home_tab_4 = null;
        target.main_logo = null;
        target.footNumText = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the activity.
        this.checkUserView.setOnClickListener(null);
        this.checkUserView = null;
        this.forgotPwdView.setOnClickListener(null);
        this.forgotPwdView = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.optionView.setOnClickListener(null);
        this.optionView = null;
    }
}
