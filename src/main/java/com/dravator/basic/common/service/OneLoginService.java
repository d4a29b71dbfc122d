package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public interface OneLoginService extends IProvider {
    /**
     * Its one callback is a Function0<Unit>, the same type the three oneKeyLogin
     * callbacks take.
     */
    void prefetchLoginAuth(Context context, Function0<Unit> callback1);

    /**
     * 一键登录
     * @param context
     * @param onSuccess
     * @param onFail
     * @param otherLogin
     */
    void oneKeyLogin(Context context, Function0<Unit> onSuccess,
                     Function0<Unit> onFail,
                     Function0<Unit> otherLogin
    );
}
