/*
 * Butter Knife style view binding that connects the phone screen's fields to its layout views and
 * routes three clicks to onViewClicked. The constructor looks up each view by id under a root
 * view, casts it to the field's type and assigns it on the target. The three clickable views are
 * also kept here so unbind can detach their listeners. unbind nulls the target's view fields and
 * may be called only once.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BindOrModifyPhoneActivity_ViewBinding implements Unbinder {
    public BindOrModifyPhoneActivity target;

    /**
     * Kept only so unbind can remove this view's click listener; the same holds for the two fields
     * below.
     */
    public View rightBtnView;

    public View sendCodeView;

    public View registView;

    @UiThread
    public BindOrModifyPhoneActivity_ViewBinding(BindOrModifyPhoneActivity target) {
        // With no root given, the lookups search the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindOrModifyPhoneActivity_ViewBinding(final BindOrModifyPhoneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the description string
        // becomes part of that error message.
        view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
        target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
        rightBtnView = view;
        // The debouncing listener drops rapid repeat taps, so one burst of taps reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etUserPhone'", ClearableEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
        target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
        sendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etUserCode = Utils.findRequiredViewAsType(source, R.id.et_user_code, "field 'etUserCode'", ClearableEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_regist, "field 'btnRegist' and method 'onViewClicked'");
        target.btnRegist = Utils.castView(view, R.id.btn_regist, "field 'btnRegist'", Button.class);
        registView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_passport = Utils.findRequiredViewAsType(source, R.id.tv_passport, "field 'tv_passport'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindOrModifyPhoneActivity target = this.target;
        // Nulling target right after this check makes any second unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rightBtn = null;
        target.etUserPhone = null;
        target.tvSendCode = null;
        target.etUserCode = null;
        target.btnRegist = null;
        target.tv_passport = null;
        target.tvTitle = null;
        target.llPhone = null;

        // Removing the listeners means the views no longer hold anonymous classes that reference
        // the cleared target.
        rightBtnView.setOnClickListener(null);
        rightBtnView = null;
        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
        registView.setOnClickListener(null);
        registView = null;
    }
}
