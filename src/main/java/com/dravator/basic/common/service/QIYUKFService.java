/*
 * An ARouter provider contract with two methods: one initialises the customer-service chat SDK
 * from a context, the other opens its chat.
 */
package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface QIYUKFService extends IProvider {
    /**
     * 初始化七鱼sdk
     * @param context
     */
    void initServiceSdk(Context context);

    /**
     * 打开七鱼sdk
     */
    void openServiceChat();
}
