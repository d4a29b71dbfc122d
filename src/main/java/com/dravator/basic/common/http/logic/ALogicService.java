package com.dravator.basic.common.http.logic;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.aidl.ReplyInterface;
import app.aidl.RequestAidl;
import app.util.Logger;
import logic.BaseLogic;

/**
 * The logic service that presenters (app.ipc.RemotePresenter) bind to. Each request bundle names
 * its logic class under "request_logic"; the service builds it with (Context, RemoteCallbackList,
 * Bundle) and runs invokeLogic(), and the logic replies to the presenter whose id the bundle
 * carries under "presenter". A bundle flagged "is_cancel_request" stops the running logic of the
 * same presenter and class instead.
 */
public class ALogicService extends Service {

    /** Reply type of a finished request, as RemotePresenter reads it. */
    private static final int REPLY_FINISHED = 130;

    private final RemoteCallbackList<ReplyInterface> callbacks = new RemoteCallbackList<>();
    private final Map<String, BaseLogic> running = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final RequestAidl.Stub binder = new RequestAidl.Stub() {
        @Override
        public void sendRequest(Bundle bundle) {
            // Logic objects start their tasks from the main thread, as they would in process.
            mainHandler.post(() -> handleRequest(bundle));
        }

        @Override
        public void registerCallback(ReplyInterface callback, String presenter) {
            callbacks.register(callback, presenter);
        }

        @Override
        public void unregisterCallback(ReplyInterface callback) {
            callbacks.unregister(callback);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        for (BaseLogic logic : running.values()) {
            logic.cancelTask();
        }
        running.clear();
        callbacks.kill();
        super.onDestroy();
    }

    private void handleRequest(Bundle bundle) {
        bundle.setClassLoader(getClassLoader());
        String logicName = bundle.getString("request_logic");
        if (TextUtils.isEmpty(logicName)) {
            return;
        }
        String key = bundle.getString("presenter") + "#" + logicName;
        if (bundle.getBoolean("is_cancel_request")) {
            BaseLogic logic = running.remove(key);
            if (logic != null) {
                logic.cancelTask();
            }
            return;
        }
        try {
            Constructor<?> constructor = Class.forName(logicName)
                    .getConstructor(Context.class, RemoteCallbackList.class, Bundle.class);
            BaseLogic logic = (BaseLogic) constructor.newInstance(this, callbacks, bundle);
            // A newer request of the same logic from the same presenter replaces the older one.
            BaseLogic previous = running.put(key, logic);
            if (previous != null && previous != logic) {
                previous.cancelTask();
            }
            logic.invokeLogic();
        } catch (Exception e) {
            Logger.error("logic " + logicName + " failed to start", e);
            bundle.putString("error", e.getMessage() == null ? e.toString() : e.getMessage());
            replyError(bundle);
        }
    }

    /** Sends a failed request back to the presenter that asked, so it does not wait forever. */
    private void replyError(Bundle bundle) {
        String presenter = bundle.getString("presenter");
        synchronized (callbacks) {
            int n = callbacks.beginBroadcast();
            try {
                for (int i = 0; i < n; i++) {
                    if (presenter == null || TextUtils.equals(presenter, String.valueOf(callbacks.getBroadcastCookie(i)))) {
                        try {
                            callbacks.getBroadcastItem(i).onReply(REPLY_FINISHED, bundle);
                        } catch (RemoteException e) {
                            Logger.error("reply to presenter failed");
                        }
                    }
                }
            } finally {
                callbacks.finishBroadcast();
            }
        }
    }
}
