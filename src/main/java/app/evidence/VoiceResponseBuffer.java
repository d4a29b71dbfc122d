/*
 * Collects VoiceResponse objects in arrival order and keeps a running total of their durations.
 * Two pairs of flags gate their use: canSend needs accepting and sendable, and isActive needs
 * enabled and ready. The setters return this so they can be chained, and the methods lock the
 * instance.
 */
package app.evidence;

import com.alipay.voice.api.VoiceResponse;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VoiceResponseBuffer {
    public volatile boolean accepting = true;
    public volatile boolean sendable = false;
    public List<VoiceResponse> responses = new CopyOnWriteArrayList<>();
    public long totalDurationMillis = 0;
    public boolean ready;
    public boolean enabled;

    public synchronized VoiceResponseBuffer setAccepting(boolean accept) {
        this.accepting = accept;
        return this;
    }

    public synchronized void addResponse(VoiceResponse response) {
        if (response != null) {
            responses.add(response);
            // The total follows additions and removals: adding 300 and 500 gives 800, and
            // removeLast brings it back to 300. A null response is ignored.
            totalDurationMillis += response.durationMills;
        }
    }

    public synchronized boolean canSend() {
        return accepting && sendable;
    }


    public synchronized VoiceResponseBuffer setReady(boolean ready) {
        this.ready = ready;
        return this;
    }

    public synchronized boolean isReady() {
        return ready;
    }

    public synchronized VoiceResponseBuffer setSendable(boolean sendable) {
        this.sendable = sendable;
        return this;
    }

    public synchronized boolean isActive() {
        return enabled && ready;
    }

    public synchronized VoiceResponseBuffer setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public synchronized boolean isEnabled() {
        return enabled;
    }

    public synchronized void removeLast() {
        // On an empty list nothing is removed and the total is unchanged.
        if (responses.size() > 0) {
            VoiceResponse resp = responses.remove(responses.size() - 1);
            totalDurationMillis -= resp.durationMills;
        }
    }
}
