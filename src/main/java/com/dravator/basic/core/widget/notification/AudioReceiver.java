package com.dravator.basic.core.widget.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.audio.notify.AudioControlCallback;

/**
 * Receives the taps on the audio notification's buttons. The notification's actions are
 * "ACTION_CLOSE", "ACTION_PLAY_PAUSE", "ACTION_DETAIL", "ACTION_NEXT" and "ACTION_PREV", each
 * followed by this receiver's hash code so that only its own notification reaches it; each one
 * calls the matching control of the player.
 */
public class AudioReceiver extends BroadcastReceiver {

    private final AudioControlCallback callback;

    public AudioReceiver(AudioControlCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (action == null || callback == null) {
            return;
        }
        String suffix = String.valueOf(hashCode());
        if (action.equals("ACTION_CLOSE" + suffix)) {
            callback.close();
        } else if (action.equals("ACTION_PLAY_PAUSE" + suffix)) {
            callback.playPause();
        } else if (action.equals("ACTION_DETAIL" + suffix)) {
            callback.openDetail();
        } else if (action.equals("ACTION_NEXT" + suffix)) {
            callback.next();
        } else if (action.equals("ACTION_PREV" + suffix)) {
            callback.previous();
        }
    }
}
