// Stand-in for com.igexin.sdk.PushManager (Getui push SDK, not served): push registers nothing.
package com.igexin.sdk;

import android.content.Context;

/**
 * Push entry point. No push service exists here: nothing registers, so there is no client id,
 * and feedback is never delivered. Only the on/off switch is remembered.
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private boolean pushOn = true;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }

    public void turnOnPush(Context context) {
        pushOn = true;
    }

    public void turnOffPush(Context context) {
        pushOn = false;
    }

    public boolean isPushTurnedOn(Context context) {
        return pushOn;
    }

    /** No registration took place, so there is no client id. */
    public String getClientid(Context context) {
        return null;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
