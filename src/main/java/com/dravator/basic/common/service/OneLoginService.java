package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import callback.ZeroArgCallback;

import bridge.JsonBridgeHolder;

public interface OneLoginService extends IProvider {
    /**
     * Its one callback gets the result as a JsonBridgeHolder, the same type the three oneKeyLogin
     * callbacks take.
     */
    void prefetchLoginAuth(Context context, ZeroArgCallback<JsonBridgeHolder> callback1);

    /**
     * 一键登录
     * @param context
     * @param onSuccess
     * @param onFail
     * @param otherLogin
     */
    void oneKeyLogin(Context context, ZeroArgCallback<JsonBridgeHolder> onSuccess,
                     ZeroArgCallback<JsonBridgeHolder> onFail,
                     ZeroArgCallback<JsonBridgeHolder> otherLogin
    );
}
