package com.dravator.basic.common.service;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Stand-in for the customer-service (Qiyu) module, whose chat SDK and server can't be had here.
 * It is found under /qiyukf/KFService, so the screens that open customer service run; it keeps
 * whether the SDK was set up, and opening the chat only logs that no chat service exists.
 */
@Route(path = "/qiyukf/KFService")
public class QIYUKFServiceImpl implements QIYUKFService {

    private static final String TAG = "QIYUKFService";

    private boolean initialized;

    @Override
    public void init(Context context) {
    }

    @Override
    public void initServiceSdk(Context context) {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public void openServiceChat() {
        Log.i(TAG, "no customer-service chat here" + (initialized ? "" : " (SDK not set up)"));
    }
}
